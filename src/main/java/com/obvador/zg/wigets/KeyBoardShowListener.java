package com.obvador.zg.wigets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's content for the soft keyboard opening and closing. The keyboard counts as
 * shown when the visible part of the window is more than 100dp shorter than the content root.
 */
public class KeyBoardShowListener {
    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    private final Context context;

    public KeyBoardShowListener(Context context) {
        this.context = context;
    }

    /**
     * Reports through listener each time the keyboard state changes (not at registration).
     */
    public void setKeyboardListener(final OnKeyboardVisibilityListener listener, Activity activity) {
        final View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (rootView == null) {
            return;
        }
        final int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                KEYBOARD_MIN_HEIGHT_DP, context.getResources().getDisplayMetrics());
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visible = new Rect();
            private boolean wasShown;

            @Override
            public void onGlobalLayout() {
                rootView.getWindowVisibleDisplayFrame(visible);
                int hidden = rootView.getRootView().getHeight() - visible.height();
                boolean shown = hidden > minHeight;
                if (shown != wasShown) {
                    wasShown = shown;
                    listener.onVisibilityChanged(shown);
                }
            }
        });
    }

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
