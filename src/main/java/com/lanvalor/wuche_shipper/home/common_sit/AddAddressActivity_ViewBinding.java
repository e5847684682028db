/*
 * Connects AddAddressActivity's annotated view fields and its click handler to an inflated layout.
 * The constructor looks up each view by id in source and stores it in the target's field. It also
 * routes clicks on the two region texts, the two location icons and the save button to
 * target.onClick. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may be called only once.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; once it is null, the bindings count as
     * released.
     */
    protected T target;

    /**
     * Clickable views are held so unbind can remove their listeners; the save button is held only
     * here, since the activity has no field for it.
     */
    private View view2131231558;
    private View view2131231559;
    private View view2131231009;
    private View view2131231010;
    private View view2131230821;

    @UiThread
    public AddAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout mismatch fails at bind time.
        target.et_name1 = Utils.findRequiredViewAsType(source, R.id.et_name1, "field 'et_name1'", EditText.class);
        target.et_name2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'et_name2'", EditText.class);
        target.et_phone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'et_phone1'", EditText.class);
        target.et_phone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'et_phone2'", EditText.class);
        // A view that is both a field and a click target is found once, then cast into the field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_sit1, "field 'tv_sit1' and method 'onClick'");
        target.tv_sit1 = Utils.castView(view, R.id.tv_sit1, "field 'tv_sit1'", TextView.class);
        view2131231558 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so a quick double tap on save sends only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sit2, "field 'tv_sit2' and method 'onClick'");
        target.tv_sit2 = Utils.castView(view, R.id.tv_sit2, "field 'tv_sit2'", TextView.class);
        view2131231559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_address1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'et_address1'", EditText.class);
        target.et_address2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'et_address2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_location1, "field 'iv_location1' and method 'onClick'");
        target.iv_location1 = Utils.castView(view, R.id.iv_location1, "field 'iv_location1'", ImageView.class);
        view2131231009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location2, "field 'iv_location2' and method 'onClick'");
        target.iv_location2 = Utils.castView(view, R.id.iv_location2, "field 'iv_location2'", ImageView.class);
        view2131231010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_arrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'iv_arrow1'", ImageView.class);
        target.iv_arrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'iv_arrow2'", ImageView.class);
        // The save button gets a click handler but no field.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view2131230821 = view;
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
        // A second call fails here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.et_name1 = null;
        target.et_name2 = null;
        target.et_phone1 = null;
        target.et_phone2 = null;
        target.tv_sit1 = null;
        target.tv_sit2 = null;
        target.et_address1 = null;
        target.et_address2 = null;
        target.iv_location1 = null;
        target.iv_location2 = null;
        target.iv_arrow1 = null;
        target.iv_arrow2 = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // callbacks into the activity.
        view2131231558.setOnClickListener(null);
        view2131231558 = null;
        view2131231559.setOnClickListener(null);
        view2131231559 = null;
        view2131231009.setOnClickListener(null);
        view2131231009 = null;
        view2131231010.setOnClickListener(null);
        view2131231010 = null;
        view2131230821.setOnClickListener(null);
        view2131230821 = null;

        this.target = null;
    }
}
