/*
 * Edits the shipper and consignee halves of a route on the ReleaseSourceBean it receives. initView
 * decides the mode once and fills the form from the bean. The station and location buttons open
 * SelectAddressActivity or ChooseAddressActivity with request codes 10 to 13, and onActivityResult
 * writes their answers into both the form and mBean. Save checks that all eight text fields are
 * filled, copies them into mBean and returns it with ADD_ROUTE_CODE. Codes and coordinates reach
 * mBean only through onActivityResult, the texts only through save.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.common_sit.ChooseAddressActivity;
import com.lanvalor.wuche_shipper.home.common_sit.MapInfoBean;
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * Edits the route of the goods source it is given ("bean", a ReleaseSourceBean): shipper and
 * consignee, each with name, phone, station and detail address, in the two modes of the route form
 * (stations from the region list, or places from the map). Returns {@link #ADD_ROUTE_CODE} with
 * the bean.
 */
public class AddRouteActivity extends WCBaseActivity {
    /**
     * Returned as the result code, which callers compare against.
     */
    public static final int ADD_ROUTE_CODE = 104;
    @BindView(R.id.et_name1)
    EditText et_name1;
    @BindView(R.id.et_name2)
    EditText et_name2;
    @BindView(R.id.et_phone1)
    EditText et_phone1;
    @BindView(R.id.et_phone2)
    EditText et_phone2;
    @BindView(R.id.tv_sit1)
    TextView tv_sit1;
    @BindView(R.id.tv_sit2)
    TextView tv_sit2;
    @BindView(R.id.et_address1)
    EditText et_address1;
    @BindView(R.id.et_address2)
    EditText et_address2;
    @BindView(R.id.iv_location1)
    ImageView iv_location1;
    @BindView(R.id.iv_location2)
    ImageView iv_location2;
    @BindView(R.id.iv_arrow1)
    ImageView iv_arrow1;
    @BindView(R.id.iv_arrow2)
    ImageView iv_arrow2;

    private ReleaseSourceBean mBean;
    /**
     * Manual mode: stations from the region list, detail addresses typed.
     */
    private boolean mManualMode;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        appBar("配送路线");
        mBean = (ReleaseSourceBean) getIntent().getSerializableExtra("bean");
        // Manual only when the route form is set to region lists and the bean is not marked smart:
        // CHOOSE_MAP "0" with isSmart "1" still gives map mode.
        mManualMode = "0".equals(UrlContent.CHOOSE_MAP) && !"1".equals(mBean.getIsSmart());
        // Manual mode shows the station arrows and hides the map buttons; map mode does the
        // reverse and locks the detail fields, which the chosen place then fills.
        for (View arrow : new View[]{iv_arrow1, iv_arrow2}) arrow.setVisibility(mManualMode ? View.VISIBLE : View.GONE);
        for (View location : new View[]{iv_location1, iv_location2}) location.setVisibility(mManualMode ? View.GONE : View.VISIBLE);
        et_address1.setEnabled(mManualMode);
        et_address2.setEnabled(mManualMode);
        et_name1.setText(mBean.getShipperName());
        et_phone1.setText(mBean.getShipperPhone());
        tv_sit1.setText(mBean.getShipperAddress());
        et_address1.setText(mBean.getShipperDetailAddress());
        et_name2.setText(mBean.getConsigneeName());
        et_phone2.setText(mBean.getConsigneePhone());
        tv_sit2.setText(mBean.getConsigneeAddress());
        et_address2.setText(mBean.getConsigneeDetailAddress());
    }

    @Override
    @OnClick({R.id.tv_sit1, R.id.tv_sit2, R.id.iv_location1, R.id.iv_location2, R.id.btn_save})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_sit1:
            case R.id.tv_sit2:
                // In map mode the station text only shows what the map chose, so tapping it does
                // nothing.
                if (mManualMode) {
                    // Request code 10 marks the shipper and 11 the consignee; onActivityResult
                    // tells them apart this way.
                    startActivityForResult(new Intent(this, SelectAddressActivity.class), view.getId() == R.id.tv_sit1 ? 10 : 11);
                }
                break;
            case R.id.iv_location1:
                // Opens the map at the shipper's stored coordinates under request code 12, or 13
                // for the consignee below.
                startActivityForResult(new Intent(this, ChooseAddressActivity.class)
                        .putExtra("bean", point(mBean.getShipperLatitude(), mBean.getShipperLongitude())), 12);
                break;
            case R.id.iv_location2:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class)
                        .putExtra("bean", point(mBean.getConsigneeLatitude(), mBean.getConsigneeLongitude())), 13);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Turns the bean's coordinate strings into a point; if they come out as 0 and 0, the map opens
     * at its default point.
     */
    private MapInfoBean point(String latitude, String longitude) {
        MapInfoBean point = new MapInfoBean();
        point.setLatitude(getDouble(latitude));
        point.setLongitude(getDouble(longitude));
        return point;
    }

    /**
     * Toasts the first empty field, shipper before consignee, or returns the route.
     */
    private void save() {
        // The values are checked in this order, and the first empty one names its field: with the
        // shipper name filled and the shipper phone empty, the phone message shows and nothing is
        // written to mBean.
        String[] values = {getETString(et_name1), getETString(et_phone1), tv_sit1.getText().toString(), getETString(et_address1),
                getETString(et_name2), getETString(et_phone2), tv_sit2.getText().toString(), getETString(et_address2)};
        String[] messages = {"请输入发货人姓名", "发货人电话不能为空", "请选择发货地址", "请输入发货详细地址",
                "请输入收货人姓名", "收货人电话不能为空", "请选择收货地址", "请输入收货详细地址"};
        for (int i = 0; i < values.length; i++) {
            if (TextUtils.isEmpty(values[i])) {
                toastShow(messages[i]);
                return;
            }
        }
        mBean.setShipperName(values[0]);
        mBean.setShipperPhone(values[1]);
        mBean.setShipperAddress(values[2]);
        mBean.setShipperDetailAddress(values[3]);
        mBean.setConsigneeName(values[4]);
        mBean.setConsigneePhone(values[5]);
        mBean.setConsigneeAddress(values[6]);
        mBean.setConsigneeDetailAddress(values[7]);
        setResult(ADD_ROUTE_CODE, new Intent().putExtra("bean", mBean));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers are told apart by result code first; any other result code, such as a cancelled
        // pick, changes nothing.
        if (resultCode == SelectAddressActivity.SELECT_ADDRESS_CODE) {
            // Any request code other than 10 is taken as the consignee's station, that is 11.
            if (requestCode == 10) {
                tv_sit1.setText(data.getStringExtra("city"));
                mBean.setShipperSubdivisionCode(data.getStringExtra("code"));
            } else {
                tv_sit2.setText(data.getStringExtra("city"));
                mBean.setConsigneeSubdivisionCode(data.getStringExtra("code"));
            }
        } else if (resultCode == ChooseAddressActivity.CHOOSE_ADDRESS_CODE) {
            MapInfoBean point = (MapInfoBean) data.getSerializableExtra("bean");
            // Here 12 is the shipper and any other code, meaning 13, the consignee; the place's
            // site fills the detail address and its coordinates go into the bean as strings.
            if (requestCode == 12) {
                tv_sit1.setText(point.getCityName());
                et_address1.setText(point.getSite());
                mBean.setShipperSubdivisionCode(point.getCityCode());
                mBean.setShipperLatitude(String.valueOf(point.getLatitude()));
                mBean.setShipperLongitude(String.valueOf(point.getLongitude()));
            } else {
                tv_sit2.setText(point.getCityName());
                et_address2.setText(point.getSite());
                mBean.setConsigneeSubdivisionCode(point.getCityCode());
                mBean.setConsigneeLatitude(String.valueOf(point.getLatitude()));
                mBean.setConsigneeLongitude(String.valueOf(point.getLongitude()));
            }
        }
    }
}
