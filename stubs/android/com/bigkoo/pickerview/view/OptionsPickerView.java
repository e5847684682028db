/*
 * Stand-in for the Android-PickerView library's options picker (not served here for the support
 * library): a dialog with one wheel of the given items; 确定 reports the chosen index.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<T> mItems = new ArrayList<>();
    private NumberPicker mWheel;
    private AlertDialog mDialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /**
     * Only the first-level list is kept and the second and third levels are ignored, unlike the
     * library, which links further wheels to them.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mItems = options1Items == null ? new ArrayList<T>() : options1Items;
    }

    public void show() {
        if (mItems.isEmpty()) return;
        String[] names = new String[mItems.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(mItems.get(i));
        }
        mWheel = new NumberPicker(mContext);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(names.length - 1);
        mWheel.setDisplayedValues(names);
        mWheel.setWrapSelectorWheel(false);
        mDialog = new AlertDialog.Builder(mContext)
                .setView(mWheel)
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
     * Reports the item on the wheel and closes the picker.
     */
    public void returnData() {
        if (mDialog != null) mDialog.dismiss();
        // The second and third indexes are always 0 in this stub.
        mListener.onOptionsSelect(mWheel.getValue(), 0, 0, mWheel);
    }
}
