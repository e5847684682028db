/*
 * Connects ModifyPhoneActivity to its layout. The constructor looks up et_phone and the save
 * button in the given view and wires the button to onClick; unbind undoes this so the activity
 * holds no views after it ends.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * Binds the views of ModifyPhoneActivity to its fields and sends their clicks to onClick.
 */
public class ModifyPhoneActivity_ViewBinding<T extends ModifyPhoneActivity> implements Unbinder {
  protected T target;

  private View btnSaveView;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view is not an EditText; the quoted
    // text names the member in that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // sends one request.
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

    target.et_phone = null;

    // Removing the listener drops its reference to the target, so the activity can be collected.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
