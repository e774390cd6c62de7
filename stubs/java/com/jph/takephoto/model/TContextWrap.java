// Stand-in for TakePhoto's com.jph.takephoto.model.TContextWrap (not served by any registry).
// Written from MineActivity's call: TContextWrap.of(activity).
package com.jph.takephoto.model;

import android.app.Activity;

/** The screen a permission check runs for. */
public class TContextWrap {

    private final Activity activity;

    private TContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
