// Stand-in for the TalkCloud classroom SDK's com.classroomsdk.utils.TKLog (not served by any
// registry). QWZWAPP calls enableLog(true); the room stand-in logs through it.
package com.classroomsdk.utils;

import android.util.Log;

/** Switchable debug log of the classroom SDK stand-in. */
public class TKLog {

    private static boolean enabled;

    public static void enableLog(boolean enable) {
        enabled = enable;
    }

    /** Writes a debug line when logging is enabled. */
    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
