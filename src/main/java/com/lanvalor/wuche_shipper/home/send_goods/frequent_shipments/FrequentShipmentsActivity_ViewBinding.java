/*
 * On construction this finds the list view by id and stores it in the activity's field. unbind
 * clears that field and the target, and it throws IllegalStateException if called a second time.
 */
package com.lanvalor.wuche_shipper.home.send_goods.frequent_shipments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * Binds the views of FrequentShipmentsActivity to its fields.
 */
public class FrequentShipmentsActivity_ViewBinding<T extends FrequentShipmentsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FrequentShipmentsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.recyclerView or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
