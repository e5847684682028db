/*
 * Lists the upstream customers offered for a shipment and returns the one tapped. The caller
 * passes the route, weight, distance and goods type as string extras, and initView copies them
 * into the request. success lists each customer with its total fee, and a tap puts that
 * RecordsBean in the result before closing. failed hides the dialog and shows the message.
 */
package com.lanvalor.wuche_shipper.home.send_goods.upstream_customer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.NumberUtils;

/**
 * The upstream customers for the route, goods, quantity and distance it is given; returns
 * {@link #UPSTREAM_CUSTOMER_CODE} with "data", the chosen customer.
 */
public class UpstreamCustomerActivity extends WCBaseActivity implements BaseView<String> {
    public static final int UPSTREAM_CUSTOMER_CODE = 107;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        appBar("上游客户");
        setRecycleViewLayoutManager(mRecyclerView);
        showDialog();
        mParams.clear();
        // Each key names both the Intent extra that is read and the request parameter that is
        // sent, so the caller must put its values under exactly these names.
        for (String key : new String[]{"shipperSubdivisionCode", "consigneeSubdivisionCode", "weight", "distance", "coalType"}) {
            mParams.put(key, getStringText(getIntent().getStringExtra(key)));
        }
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.UPSTREAM_CUSTOMER_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String json) {
        hideDialog();
        BaseQuickAdapter<UpstreamCustomerBean.RecordsBean, BaseViewHolder> adapter = new BaseQuickAdapter<UpstreamCustomerBean.RecordsBean, BaseViewHolder>(
                R.layout.item_text, JsonUtils.GsonToBean(json, UpstreamCustomerBean.class).getData().getRecords()) {
            @Override
            protected void convert(BaseViewHolder helper, UpstreamCustomerBean.RecordsBean item) {
                // The fee shown is the total taken from the reply, formatted by
                // NumberUtils.getDecimal; it is not computed here from the price and charging
                // type.
                helper.setText(R.id.tv_name, item.getUpstreamCustomerName() + "  运费 " + NumberUtils.getDecimal(item.getAllFee()) + " 元");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole row goes back under "data" as a Serializable, so the caller gets the
                // user code, price and charging type as well as the name.
                setResult(UPSTREAM_CUSTOMER_CODE, new Intent().putExtra("data", (UpstreamCustomerBean.RecordsBean) adapter.getData().get(position)));
                finish();
            }
        });
        mRecyclerView.setAdapter(adapter);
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
