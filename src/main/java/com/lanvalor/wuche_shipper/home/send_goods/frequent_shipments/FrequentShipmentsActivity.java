/*
 * Shows the orders flagged as frequent and hands one back to the caller. initView shows a loading
 * dialog and requests the order list. The JSON reply goes to success, which builds the list, or to
 * failed, which hides the dialog and shows the message. Tapping a row puts that order in the
 * result and closes the screen.
 */
package com.lanvalor.wuche_shipper.home.send_goods.frequent_shipments;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * The orders saved as frequent; returns {@link #FREQUENT_SHIPMENTS_CODE} with "bean", the chosen
 * order, for the form to echo.
 */
public class FrequentShipmentsActivity extends WCBaseActivity implements BaseView<String> {
    public static final int FREQUENT_SHIPMENTS_CODE = 124;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        appBar("常发货源");
        setRecycleViewLayoutManager(mRecyclerView);
        showDialog();
        // mParams is the base class's shared map; clearing it keeps entries put by earlier
        // requests out of this one, leaving only the two below.
        mParams.clear();
        mParams.put("isOftenOrder", "1");
        // One page of 100 is asked for; loadMore does nothing, so no further page is ever fetched.
        mParams.put("pageSize", 100);
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.PLACE_ORDER_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String json) {
        hideDialog();
        BaseQuickAdapter<SupplyBean.RecordsBean, BaseViewHolder> adapter = new BaseQuickAdapter<SupplyBean.RecordsBean, BaseViewHolder>(
                R.layout.item_statistics, JsonUtils.GsonToBean(json, SupplyBean.class).getData().getRecords()) {
            @Override
            protected void convert(BaseViewHolder helper, SupplyBean.RecordsBean item) {
                // Each row shows the order code, the goods type with its weight, the route as
                // shipper address → consignee address, and the last loading time.
                helper.setText(R.id.tv_code, "订单号：" + item.getCode())
                        .setText(R.id.tv_goods, item.getCoalTypeName() + "  " + item.getWeight())
                        .setText(R.id.tv_route, item.getShipperAddress() + " → " + item.getConsigneeAddress())
                        .setText(R.id.tv_time, item.getLastLoadingTime());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order goes out under FREQUENT_SHIPMENTS_CODE as the result code, not
                // RESULT_OK, so the caller tells this answer apart by comparing resultCode with
                // that constant.
                setResult(FREQUENT_SHIPMENTS_CODE, new Intent().putExtra("bean", (SupplyBean.RecordsBean) adapter.getData().get(position)));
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
