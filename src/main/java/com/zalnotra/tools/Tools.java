/*
 * Reports a tablet by masking the configuration's screen-size bits and checking that they are at
 * least large.
 */
package com.zalnotra.tools;

import android.content.Context;
import android.content.res.Configuration;

public class Tools {

    /** True on large and extra-large screens (tablets). */
    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
