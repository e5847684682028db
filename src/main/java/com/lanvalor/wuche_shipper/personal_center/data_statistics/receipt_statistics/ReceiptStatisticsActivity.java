/*
 * Shows a paged list of waybill records, fetched from the waybill list address and filtered by a
 * created-date range and a coal type. initView builds the presenter, asks for page 1 with request
 * code 200, and builds a date picker and a type picker; each pick resets to page 1 and asks again
 * with code 201. Scrolling to the end asks for the next page with code 202, and failed() undoes
 * that page step. Each run of success() also asks for goods names with code 10, and others() loads
 * them into the type picker. Both kinds of request reuse the shared mParams map, so each clears it
 * before filling it.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics.receipt_statistics;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.goods.GoodsNameBean;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillInfoActivity;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics.ShippingStatisticsBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收货统计页面
 */
public class ReceiptStatisticsActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;

    /**
     * One picker serves both date fields; the time field decides which filter a pick sets.
     */
    private TimePickerView mPvTime;
    private OptionsPickerView<String> mPvOptions;
    private ReceiptStatisticsAdapter mReceiptStatisticsAdapter;
    private BasePresenterImpl mPresenter;
    /**
     * An empty string is sent as is and stands for no bound; the reset button puts both back to
     * empty.
     */
    private String gmtCreatedStart = "", gmtCreatedEnd = "";
    /**
     * Set to 0 for the start field or 1 for the end field in onClick just before the picker opens,
     * and read in onTimeSelect.
     */
    private int time;
    private String coalType = "";
    //页数
    private int page = 1;
    /**
     * Goods-name records from others(); the type picker's options1 index points into this list.
     */
    private List<GoodsNameBean.RecordsBean> mRecords;
    /**
     * Names handed to the type picker, added in the same order as mRecords so a picked index finds
     * its record.
     */
    private ArrayList<String> coalTypes = new ArrayList<>();

    @Override
    protected int getContentViewX() {
        return R.layout.activity_receipt_statistics;
    }

    @Override
    protected void initView() {
        appBar("收货统计");
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("重置");
        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The dialog stays up until failed() or others() hides it.
        showDialogCancelable();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        getData(200);
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (time == 0) {
                    tv_startTime.setText(getTime(date));
                    // Only the date is picked, so the start is that day's midnight and the end its
                    // last second, which keeps the end day in.
                    gmtCreatedStart = getTime(date) + " 00:00:00";
                } else {
                    tv_endTime.setText(getTime(date));
                    gmtCreatedEnd = getTime(date) + " 23:59:59";
                }
                refreshData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is an index into coalTypes, which others() built in mRecords order, so
                // the same index gives the matching name and code.
                tv_type.setText(mRecords.get(options1).getName());
                coalType = mRecords.get(options1).getCode();
                refreshData();
            }
        }).build();
    }

    /**
     * Sends the current page and the three filters; the map is cleared first because success()
     * fills it with goods-request keys.
     */
    private void getData(int requestCode) {
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("gmtCreatedStart", gmtCreatedStart);
        mParams.put("gmtCreatedEnd", gmtCreatedEnd);
        mParams.put("coalType", coalType);
        mPresenter.getData(UrlContent.WAYBILL_LIST_URL, mParams, mHeaders, requestCode);
    }

    @Override
    @OnClick({R.id.tv_startTime, R.id.tv_endTime, R.id.tv_type, R.id.tv_right_text})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_startTime:
                // Marks the start field before opening, so onTimeSelect writes gmtCreatedStart.
                time = 0;
                mPvTime.show();
                break;
            case R.id.tv_endTime:
                time = 1;
                mPvTime.show();
                break;
            case R.id.tv_type:
                // The type list exists only after the goods request has answered, so before that
                // there is nothing to pick from.
                if (mRecords == null || mRecords.isEmpty()) {
                    toastShow("选择数据为空");
                    return;
                }
                mPvOptions.show();
                break;
            case R.id.tv_right_text:
                // Clears all three filters and restores the field labels, then fetches page 1 with
                // no filters.
                gmtCreatedStart = "";
                gmtCreatedEnd = "";
                coalType = "";
                tv_startTime.setText("开始时间");
                tv_endTime.setText("结束时间");
                tv_type.setText("选择类型");
                refreshData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * Any filter change or pull restarts at page 1, so the answer replaces the list rather than
     * being added to it.
     */
    private void refreshData() {
        page = 1;
        getData(201);
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is raised before asking; if the request fails, failed() lowers it again.
        page++;
        getData(202);
    }

    @Override
    public void success(String result) {
        // Builds a new adapter each time it runs. loadMore() relies on this adapter already
        // existing; refresh() comes here while it does not.
        ShippingStatisticsBean bean = JsonUtils.GsonToBean(result, ShippingStatisticsBean.class);
        // A missing data object in the answer would throw here.
        List<ShippingStatisticsBean.RecordsBean> records = bean.getData().getRecords();
        mReceiptStatisticsAdapter = new ReceiptStatisticsAdapter(records);
        mRecyclerView.setAdapter(mReceiptStatisticsAdapter);
        mReceiptStatisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ShippingStatisticsBean.RecordsBean> data = adapter.getData();
                mBundle.clear();
                mBundle.putString("code", data.get(position).getCode());
                openActivity(WaybillInfoActivity.class, mBundle);
            }
        });
        mReceiptStatisticsAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // No page size is sent, so a page with under 10 rows is taken as the last: for example, 7
        // rows calls loadMoreEnd and no further page is asked for.
        if (10 > records.size())
            mReceiptStatisticsAdapter.loadMoreEnd();
        // The empty-state view shows only when the list is empty.
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        // Goods names are asked for at level "4", up to 100 at once, with code 10.
        mParams.clear();
        mParams.put("level", "4");
        mParams.put("pageSize", 100);
        mPresenter.getData(UrlContent.GOODS_LIST_URL, mParams, mHeaders, 10);
    }

    @Override
    public void refresh(String result) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Before a first load has succeeded there is no adapter, so the answer is shown as one.
        if (mReceiptStatisticsAdapter == null) {
            success(result);
            return;
        }
        ShippingStatisticsBean bean = JsonUtils.GsonToBean(result, ShippingStatisticsBean.class);
        List<ShippingStatisticsBean.RecordsBean> records = bean.getData().getRecords();
        // Replaces the shown rows with the new page 1.
        mReceiptStatisticsAdapter.setNewData(records);
        if (10 > records.size())
            mReceiptStatisticsAdapter.loadMoreEnd();
        // The empty-state view is updated the same way as in success().
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String result) {
        ShippingStatisticsBean bean = JsonUtils.GsonToBean(result, ShippingStatisticsBean.class);
        List<ShippingStatisticsBean.RecordsBean> records = bean.getData().getRecords();
        // Appends the new page below the rows already shown.
        mReceiptStatisticsAdapter.addData(records);
        if (10 > records.size())
            mReceiptStatisticsAdapter.loadMoreEnd();
        else
            mReceiptStatisticsAdapter.loadMoreComplete();
    }

    @Override
    public void failed(String error) {
        hideDialogCancelable();
        // A failed pull stops the spinner, and a failed page is asked for again on the next
        // load-more.
        mSwipeRefreshLayout.setRefreshing(false);
        // Only a load-more in progress has raised page, so only then is it lowered: a failed page
        // 3 puts page back to 2, and the next load-more asks for page 3 again.
        if (mReceiptStatisticsAdapter != null && mReceiptStatisticsAdapter.isLoading()) {
            page--;
            mReceiptStatisticsAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String result, int requestCode) {
        // A parse failure is logged and skipped, and the dialog is still hidden below.
        try {
            GoodsNameBean goodsNameBean = JsonUtils.GsonToBean(result, GoodsNameBean.class);
            mRecords = goodsNameBean.getData().getRecords();
            // Without records the picker keeps what it had.
            if (mRecords == null) {
                hideDialogCancelable();
                return;
            }
            // Names are added without clearing coalTypes first, in mRecords order.
            for (int i = 0; i < mRecords.size(); i++) {
                coalTypes.add(mRecords.get(i).getName());
            }
            mPvOptions.setPicker(coalTypes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideDialogCancelable();
    }
}
