/*
 * Shows one waybill. initView sends its code to the waybill list address with request code 200.
 * success fills five text views from the first record in the answer, and failed hides the dialog
 * and toasts the message.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics.ShippingStatisticsBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * One waybill, the extra "code".
 */
public class WaybillInfoActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_orderCode)
    TextView tv_orderCode;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_info;
    }

    @Override
    protected void initView() {
        appBar("运单详情");
        showDialog();
        // mParams is an inherited map reused across requests, so it is cleared first to keep any
        // earlier key out of this query.
        mParams.clear();
        mParams.put("code", getIntent().getStringExtra("code"));
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.WAYBILL_LIST_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String json) {
        hideDialog();
        // Parsed with the shipping statistics bean because the answer comes from the same list
        // address. The chain assumes the answer carries both data and records.
        List<ShippingStatisticsBean.RecordsBean> records = JsonUtils.GsonToBean(json, ShippingStatisticsBean.class).getData().getRecords();
        // When no waybill matches, the list is empty: a toast says so, and the text views keep
        // their layout text.
        if (records.isEmpty()) {
            toastShow("运单不存在");
            return;
        }
        // Only the first record is shown, even if the code matches several.
        ShippingStatisticsBean.RecordsBean waybill = records.get(0);
        tv_code.setText(waybill.getCode());
        tv_orderCode.setText(waybill.getMainOrderCode());
        // Concatenation prints "null" for a missing part, so a null weight shows as the type name
        // followed by "  null".
        tv_goods.setText(waybill.getCoalTypeName() + "  " + waybill.getWeight());
        tv_driver.setText(waybill.getDriverName() + "  " + waybill.getPlateNumber());
        tv_time.setText(waybill.getGmtCreated());
    }

    @Override
    public void refresh(String json) {
    }

    @Override
    public void loadMore(String json) {
    }

    @Override
    public void others(String json, int code) {
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
    }
}
