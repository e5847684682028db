/*
 * Shows the drivers or the teams fetched from the server and hands the chosen one back to the
 * screen that started it. initView builds the presenter and loads tab 0. Each tab change stores
 * the tab in mPosition and requests that tab's list. The presenter answers through success, which
 * builds the list, or failed. A tap on a row sets the result and closes the screen.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * Picks whom the source is pushed to: a driver (tab 0) returns {@link #DRIVER_CODE} with
 * "partyCode" and "driverName", a team (tab 1) {@link #TEAM_CODE} with "teamCode" and "teamName".
 */
public class DesignatedDriverActivity extends WCBaseActivity implements BaseView<String>, OnTabSelectListener {
    /**
     * These are passed as the result code instead of RESULT_OK, so the caller tells a driver from
     * a team by the code alone.
     */
    public static final int DRIVER_CODE = 106, TEAM_CODE = 125;
    @BindView(R.id.tl_1)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BasePresenterImpl mPresenter;
    /**
     * Holds the last selected tab; success reads it as it stands when the answer arrives, to
     * choose the row text and the extras.
     */
    private int mPosition;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_designated_driver;
    }

    @Override
    protected void initView() {
        appBar("指定司机");
        setRecycleViewLayoutManager(mRecyclerView);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mSegmentTabLayout.setTabData(new String[]{"司机", "车队"});
        mSegmentTabLayout.setOnTabSelectListener(this);
        // Loads the driver list at start, as tab 0 is the first one shown.
        onTabSelect(0);
    }

    @Override
    public void onTabSelect(int position) {
        mPosition = position;
        showDialog();
        // mParams is shared through the base class, so it is cleared to keep earlier parameters
        // out of this request; a page size of 100 fetches everything in one page, since the screen
        // has no load more.
        mParams.clear();
        mParams.put("pageSize", 100);
        // Request code 200 sends the answer to success.
        mPresenter.getData(position == 0 ? UrlContent.DRIVER_LIST_URL : UrlContent.TEAM_LIST_URL, mParams, mHeaders, 200);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void success(String json) {
        hideDialog();
        // Fixed once per answer, so the rows and their click handler agree on the list kind even
        // after mPosition changes.
        final boolean drivers = mPosition == 0;
        BaseQuickAdapter<DriverBean.RecordsBean, BaseViewHolder> adapter = new BaseQuickAdapter<DriverBean.RecordsBean, BaseViewHolder>(
                R.layout.item_text, JsonUtils.GsonToBean(json, DriverBean.class).getData().getRecords()) {
            @Override
            protected void convert(BaseViewHolder helper, DriverBean.RecordsBean item) {
                // A driver row shows the name and the plate, two spaces apart; a team row shows
                // only the team's name.
                helper.setText(R.id.tv_name, drivers ? item.getDriverName() + "  " + item.getPlateNumber() : item.getTeamName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DriverBean.RecordsBean item = (DriverBean.RecordsBean) adapter.getData().get(position);
                Intent intent = new Intent();
                if (drivers) {
                    intent.putExtra("partyCode", item.getPartyCode());
                    intent.putExtra("driverName", item.getDriverName());
                } else {
                    intent.putExtra("teamCode", item.getTeamCode());
                    intent.putExtra("teamName", item.getTeamName());
                }
                setResult(drivers ? DRIVER_CODE : TEAM_CODE, intent);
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
        // Hides the loading dialog so a failed request does not leave it blocking the screen.
        hideDialog();
        toastShow(msg);
    }
}
