/*
 * Binds the certification form's views to fields of its activity. These are edit texts for
 * identity, company, licence, legal person, address, link name, branch and prefix; labels and
 * layouts for status, time and hint text; two long-term checkboxes; and a list of sixteen
 * TextViews. Eight views also get a click listener that calls the activity's onClick(View) with
 * the tapped view: the account-city label, four image rows, two constraint layouts and the save
 * button. Every lookup is required, so the layout must contain each id or construction throws.
 * unbind() undoes all of this once, nulling every field and listener before dropping the target.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  protected T target;

  /**
   * Listener views are kept apart from the activity fields because ll_image1 to ll_image3 and
   * btn_save have no field at all, and unbind() needs a reference to each one to clear its
   * listener.
   */
  private View accountCityView;

  private View llImage4View;

  private View clLayout1View;

  private View clLayout2View;

  private View btnSaveView;

  private View llImage1View;

  private View llImage2View;

  private View llImage3View;

  @UiThread
  public CertificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_identityNumber = Utils.findRequiredViewAsType(source, R.id.et_identityNumber, "field 'et_identityNumber'", EditText.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast. castView throws IllegalStateException naming the field if the view is not a TextView,
    // so a type change in the layout shows up here.
    view = Utils.findRequiredView(source, R.id.tv_accountCity, "field 'tv_accountCity' and method 'onClick'");
    target.tv_accountCity = Utils.castView(view, R.id.tv_accountCity, "field 'tv_accountCity'", TextView.class);
    accountCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_linkName = Utils.findRequiredViewAsType(source, R.id.et_linkName, "field 'et_linkName'", EditText.class);
    target.tv_authStatus = Utils.findRequiredViewAsType(source, R.id.tv_authStatus, "field 'tv_authStatus'", TextView.class);
    target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
    target.et_companyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'et_companyName'", EditText.class);
    target.et_businessLicenseImgNumber = Utils.findRequiredViewAsType(source, R.id.et_businessLicenseImgNumber, "field 'et_businessLicenseImgNumber'", EditText.class);
    // ll_layout, ll_layout1, ll_layout2 and rl_layout are bound as fields only, with no listener.
    // ll_image4 is the one image row that has both a field and a listener.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_image4, "field 'll_image4' and method 'onClick'");
    target.ll_image4 = Utils.castView(view, R.id.ll_image4, "field 'll_image4'", LinearLayout.class);
    llImage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_legalName = Utils.findRequiredViewAsType(source, R.id.et_legalName, "field 'et_legalName'", EditText.class);
    target.et_legalNumber = Utils.findRequiredViewAsType(source, R.id.et_legalNumber, "field 'et_legalNumber'", EditText.class);
    target.ll_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'll_layout1'", LinearLayout.class);
    target.et_branch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'et_branch'", EditText.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
    target.et_prefix = Utils.findRequiredViewAsType(source, R.id.et_prefix, "field 'et_prefix'", EditText.class);
    target.tv_text1_1 = Utils.findRequiredViewAsType(source, R.id.tv_text1_1, "field 'tv_text1_1'", TextView.class);
    target.tv_text2_1 = Utils.findRequiredViewAsType(source, R.id.tv_text2_1, "field 'tv_text2_1'", TextView.class);
    target.tv_text3_1 = Utils.findRequiredViewAsType(source, R.id.tv_text3_1, "field 'tv_text3_1'", TextView.class);
    target.tv_text4_1 = Utils.findRequiredViewAsType(source, R.id.tv_text4_1, "field 'tv_text4_1'", TextView.class);
    target.tv_idTime1 = Utils.findRequiredViewAsType(source, R.id.tv_idTime1, "field 'tv_idTime1'", TextView.class);
    target.tv_idText1 = Utils.findRequiredViewAsType(source, R.id.tv_idText1, "field 'tv_idText1'", TextView.class);
    target.tv_idTime2 = Utils.findRequiredViewAsType(source, R.id.tv_idTime2, "field 'tv_idTime2'", TextView.class);
    target.tv_idText2 = Utils.findRequiredViewAsType(source, R.id.tv_idText2, "field 'tv_idText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_layout1, "field 'cl_layout1' and method 'onClick'");
    target.cl_layout1 = Utils.castView(view, R.id.cl_layout1, "field 'cl_layout1'", ConstraintLayout.class);
    clLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_layout2, "field 'cl_layout2' and method 'onClick'");
    target.cl_layout2 = Utils.castView(view, R.id.cl_layout2, "field 'cl_layout2'", ConstraintLayout.class);
    clLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These field names differ from their ids: cbLongTerm from cb_longTerm, and linkPhone from
    // tv_linkPhone. Renaming either the id or the field therefore needs this line changed too, and
    // the error message quotes the field name, not the id.
    target.cbLongTerm = Utils.findRequiredViewAsType(source, R.id.cb_longTerm, "field 'cbLongTerm'", CheckBox.class);
    target.cbLongTerm2 = Utils.findRequiredViewAsType(source, R.id.cb_longTerm2, "field 'cbLongTerm2'", CheckBox.class);
    target.linkPhone = Utils.findRequiredViewAsType(source, R.id.tv_linkPhone, "field 'linkPhone'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // The save button and the first three image rows get listeners only. The activity tells them
    // apart inside onClick by view id, and the debounce drops a second tap made before the first
    // is handled, so one tap on save calls onClick once.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image1, "method 'onClick'");
    llImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image2, "method 'onClick'");
    llImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image3, "method 'onClick'");
    llImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sixteen views go into target.tv in id order, so index 0 is tv1 and index 15 is tv16, and
    // code that indexes the list depends on that order. Each lookup is required, so the list holds
    // all sixteen when construction returns. Every message says field 'tv' because all sixteen
    // views fill that one field.
    target.tv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null only after all fields and listeners are cleared, so a second unbind()
    // on this binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_identityNumber = null;
    target.tv_accountCity = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.et_address = null;
    target.et_linkName = null;
    target.tv_authStatus = null;
    target.tv_text4 = null;
    target.et_companyName = null;
    target.et_businessLicenseImgNumber = null;
    target.ll_layout = null;
    target.ll_image4 = null;
    target.et_legalName = null;
    target.et_legalNumber = null;
    target.ll_layout1 = null;
    target.et_branch = null;
    target.rl_layout = null;
    target.ll_layout2 = null;
    target.et_prefix = null;
    target.tv_text1_1 = null;
    target.tv_text2_1 = null;
    target.tv_text3_1 = null;
    target.tv_text4_1 = null;
    target.tv_idTime1 = null;
    target.tv_idText1 = null;
    target.tv_idTime2 = null;
    target.tv_idText2 = null;
    target.cl_layout1 = null;
    target.cl_layout2 = null;
    target.cbLongTerm = null;
    target.cbLongTerm2 = null;
    target.linkPhone = null;
    target.tv_link = null;
    target.tv_account = null;
    // Nulling tv releases the whole list of sixteen labels at once, along with the other fields.
    target.tv = null;

    // Listeners are removed from the views themselves, not just by dropping references, so a view
    // that outlives the activity no longer calls its onClick.
    accountCityView.setOnClickListener(null);
    accountCityView = null;
    llImage4View.setOnClickListener(null);
    llImage4View = null;
    clLayout1View.setOnClickListener(null);
    clLayout1View = null;
    clLayout2View.setOnClickListener(null);
    clLayout2View = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llImage1View.setOnClickListener(null);
    llImage1View = null;
    llImage2View.setOnClickListener(null);
    llImage2View = null;
    llImage3View.setOnClickListener(null);
    llImage3View = null;

    this.target = null;
  }
}
