/*
 * Builds tracking events as key-value maps and passes them to onEventObject, gated by a flag set
 * in init. One lazily created shared instance holds the stored context and that flag, which starts
 * false, so init must run before events get past the check.
 */
package com.zalnotra.statistics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 打点统计管理类
 */
public class StatisticsManager {

    private Context mContext;

    /**
     * Volatile with the double-checked lock in getInstance lets other threads see a fully built
     * instance, while the outer check skips locking after creation.
     */
    private volatile static StatisticsManager mInstance;

    private boolean isSelf = false;//是否是自己的key

    private StatisticsManager() {
        // Refuses a second construction once the singleton exists.
        if (mInstance != null) {
            throw new RuntimeException("instance is exist!");
        }
    }

    public static StatisticsManager getInstance() {
        if (mInstance == null) {
            synchronized (StatisticsManager.class) {
                if (mInstance == null) {
                    mInstance = new StatisticsManager();
                }
            }
        }
        return mInstance;
    }

    public void init(Context context,String key){
        mContext = context;
        // Only this exact key sets the flag; any other key clears it, and a null key throws
        // NullPointerException.
        if (key.equals("YOUR_APP_KEY")){
            isSelf = true;
        }else{
            isSelf = false;
        }
    }

    public void onEventLoginDeviceAndRole(Context context, String eventName) {
        Map<String, Object> map = new HashMap<>();
        map.put("device_type", "Android");
        map.put("user_identity", eventName);
        onEventObject(context, "login_page_select_role", map);
    }

    public void onEventVideoLayout(Context context, String eventName) {
        Map<String, Object> map = new HashMap<>();
        map.put("video_layout_type", eventName);
        onEventObject(context, "video_layout", map);
    }

    public void onEventUserListClick(Context context, String eventName, String state) {
        Map<String, Object> map = new HashMap<>();
        // The caller's eventName becomes the map key, giving one entry, for example {eventName:
        // state}, under the fixed event ID.
        map.put(eventName, state);
        onEventObject(context, "user_list_icon_click", map);
    }

    public void onEventVideoListClick(Context context, String eventName, String state) {
        Map<String, Object> map = new HashMap<>();
        map.put(eventName, state);
        onEventObject(context, "video_list_icon_click", map);
    }

    public void onEventAllControlClick(Context context, String eventName, String state) {
        Map<String, Object> map = new HashMap<>();
        map.put(eventName, state);
        onEventObject(context, "all_control", map);
    }

    public void onEventChatPageTranslateClick(Context context, String eventName, String state) {
        Map<String, Object> map = new HashMap<>();
        map.put(eventName, state);
        onEventObject(context, "chat_page_translate", map);
    }

    public void onEventObject(Context context, String eventID,  Map<String, Object> map) {
        // Returns at once unless init received the matching key.
        if (!isSelf) {
            return;
        }
    }


    public void onEventObject(String eventID,  Map<String, Object> map) {
        if (!isSelf) {
            return;
        }
        // This overload also needs the context stored by init.
        if (mContext == null) {
            return;
        }
    }

}
