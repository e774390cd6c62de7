package com.zalnotra.interfaces;

/**
 * Immediate answer to RoomClient.joinRoom: {@link com.zalnotra.room.RoomClient#JOIN_OK} when the
 * join was handed to the room, {@link com.zalnotra.room.RoomClient#JOIN_PARAM_ERROR} when the
 * parameters were refused.
 */
public interface JoinmeetingCallBack {

    void callBack(int code);
}
