/*
 * Binds the account screen's three balance TextViews to the activity and sends clicks on four rows
 * to its onClick(View), which picks the screen to open by view id. The rows have no activity
 * fields, so their views are held here only so that unbind() can remove the listeners. unbind()
 * also nulls the three balance fields and then the target, after which any further unbind()
 * throws.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  private View transactionRecordView;

  private View accountDetailsView;

  private View bankBalanceView;

  private View withdrawalRecordView;

  @UiThread
  public AccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_platformBalance = Utils.findRequiredViewAsType(source, R.id.tv_platformBalance, "field 'tv_platformBalance'", TextView.class);
    target.tv_bankBalance = Utils.findRequiredViewAsType(source, R.id.tv_bankBalance, "field 'tv_bankBalance'", TextView.class);
    // Each row is required because it carries a listener, so a missing row id throws at bind time
    // with a message naming method 'onClick'.
    view = Utils.findRequiredView(source, R.id.ll_transaction_record, "method 'onClick'");
    transactionRecordView = view;
    // All four rows share the same debounced listener shape, so only the first of several quick
    // taps gets through and one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accountDetails, "method 'onClick'");
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bankBalance, "method 'onClick'");
    bankBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawalRecord, "method 'onClick'");
    withdrawalRecordView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_money = null;
    target.tv_platformBalance = null;
    target.tv_bankBalance = null;

    transactionRecordView.setOnClickListener(null);
    transactionRecordView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    bankBalanceView.setOnClickListener(null);
    bankBalanceView = null;
    withdrawalRecordView.setOnClickListener(null);
    withdrawalRecordView = null;

    this.target = null;
  }
}
