/*
 * Connects a ChooseAddressActivity to its layout. The constructor looks up thirteen required views
 * under source and stores them in the activity's fields. It then gives seven clickable views a
 * debouncing listener that forwards every click to the activity's single onClick. References to
 * those seven views are kept here only so unbind can detach their listeners later. unbind undoes
 * all of this and clears target, so it works once per binding and a second call throws.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lanvalor.wuche_shipper.R;

/**
 * T lets a subclass of ChooseAddressActivity reuse this binding. target is the only marker of
 * whether the bindings are still live: it is non-null from the constructor until unbind.
 */
public class ChooseAddressActivity_ViewBinding<T extends ChooseAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven view references exists only so unbind can set its click listener back to
   * null.
   */
  private View ivLocationView;

  private View ivBackView;

  private View rlGetInfoView;

  private View ivClearView;

  private View tvConfirmView;

  private View ivClearNameView;

  private View ivClearPhoneView;

  /**
   * Must run on the UI thread. Each findRequired call throws when its id is missing from source,
   * and the description string names the field or method in the error. A layout that lacks any one
   * of these ids therefore cannot be bound.
   */
  @UiThread
  public ChooseAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.tv_site = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tv_site'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_layout_affirm = Utils.findRequiredViewAsType(source, R.id.ll_layout_affirm, "field 'll_layout_affirm'", LinearLayout.class);
    target.ll_layout_site = Utils.findRequiredViewAsType(source, R.id.ll_layout_site, "field 'll_layout_site'", LinearLayout.class);
    target.tv_location_address = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_dian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'iv_dian'", ImageView.class);
    // The local view variable is reused for every clickable id. Only the matching ...View field
    // keeps the reference past the constructor.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocationView = view;
    // A debouncing listener drops a click that arrives before the previous click's re-enable step
    // has run on the main thread, so a fast double tap reaches onClick once. All seven views call
    // the same onClick, which must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_get_info, "method 'onClick'");
    rlGetInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_name, "method 'onClick'");
    ivClearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onClick'");
    ivClearPhoneView = view;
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

    target.mMapView = null;
    target.tv_site = null;
    target.ll_layout = null;
    target.et_search = null;
    target.mRecyclerView = null;
    target.ll_layout_affirm = null;
    target.ll_layout_site = null;
    target.tv_location_address = null;
    target.tv_name = null;
    target.tv_address = null;
    target.et_name = null;
    target.et_phone = null;
    target.iv_dian = null;

    // Each anonymous listener captured target. Removing it stops the view from keeping the
    // activity reachable through that listener.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlGetInfoView.setOnClickListener(null);
    rlGetInfoView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivClearNameView.setOnClickListener(null);
    ivClearNameView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;

    this.target = null;
  }
}
