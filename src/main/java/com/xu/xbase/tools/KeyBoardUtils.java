/*
 * Hides the soft keyboard of an activity's window.
 */
package com.xu.xbase.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard.
 */
public class KeyBoardUtils {
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still gives the window token that the input method
        // needs.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is done when the service is unavailable.
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
