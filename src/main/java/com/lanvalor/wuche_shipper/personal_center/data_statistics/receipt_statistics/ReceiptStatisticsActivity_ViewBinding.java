/*
 * Connects the activity's annotated view fields to views found in the layout, and sends clicks on
 * the four clickable text views to the activity's onClick. The constructor looks up each view and
 * fills the matching field. For the clickable views it keeps the view and sets a debouncing
 * listener on it. unbind() sets every field back to null and removes each listener, and it can run
 * only once.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics.receipt_statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class ReceiptStatisticsActivity_ViewBinding<T extends ReceiptStatisticsActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind(), which is how a second call is caught.
     */
    protected T target;

    /**
     * Kept only so unbind() can remove the click listeners it set.
     */
    private View startTimeClick;
    private View endTimeClick;
    private View typeClick;
    private View rightTextClick;

    @UiThread
    public ReceiptStatisticsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup fails if the layout has no view with that id or it is not of the asked
        // type.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // The same view both fills the field and gets the click listener, so a single lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'onClick'");
        target.tv_startTime = Utils.castView(view, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
        startTimeClick = view;
        // A debouncing listener drops a click that comes in while an earlier one is still being
        // handled, so a double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime' and method 'onClick'");
        target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
        endTimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
        target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        typeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view gets no click listener; the activity only shows or hides it.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
        target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
        rightTextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Any use after clearing throws rather than setting fields on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the bound views from the activity.
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.tv_type = null;
        target.mLinearLayout = null;
        target.tv_right_text = null;

        // Each listener is removed before its view is dropped, so the views no longer call back
        // into the activity.
        startTimeClick.setOnClickListener(null);
        startTimeClick = null;
        endTimeClick.setOnClickListener(null);
        endTimeClick = null;
        typeClick.setOnClickListener(null);
        typeClick = null;
        rightTextClick.setOnClickListener(null);
        rightTextClick = null;
        this.target = null;
    }
}
