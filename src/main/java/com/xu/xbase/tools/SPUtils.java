/*
 * Wipes every value in the app's preferences file named by FILE_NAME.
 */
package com.xu.xbase.tools;

import android.content.Context;

/**
 * The app's stored preferences.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    public static void clear(Context context) {
        // apply writes in the background.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
