/*
 * Connects a CommonSitActivity to its layout. Five required views go into the activity's fields,
 * and the right-hand title text and the search icon forward debounced clicks to the activity's
 * onClick. unbind clears those fields and both listeners, then clears target so that a second call
 * throws.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class CommonSitActivity_ViewBinding<T extends CommonSitActivity> implements Unbinder {
  protected T target;

  private View tvRightTextView;

  private View ivSearchView;

  @UiThread
  public CommonSitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tv_right_text is both a field and a click target. It is looked up once, with a description
    // naming both, and then cast to TextView.
    View view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.et_searchContent = Utils.findRequiredViewAsType(source, R.id.et_searchContent, "field 'et_searchContent'", EditText.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    // iv_search only needs a click listener, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tv_right_text = null;
    target.mSwipeRefreshLayout = null;
    target.et_searchContent = null;
    target.mLinearLayout = null;

    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    this.target = null;
  }
}
