package com.zalnotra.interfaces;

/**
 * Room events passed on by RoomClient, on the main thread.
 */
public interface MeetingNotify {

    /** This device was removed from the room. */
    void onKickOut(int reason, String msg);

    void onClassBegin();

    void onClassDismiss();

    /** The room has been entered. */
    void joinRoomComplete();

    /** The room has been left. */
    void onLeftRoomComplete();

    /** The room could not be entered. */
    void onEnterRoomFailed(int code, String msg);

    void onWarning(int code);

    void onCameraDidOpenError();
}
