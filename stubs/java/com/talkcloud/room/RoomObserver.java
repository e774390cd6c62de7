// Part of the stand-in for the TalkCloud classroom SDK (not served by any registry): how
// TKRoomManager reports room events to com.zalnotra.room.RoomClient.
package com.talkcloud.room;

/** Room events, delivered on the main thread. */
public interface RoomObserver {

    /** The room given to TKRoomManager.joinRoom has been entered. */
    void onRoomJoined();

    /** The previous room has been left (happens when joining another one). */
    void onRoomLeft();
}
