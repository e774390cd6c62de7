package com.zalnotra.tools;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size, read once at start, and sizes scaled from a 1024-pixel-wide design.
 */
public class ScreenScale {

    /** Width of the design the classroom sizes are given for. */
    private static final int DESIGN_WIDTH = 1024;

    private static int screenWidth;
    private static int screenHeight;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /** A design-width size in pixels of this screen, e.g. 28 on a 2048-wide screen gives 56. */
    public static int getScaleValueByWidth(int value) {
        return value * screenWidth / DESIGN_WIDTH;
    }
}
