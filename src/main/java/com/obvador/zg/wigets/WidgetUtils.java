package com.obvador.zg.wigets;

import android.widget.Toast;

import com.obvador.zg.app.QWZWAPP;

/**
 * Small UI helpers shared by screens and presenters.
 */
public class WidgetUtils {
    private static final WidgetUtils INSTANCE = new WidgetUtils();

    private WidgetUtils() {
    }

    public static WidgetUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shows a short toast on the application context, so it works from presenters and after the
     * screen that asked for it has closed. Call it on the main thread.
     */
    public void showToast(String msg) {
        Toast.makeText(QWZWAPP.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
