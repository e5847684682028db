/*
 * Connects a ReleaseSourceActivity to the views under a root view and sends clicks on 23 of those
 * views to the activity's single onClick method. The constructor looks up each view by id and
 * stores it in a field of the target, cast to that field's type. For each clickable view it also
 * keeps the view in a private field of its own, because it installs a listener that unbind must
 * later remove. The expected order is one construction followed by one unbind. A second unbind
 * throws, since target is already null by then.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Because the type parameter is bounded by ReleaseSourceActivity, the binding can also be used
 * with a subclass of it, and the target's fields can be assigned without a cast.
 */
public class ReleaseSourceActivity_ViewBinding<T extends ReleaseSourceActivity> implements Unbinder {
  /**
   * Holds the bound target until unbind, which sets it to null. That null value is the only marker
   * that the bindings have been cleared.
   */
  protected T target;

  /**
   * This field and the 22 like it below each keep a view that was given a click listener. Views
   * that only back a target field already stay reachable through the target. These fields exist so
   * unbind can find every clickable view, including the ones with no target field, and detach its
   * listener.
   */
  private View view2131231541;

  private View view2131231383;

  private View view2131231528;

  private View view2131231431;

  private View view2131231379;

  private View view2131231455;

  private View view2131231366;

  private View view2131231037;

  private View view2131230812;

  private View view2131231392;

  private View view2131231061;

  private View view2131231062;

  private View view2131231104;

  private View view2131231105;

  private View view2131231225;

  private View view2131231048;

  private View view2131231114;

  private View view2131231433;

  private View view2131231350;

  private View view2131231494;

  private View view2131231110;

  private View view2131231084;

  private View view2131231113;

  /**
   * Has to run on the UI thread, because it touches views and sets listeners. Every lookup is a
   * required one: if an id is missing from source, or the view there is not the expected widget
   * type, Utils throws and the remaining fields stay unassigned. The quoted description in each
   * call only appears in that error message.
   */
  @UiThread
  public ReleaseSourceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A plain required lookup with a cast. There is no listener, so check_other only gives the
    // activity a way to reach the widget.
    target.check_other = Utils.findRequiredViewAsType(source, R.id.check_other, "field 'check_other'", CheckBox.class);
    target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'mExpandableLayout'", ExpandableLayout.class);
    // This view is both stored in a field and made clickable, so it is found first as a bare View.
    // It is then cast for the field while the same reference is kept for the listener. The
    // description names both uses, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    // Stored so unbind can call setOnClickListener(null) on this exact view later.
    view2131231541 = view;
    // The listener captures the final target parameter rather than this.target, so it keeps
    // working even after this.target is set to null. Every listener in this constructor forwards
    // to the same target.onClick. The activity therefore has to tell clicks apart by the id of the
    // view passed in as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups bind display and input widgets only. Their text is read or written by the
    // activity, not by this binding.
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.et_cargoNumber = Utils.findRequiredViewAsType(source, R.id.et_cargoNumber, "field 'et_cargoNumber'", EditText.class);
    // tv_cargoUnit is bound and made clickable in the same way as tv_right_text.
    view = Utils.findRequiredView(source, R.id.tv_cargoUnit, "field 'tv_cargoUnit' and method 'onClick'");
    target.tv_cargoUnit = Utils.castView(view, R.id.tv_cargoUnit, "field 'tv_cargoUnit'", TextView.class);
    view2131231383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is set on this EditText or the next two widgets. Any input handling for them
    // lives in the activity.
    target.et_unitPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.et_unitPriceOfGoods, "field 'et_unitPriceOfGoods'", EditText.class);
    target.tv_unitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tv_unitPrice'", TextView.class);
    target.et_reasonableLoss = Utils.findRequiredViewAsType(source, R.id.et_reasonableLoss, "field 'et_reasonableLoss'", EditText.class);
    // tv_reasonableLossUnit is handled the same way: a field plus a forwarded click, kept in
    // view2131231528 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit' and method 'onClick'");
    target.tv_reasonableLossUnit = Utils.castView(view, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit'", TextView.class);
    view2131231528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The freight price input gets a field only. The unit label after it gets a field and a click.
    target.et_freightUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freightUnitPrice, "field 'et_freightUnitPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_freightUnit, "field 'tv_freightUnit' and method 'onClick'");
    target.tv_freightUnit = Utils.castView(view, R.id.tv_freightUnit, "field 'tv_freightUnit'", TextView.class);
    view2131231431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_carNumber = Utils.findRequiredViewAsType(source, R.id.et_carNumber, "field 'et_carNumber'", EditText.class);
    // The switch and insured layout below are bound without listeners. Reacting to a toggle is
    // left to whatever the activity attaches.
    target.sc_switch1 = Utils.findRequiredViewAsType(source, R.id.sc_switch1, "field 'sc_switch1'", SwitchCompat.class);
    target.ll_insured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'll_insured'", LinearLayout.class);
    // tv_carType, tv_insuredAmount and tv_billingMethod each get a field and a forwarded click, in
    // that order.
    view = Utils.findRequiredView(source, R.id.tv_carType, "field 'tv_carType' and method 'onClick'");
    target.tv_carType = Utils.castView(view, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    view2131231379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount' and method 'onClick'");
    target.tv_insuredAmount = Utils.castView(view, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
    view2131231455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_billingMethod, "field 'tv_billingMethod' and method 'onClick'");
    target.tv_billingMethod = Utils.castView(view, R.id.tv_billingMethod, "field 'tv_billingMethod'", TextView.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A bound-only switch and offer unit label, with no listener.
    target.sc_switch2 = Utils.findRequiredViewAsType(source, R.id.sc_switch2, "field 'sc_switch2'", SwitchCompat.class);
    target.tv_highestOfferUnit = Utils.findRequiredViewAsType(source, R.id.tv_highestOfferUnit, "field 'tv_highestOfferUnit'", TextView.class);
    // A LinearLayout can be clickable too. Here the whole address row is cast to LinearLayout for
    // the field and still receives a forwarded click.
    view = Utils.findRequiredView(source, R.id.ll_addressLayout, "field 'll_addressLayout' and method 'onClick'");
    target.ll_addressLayout = Utils.castView(view, R.id.ll_addressLayout, "field 'll_addressLayout'", LinearLayout.class);
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shipper and consignee name, phone and address views are bound as plain TextViews with no
    // listener.
    target.tv_shipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    target.tv_shipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipperPhone, "field 'tv_shipperPhone'", TextView.class);
    target.tv_shipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
    target.tv_consigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tv_consigneeName'", TextView.class);
    target.tv_consigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tv_consigneePhone'", TextView.class);
    target.tv_consigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
    // These are bound-only widgets. mCheckBox is looked up by the id checkbox, so the field name
    // and the id differ.
    target.sc_switch3 = Utils.findRequiredViewAsType(source, R.id.sc_switch3, "field 'sc_switch3'", SwitchCompat.class);
    target.ll_highestOfferLayout = Utils.findRequiredViewAsType(source, R.id.ll_highestOfferLayout, "field 'll_highestOfferLayout'", LinearLayout.class);
    target.et_highestOffer = Utils.findRequiredViewAsType(source, R.id.et_highestOffer, "field 'et_highestOffer'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.tv_designatedDriver = Utils.findRequiredViewAsType(source, R.id.tv_designatedDriver, "field 'tv_designatedDriver'", TextView.class);
    target.tv_upstreamCustomer = Utils.findRequiredViewAsType(source, R.id.tv_upstreamCustomer, "field 'tv_upstreamCustomer'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.et_inFee = Utils.findRequiredViewAsType(source, R.id.et_inFee, "field 'et_inFee'", EditText.class);
    target.et_coalName = Utils.findRequiredViewAsType(source, R.id.et_coalName, "field 'et_coalName'", EditText.class);
    // The place-order button goes through the same onClick as every other clickable view here. It
    // does not have a handler of its own.
    view = Utils.findRequiredView(source, R.id.btn_placeOrder, "field 'btn_placeOrder' and method 'onClick'");
    target.btn_placeOrder = Utils.castView(view, R.id.btn_placeOrder, "field 'btn_placeOrder'", Button.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_commentSit is both stored and clickable, kept in view2131231392.
    view = Utils.findRequiredView(source, R.id.tv_commentSit, "field 'tv_commentSit' and method 'onClick'");
    target.tv_commentSit = Utils.castView(view, R.id.tv_commentSit, "field 'tv_commentSit'", TextView.class);
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners.
    target.tv_addRoute = Utils.findRequiredViewAsType(source, R.id.tv_addRoute, "field 'tv_addRoute'", TextView.class);
    target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
    target.ll_layout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'll_layout3'", LinearLayout.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    // ll_layout is stored in a field and made clickable. Its neighbours ll_layout2 and ll_layout3
    // are bound as fields only, while ll_layout1 further down is made clickable without a field.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout' and method 'onClick'");
    target.ll_layout = Utils.castView(view, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_transportType = Utils.findRequiredViewAsType(source, R.id.tv_transportType, "field 'tv_transportType'", TextView.class);
    // The field names switch4, switch5, intelligentLayout, shipperRFID and consigneeRFID differ
    // from their ids. The description strings use the field names, so a failed lookup reports the
    // field and not the id.
    target.switch4 = Utils.findRequiredViewAsType(source, R.id.sc_switch4, "field 'switch4'", SwitchCompat.class);
    target.switch5 = Utils.findRequiredViewAsType(source, R.id.sc_switch5, "field 'switch5'", SwitchCompat.class);
    target.intelligentLayout = Utils.findRequiredViewAsType(source, R.id.ll_intelligentLayout, "field 'intelligentLayout'", LinearLayout.class);
    target.shipperRFID = Utils.findRequiredViewAsType(source, R.id.tv_shipperRfid, "field 'shipperRFID'", TextView.class);
    target.consigneeRFID = Utils.findRequiredViewAsType(source, R.id.tv_consigneeRfid, "field 'consigneeRFID'", TextView.class);
    // From here on, each view is needed only for its click. The description says just "method
    // 'onClick'" and no target field is assigned, so the private field is the binding's only
    // reference to the view.
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two time rows get separate listeners, both forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.ll_timeLayout1, "method 'onClick'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_timeLayout2, "method 'onClick'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-route row is clickable here, while tv_addRoute above it was bound as a field only.
    view = Utils.findRequiredView(source, R.id.rl_addRoute, "method 'onClick'");
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The designated-driver and upstream-customer rows are click-only. Their text views were bound
    // as fields earlier.
    view = Utils.findRequiredView(source, R.id.ll_designatedDriver, "method 'onClick'");
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upstreamCustomerLayout, "method 'onClick'");
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click-only text view, kept in view2131231433.
    view = Utils.findRequiredView(source, R.id.tv_frequentShipments, "method 'onClick'");
    view2131231433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement and OCR text views are click-only.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view2131231350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ocr, "method 'onClick'");
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The transport-type row is click-only. tv_transportType inside it was bound earlier as a
    // field.
    view = Utils.findRequiredView(source, R.id.ll_transportType, "method 'onClick'");
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The load and unload id rows are the last two click-only views. Their RFID text views were
    // bound earlier as shipperRFID and consigneeRFID.
    view = Utils.findRequiredView(source, R.id.ll_loadID, "method 'onClick'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unloadID, "method 'onClick'");
    view2131231113 = view;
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
    // Calling unbind a second time reaches this check and throws, because this.target was set to
    // null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's widget fields means the activity no longer holds the old views after
    // unbinding. Code in the activity that reads these fields afterwards will see null.
    target.check_other = null;
    target.mExpandableLayout = null;
    target.tv_right_text = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_goodsName = null;
    target.et_cargoNumber = null;
    target.tv_cargoUnit = null;
    target.et_unitPriceOfGoods = null;
    target.tv_unitPrice = null;
    target.et_reasonableLoss = null;
    target.tv_reasonableLossUnit = null;
    target.et_freightUnitPrice = null;
    target.tv_freightUnit = null;
    target.et_carNumber = null;
    target.sc_switch1 = null;
    target.ll_insured = null;
    target.tv_carType = null;
    target.tv_insuredAmount = null;
    target.tv_billingMethod = null;
    target.sc_switch2 = null;
    target.tv_highestOfferUnit = null;
    target.ll_addressLayout = null;
    target.tv_shipperName = null;
    target.tv_shipperPhone = null;
    target.tv_shipperAddress = null;
    target.tv_consigneeName = null;
    target.tv_consigneePhone = null;
    target.tv_consigneeAddress = null;
    target.sc_switch3 = null;
    target.ll_highestOfferLayout = null;
    target.et_highestOffer = null;
    target.mCheckBox = null;
    target.tv_designatedDriver = null;
    target.tv_upstreamCustomer = null;
    target.tv_distance = null;
    target.et_inFee = null;
    target.et_coalName = null;
    target.btn_placeOrder = null;
    target.tv_commentSit = null;
    target.tv_addRoute = null;
    target.ll_layout2 = null;
    target.ll_layout3 = null;
    target.tv_industry = null;
    target.ll_layout = null;
    target.tv_transportType = null;
    target.switch4 = null;
    target.switch5 = null;
    target.intelligentLayout = null;
    target.shipperRFID = null;
    target.consigneeRFID = null;

    // Each anonymous listener holds the target, so detaching it stops a stale view from calling
    // target.onClick and from keeping the target reachable. The private field is cleared
    // afterwards so the binding itself drops the view.
    view2131231541.setOnClickListener(null);
    view2131231541 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131231528.setOnClickListener(null);
    view2131231528 = null;
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
    view2131231455.setOnClickListener(null);
    view2131231455 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    // These twelve views were never stored on the target. Detaching listeners through these fields
    // is the only cleanup they get.
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;
    view2131231350.setOnClickListener(null);
    view2131231350 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;

    // Done last, so the null check above still passes during this call. The next call to unbind
    // then fails fast.
    this.target = null;
  }
}
