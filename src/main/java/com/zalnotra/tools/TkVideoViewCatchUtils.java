package com.zalnotra.tools;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for moving video views between containers.
 */
public class TkVideoViewCatchUtils {

    private static TkVideoViewCatchUtils mInstance;

    private TkVideoViewCatchUtils() {
    }

    public static synchronized TkVideoViewCatchUtils getmInstance() {
        if (mInstance == null) {
            mInstance = new TkVideoViewCatchUtils();
        }
        return mInstance;
    }

    /** Detaches the view from its parent, if it has one, so it can be added elsewhere. */
    public void removeSelfFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
