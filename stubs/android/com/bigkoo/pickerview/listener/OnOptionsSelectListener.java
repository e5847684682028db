/*
 * Stand-in for the Android-PickerView library's listener (not served here for the support
 * library): the chosen indexes of an options picker.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
