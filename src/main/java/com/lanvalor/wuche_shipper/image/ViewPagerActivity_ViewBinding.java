/*
 * Fills ViewPagerActivity's pager field from the inflated layout and empties it on unbind. It
 * writes the field directly, so mViewPager must stay non-private and in this package.
 */
package com.lanvalor.wuche_shipper.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * Binds the views of ViewPagerActivity to its fields.
 */
public class ViewPagerActivity_ViewBinding<T extends ViewPagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ViewPagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
