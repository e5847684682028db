/*
 * Binds the comment list screen's views to CommentListActivity's fields and routes back-button
 * clicks to its onClick. The constructor fills the fields, and unbind clears them and detaches the
 * listener.
 */
package com.lanvalor.wuche_shipper.personal_center.my_comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;
import com.flyco.tablayout.SegmentTabLayout;

public class CommentListActivity_ViewBinding<T extends CommentListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131230991;

  @UiThread
  public CommentListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes ButterKnife throw, with the quoted field name in the
    // message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    view2131230991 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view2131230991.setOnClickListener(new DebouncingOnClickListener() {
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
    // Throws on a second unbind because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.mSegmentTabLayout = null;

    // Detaching the listener stops it from holding on to the activity after unbinding.
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
  }
}
