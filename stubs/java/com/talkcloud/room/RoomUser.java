// Stand-in for the TalkCloud classroom SDK's com.talkcloud.room.RoomUser (not served by any
// registry). VideoViewPagerManager reads getPublishState().
package com.talkcloud.room;

/** A participant of the room. */
public class RoomUser {

    private final String peerId;
    private final int publishState;

    /**
     * @param publishState 0 publishes nothing; VideoViewPagerManager plays users in state 2 or 3
     */
    public RoomUser(String peerId, int publishState) {
        this.peerId = peerId;
        this.publishState = publishState;
    }

    public String getPeerId() {
        return peerId;
    }

    public int getPublishState() {
        return publishState;
    }
}
