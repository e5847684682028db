/*
 * Stand-in for the Android-PickerView library's time picker (not served here for the support
 * library): a dialog with a date wheel, and a time wheel when hours or minutes are picked, held to
 * the builder's range; 确定 reports the chosen time.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final Calendar mStartDate, mEndDate;
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;
    private AlertDialog mDialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate, Calendar endDate) {
        mContext = context;
        mListener = listener;
        mType = type;
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        mDatePicker = new DatePicker(mContext);
        if (mStartDate != null) mDatePicker.setMinDate(mStartDate.getTimeInMillis());
        if (mEndDate != null) mDatePicker.setMaxDate(mEndDate.getTimeInMillis());
        layout.addView(mDatePicker);
        mTimePicker = null;
        if (mType.length > 4 && (mType[3] || mType[4])) {
            mTimePicker = new TimePicker(mContext);
            mTimePicker.setIs24HourView(true);
            layout.addView(mTimePicker);
        }
        mDialog = new AlertDialog.Builder(mContext)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        returnData();
                    }
                })
                .show();
    }

    /**
     * Reports the time on the wheels (seconds 0) and closes the picker.
     */
    public void returnData() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        if (mTimePicker != null) {
            date.set(Calendar.HOUR_OF_DAY, mTimePicker.getHour());
            date.set(Calendar.MINUTE, mTimePicker.getMinute());
        }
        if (mDialog != null) mDialog.dismiss();
        mListener.onTimeSelect(date.getTime(), mDatePicker);
    }
}
