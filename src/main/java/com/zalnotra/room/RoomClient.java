package com.zalnotra.room;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talkcloud.room.RoomObserver;
import com.talkcloud.room.TKRoomManager;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;

import java.util.Map;

/**
 * Entry to the classroom: joins a room through TKRoomManager and passes its events to the two
 * registered callbacks. Every callback is posted to the main thread, so none fires before
 * joinRoom returns.
 */
public class RoomClient {

    /** Host of the classroom service; points at this machine. */
    public static String webServer = "127.0.0.1";

    /** callBack code: the join was handed to the room. */
    public static final int JOIN_OK = 0;
    /** callBack / onEnterRoomFailed code: a parameter was missing or invalid. */
    public static final int JOIN_PARAM_ERROR = 1;

    private static RoomClient instance;

    private JoinmeetingCallBack joinCallBack;
    private MeetingNotify meetingNotify;

    private RoomClient() {
        TKRoomManager.getInstance().setRoomObserver(new RoomObserver() {
            @Override
            public void onRoomJoined() {
                if (meetingNotify != null) {
                    meetingNotify.joinRoomComplete();
                }
            }

            @Override
            public void onRoomLeft() {
                if (meetingNotify != null) {
                    meetingNotify.onLeftRoomComplete();
                }
            }
        });
    }

    public static synchronized RoomClient getInstance() {
        if (instance == null) {
            instance = new RoomClient();
        }
        return instance;
    }

    /** Keeps the two callbacks; a later call replaces them. */
    public void regiestInterface(JoinmeetingCallBack joinCallBack, MeetingNotify meetingNotify) {
        this.joinCallBack = joinCallBack;
        this.meetingNotify = meetingNotify;
    }

    /**
     * Joins the room the params name: "host" (non-empty String), "port" (Number, 1 to 65535),
     * "serial" and "nickname" (non-empty Strings); other keys are not used. Valid params give
     * callBack(JOIN_OK), then joinRoomComplete (after onLeftRoomComplete if a room was already
     * joined). Otherwise callBack(JOIN_PARAM_ERROR) and onEnterRoomFailed(JOIN_PARAM_ERROR, msg
     * naming the key), and no room is joined.
     */
    public void joinRoom(Activity activity, Map<String, Object> params) {
        String invalid = null;
        if (activity == null) {
            invalid = "activity";
        } else if (params == null) {
            invalid = "params";
        } else if (!isText(params.get("host"))) {
            invalid = "host";
        } else if (!isPort(params.get("port"))) {
            invalid = "port";
        } else if (!isText(params.get("serial"))) {
            invalid = "serial";
        } else if (!isText(params.get("nickname"))) {
            invalid = "nickname";
        }
        if (invalid != null) {
            final String msg = "Missing or invalid room parameter: " + invalid;
            postCallBack(JOIN_PARAM_ERROR);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (meetingNotify != null) {
                        meetingNotify.onEnterRoomFailed(JOIN_PARAM_ERROR, msg);
                    }
                }
            });
            return;
        }
        postCallBack(JOIN_OK);
        TKRoomManager.getInstance().joinRoom((String) params.get("host"),
                ((Number) params.get("port")).intValue(),
                (String) params.get("serial"),
                (String) params.get("nickname"));
    }

    /** Opens a lesson recording with the device's video player. */
    public void joinPlayMp4Back(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/mp4");
        activity.startActivity(intent);
    }

    private void postCallBack(final int code) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (joinCallBack != null) {
                    joinCallBack.callBack(code);
                }
            }
        });
    }

    private static boolean isText(Object value) {
        return value instanceof String && !TextUtils.isEmpty(((String) value).trim());
    }

    private static boolean isPort(Object value) {
        if (!(value instanceof Number)) {
            return false;
        }
        int port = ((Number) value).intValue();
        return port > 0 && port <= 65535;
    }
}
