package com.xu.xbase.bases;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A focusable popup over its content view that reports the choice made in it.
 */
public class BasePopupWindow extends PopupWindow {
    protected Context mContext;
    protected ClickListener mClickListener;

    public BasePopupWindow(Context context, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mContext = context;
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setOutsideTouchable(true);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Closes the popup and hands the choice to the listener.
     */
    protected void choose(Object object) {
        dismiss();
        if (mClickListener != null) {
            mClickListener.onClickListener(object);
        }
    }

    public interface ClickListener {
        void onClickListener(Object object);
    }
}
