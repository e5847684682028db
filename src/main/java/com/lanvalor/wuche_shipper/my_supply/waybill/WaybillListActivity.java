/*
 * Lists the waybills of one order. initView asks the waybill list address for up to 100 records of
 * the given order code. success hands them to the receipt statistics adapter in a recycler view
 * and shows the empty-state layout when none come back.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.receipt_statistics.ReceiptStatisticsAdapter;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics.ShippingStatisticsBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * The waybills of one order, the extra "mainOrderCode".
 */
public class WaybillListActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_list;
    }

    @Override
    protected void initView() {
        appBar("运单列表");
        // Set before any adapter arrives; a RecyclerView lays out no items without a layout
        // manager.
        setRecycleViewLayoutManager(mRecyclerView);
        showDialog();
        mParams.clear();
        mParams.put("mainOrderCode", getIntent().getStringExtra("mainOrderCode"));
        // Only one request of 100 is made, and loadMore is empty, so an order with more waybills
        // shows just the first 100.
        mParams.put("pageSize", 100);
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.WAYBILL_LIST_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String json) {
        hideDialog();
        List<ShippingStatisticsBean.RecordsBean> records = JsonUtils.GsonToBean(json, ShippingStatisticsBean.class).getData().getRecords();
        // Each success builds a new adapter rather than updating an existing one.
        mRecyclerView.setAdapter(new ReceiptStatisticsAdapter(records));
        // An empty result shows the default_img layout; any record hides it.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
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
