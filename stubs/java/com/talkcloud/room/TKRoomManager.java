// Stand-in for the TalkCloud classroom SDK's com.talkcloud.room.TKRoomManager (not served by any
// registry). A plain in-process room: no network, no video. Written from its callers:
// VideoViewPagerManager (playVideo, unPlayVideo, getUser) and RoomClient (joining a room).
package com.talkcloud.room;

import android.os.Handler;
import android.os.Looper;

import com.classroomsdk.utils.TKLog;

import org.tkwebrtc.RendererCommon;
import org.tkwebrtc.SurfaceViewRenderer;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the room this device is in (serial, nickname), the users in it and which peers' videos
 * are playing. Room events reach the {@link RoomObserver} as posts on the main thread, so they
 * arrive after the call that caused them has returned.
 */
public class TKRoomManager {

    private static final String TAG = "TKRoomManager";
    private static TKRoomManager instance;

    private final Map<String, RoomUser> users = new LinkedHashMap<>();
    private final Set<String> playing = new HashSet<>();
    private RoomObserver observer;

    private boolean inRoom;
    private String serial;
    private String nickname;

    private TKRoomManager() {
    }

    public static synchronized TKRoomManager getInstance() {
        if (instance == null) {
            instance = new TKRoomManager();
        }
        return instance;
    }

    /** Sets the one observer that receives room events. */
    public void setRoomObserver(RoomObserver observer) {
        this.observer = observer;
    }

    /**
     * Enters room {@code serial} of the service at host:port as {@code nickname}. A room already
     * joined is left first (onRoomLeft), then the new room holds this device as its only user
     * (publish state 0) and onRoomJoined follows.
     */
    public void joinRoom(String host, int port, String serial, String nickname) {
        if (inRoom) {
            leaveRoom();
        }
        this.serial = serial;
        this.nickname = nickname;
        RoomUser mySelf = new RoomUser(UUID.randomUUID().toString(), 0);
        users.put(mySelf.getPeerId(), mySelf);
        inRoom = true;
        TKLog.d(TAG, "joined room " + serial + " at " + host + ":" + port + " as " + nickname);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onRoomJoined();
                }
            }
        });
    }

    private void leaveRoom() {
        TKLog.d(TAG, "left room " + serial);
        users.clear();
        playing.clear();
        inRoom = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onRoomLeft();
                }
            }
        });
    }

    /** A remote participant enters the room (the service's side of the room). */
    public void addUser(RoomUser user) {
        users.put(user.getPeerId(), user);
    }

    /** The user with that peer id, or null if no such user is in the room. */
    public RoomUser getUser(String peerId) {
        return users.get(peerId);
    }

    /** Starts playing the peer's video into the renderer (recorded only: no video is drawn). */
    public void playVideo(String peerId, SurfaceViewRenderer renderer, RendererCommon.ScalingType scalingType) {
        playing.add(peerId);
        TKLog.d(TAG, "play " + peerId + " " + scalingType);
    }

    /** Stops playing the peer's video. */
    public void unPlayVideo(String peerId) {
        playing.remove(peerId);
        TKLog.d(TAG, "unplay " + peerId);
    }

    /** Whether the peer's video is playing. */
    public boolean isPlaying(String peerId) {
        return playing.contains(peerId);
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public String getSerial() {
        return serial;
    }

    public String getNickname() {
        return nickname;
    }
}
