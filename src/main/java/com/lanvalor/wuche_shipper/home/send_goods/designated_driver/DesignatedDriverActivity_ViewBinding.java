/*
 * When constructed, this finds the segment tab bar and the list in the inflated layout and stores
 * them in the activity's fields. unbind sets those fields back to null. The target reference is
 * the only state, and null there marks a binding already cleared, so a second unbind throws
 * IllegalStateException.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lanvalor.wuche_shipper.R;

/**
 * Binds the views of DesignatedDriverActivity to its fields.
 */
public class DesignatedDriverActivity_ViewBinding<T extends DesignatedDriverActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DesignatedDriverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.tl_1 is missing or is not a SegmentTabLayout; the
    // quoted text only names the field in that error.
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSegmentTabLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
