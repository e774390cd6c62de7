package com.obvador.zg.common;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * The stack of activities the app has opened, newest on top. Entries are weak, so a finished
 * activity is not kept alive by being listed here.
 */
public class AppManager {

    private static final Stack<WeakReference<Activity>> activityStack = new Stack<>();

    /**
     * Pushes a newly created activity.
     */
    public static void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }
}
