/*
 * Binds the profile screen's views to UserInfoActivity's fields and connects its clickable views
 * to its onClick. iv_header and tv_name are both fields and click targets, tv_phone is only a
 * field, and the other four views only receive listeners. Each view with a listener is kept in a
 * field of its own so unbind can detach it. unbind clears the target's fields and listeners and
 * can run only once.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These fields keep the views that got listeners so unbind can remove them.
   */
  private View ivHeaderView;

  private View tvNameView;

  private View tvLogOutView;

  private View llModifyPasswordView;

  private View llPhoneView;

  private View tvLogoutView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view throws, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'onClick'");
    target.iv_header = Utils.castView(view, R.id.iv_header, "field 'iv_header'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Gets a listener even though onClick has no case for tv_name.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up with no listener, because it is only used as a field.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_log_out and tv_logout are different ids: the first opens the log-out popup, the second
    // opens LogoutActivity.
    view = Utils.findRequiredView(source, R.id.tv_log_out, "method 'onClick'");
    tvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_password, "method 'onClick'");
    llModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to views from the old layout.
    target.iv_header = null;
    target.tv_name = null;
    target.tv_phone = null;

    // Removing each listener stops the views from keeping the activity alive.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvLogOutView.setOnClickListener(null);
    tvLogOutView = null;
    llModifyPasswordView.setOnClickListener(null);
    llModifyPasswordView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
