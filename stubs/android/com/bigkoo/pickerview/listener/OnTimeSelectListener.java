/*
 * Stand-in for the Android-PickerView library's listener (not served here for the support
 * library): the chosen time of a time picker.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
