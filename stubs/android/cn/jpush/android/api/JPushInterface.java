/*
 * Plain stand-in for the JPush client (not served here; its push server cannot be had): the
 * device's alias is kept in the app's preferences, and deleting it removes it there.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String PREFERENCES = "jpush";

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().remove("alias").apply();
    }
}
