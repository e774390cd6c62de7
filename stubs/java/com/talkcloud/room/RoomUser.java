// Stand-in for the TalkCloud classroom SDK's com.talkcloud.room.RoomUser (not served by any
// registry). VideoViewPagerManager reads getPublishState().
package com.talkcloud.room;

/** A participant of the room. */
public class RoomUser {

    private final String peerId;
    private final String nickName;
    private int publishState;

    /**
     * @param publishState 0 publishes nothing; VideoViewPagerManager plays users in state 2 or 3
     */
    public RoomUser(String peerId, String nickName, int publishState) {
        this.peerId = peerId;
        this.nickName = nickName;
        this.publishState = publishState;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPublishState() {
        return publishState;
    }

    public void setPublishState(int publishState) {
        this.publishState = publishState;
    }
}
