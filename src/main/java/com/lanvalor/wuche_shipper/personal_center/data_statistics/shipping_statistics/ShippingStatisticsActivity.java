/*
 * Shows a paged list of shipping records, filtered by a start day, an end day and a coal type, and
 * fetched through a presenter that answers through the success, refresh, loadMore, failed and
 * others callbacks. Every list request sends the current page and the three filter fields. The
 * first load uses code 200, refreshes use 201 and next pages use 202. After the first list
 * arrives, a second request with code 10 fetches goods names, which fill the type picker. The
 * shared mParams map is cleared before each request, because both kinds of request reuse it.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics;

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
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;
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
 * 发货统计
 */

public class ShippingStatisticsActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ShippingStatisticsAdapter mShippingStatisticsAdapter;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Filter values sent with every list request; an empty string means the filter is not set, and
     * the reset button empties all three.
     */
    private String startGmtCreated = "";
    private String endGmtCreated = "";
    private String coalType = "";
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    private BasePresenterImpl mPresenter;
    private TimePickerView mPvTime;
    /**
     * Sent as pageNum; refreshData sets it back to 1, load-more raises it, and failed lowers it
     * again when a page load fails.
     */
    private int page = 1;
    /**
     * Tells the shared time picker which field to write: 0 writes the start day, any other value
     * writes the end day; onClick sets it just before showing the picker.
     */
    private int time;
    private OptionsPickerView<String> mPvOptions;
    /**
     * Goods records from the code 10 request; the picker index chooses both the name shown and the
     * code sent as coalType.
     */
    private List<GoodsNameBean.RecordsBean> mRecords;
    /**
     * Picker labels built from mRecords in the same order, so options1 indexes both lists.
     */
    private ArrayList<String> coalTypes = new ArrayList<>();

    @Override
    protected int getContentViewX() {
        return R.layout.activity_shipping_statistics;
    }

    @Override
    protected void initView() {
        appBar("发货统计");
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("重置");
        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // The loading dialog opened here is closed in failed or in others.
        showDialogCancelable();
        mParams.clear();
        getData(200);
        // One time picker serves both date fields.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (time == 0) {
                    tv_startTime.setText(getTime(date));
                    // Only day, month and year can be picked, so the start is the day text plus
                    // " 00:00:00" and the end plus " 23:59:59", which keeps the end day in.
                    startGmtCreated =getTime(date)+" 00:00:00";
                } else {
                    tv_endTime.setText(getTime(date));
                    endGmtCreated =getTime(date)+" 23:59:59";
                }
                refreshData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();

        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_type.setText(mRecords.get(options1).getName());
                coalType = mRecords.get(options1).getCode();
                refreshData();
            }
        }).build();
    }

    @OnClick({R.id.tv_type, R.id.tv_startTime, R.id.tv_endTime, R.id.tv_right_text})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_startTime:
                time = 0;
                mPvTime.show();
                break;
            case R.id.tv_endTime:
                time = 1;
                mPvTime.show();
                break;
            case R.id.tv_type:
                // The picker has no options until others has filled mRecords, so an empty list
                // stops here with a toast.
                if (mRecords == null || mRecords.isEmpty()) {
                    toastShow("选择数据为空");
                    return;
                }
                mPvOptions.show();
                break;
            case R.id.tv_right_text:
                // Reset empties the filters, restores the placeholder texts and reloads from page
                // 1.
                startGmtCreated = "";
                endGmtCreated = "";
                coalType = "";
                tv_startTime.setText("开始时间");
                tv_endTime.setText("结束时间");
                tv_type.setText("选择类型");
                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    private void refreshData() {
        // Clearing mParams drops the level and pageSize keys left by the goods request, so only
        // getData's four keys are sent.
        page = 1;
        mParams.clear();
        getData(201);
    }

    /**
     * Callers clear mParams first; this only adds the page and the filters, then posts with the
     * given request code.
     */
    private void getData(int requestCode) {
        mParams.put("pageNum", page);
        mParams.put("startGmtCreated", startGmtCreated);
        mParams.put("endGmtCreated", endGmtCreated);
        mParams.put("coalType", coalType);
        mPresenter.getData(UrlContent.PLACE_ORDER_URL, mParams, mHeaders, requestCode);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that failed can step it back if this page does not arrive.
        page++;
        mParams.clear();
        getData(202);
    }

    @Override
    public void success(String json) {
        // Builds a fresh adapter and hooks item clicks and load-more to it.
        List<ShippingStatisticsBean.RecordsBean> records = JsonUtils.GsonToBean(json, ShippingStatisticsBean.class).getData().getRecords();
        mShippingStatisticsAdapter = new ShippingStatisticsAdapter(records);
        mRecyclerView.setAdapter(mShippingStatisticsAdapter);
        mShippingStatisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so rows appended by loadMore can be
                // opened too.
                ShippingStatisticsBean.RecordsBean item = (ShippingStatisticsBean.RecordsBean) adapter.getData().get(position);
                mBundle.clear();
                mBundle.putString("mainOrderCode", item.getCode());
                openActivity(WaybillListActivity.class, mBundle);
            }
        });
        mShippingStatisticsAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Fewer than 10 rows marks the last page; for example, 7 rows call loadMoreEnd, so no page
        // 2 is requested.
        if (10 > records.size()) {
            mShippingStatisticsAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        //获取货源列表
        mParams.clear();
        // Asks for up to 100 goods names at level "4" with code 10; the answer is handled in
        // others.
        mParams.put("level", "4");
        mParams.put("pageSize", 100);
        mPresenter.getData(UrlContent.GOODS_LIST_URL, mParams, mHeaders, 10);
    }

    @Override
    public void refresh(String json) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Before a first load has succeeded there is no adapter, so the answer is shown as one.
        if (mShippingStatisticsAdapter == null) {
            success(json);
            return;
        }
        List<ShippingStatisticsBean.RecordsBean> records = JsonUtils.GsonToBean(json, ShippingStatisticsBean.class).getData().getRecords();
        // Replaces all rows with the first page of the new filter.
        mShippingStatisticsAdapter.setNewData(records);
        if (10 > records.size()) {
            mShippingStatisticsAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void loadMore(String json) {
        List<ShippingStatisticsBean.RecordsBean> records = JsonUtils.GsonToBean(json, ShippingStatisticsBean.class).getData().getRecords();
        // Appends the page; 10 or more rows call loadMoreComplete, which allows the next page to
        // be requested.
        mShippingStatisticsAdapter.addData(records);
        if (10 > records.size()) {
            mShippingStatisticsAdapter.loadMoreEnd();
        } else {
            mShippingStatisticsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String error) {
        hideDialogCancelable();
        // A failed pull stops the spinner, and a failed page is asked for again on the next
        // load-more.
        mSwipeRefreshLayout.setRefreshing(false);
        // The isLoading check limits the rollback to load-more requests, so a failed refresh
        // leaves page at 1.
        if (mShippingStatisticsAdapter != null && mShippingStatisticsAdapter.isLoading()) {
            page--;
            mShippingStatisticsAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String json, int requestCode) {
        try {
            // Parses the goods list, appends its names to coalTypes and hands them to the picker.
            mRecords = JsonUtils.GsonToBean(json, GoodsNameBean.class).getData().getRecords();
            // With no records the picker stays empty, and tapping the type field shows the toast
            // instead.
            if (mRecords == null) {
                hideDialogCancelable();
                return;
            }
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
