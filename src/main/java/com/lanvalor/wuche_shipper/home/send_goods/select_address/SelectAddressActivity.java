/*
 * Fetches the region list and returns the region tapped. initView sends the request with no
 * parameters. success hands the parsed regions to SelectAddressAdapter; on a tap it puts the
 * region's name under "city" and its code under "code", then closes. failed hides the dialog and
 * shows the message.
 */
package com.lanvalor.wuche_shipper.home.send_goods.select_address;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * Picks a region from the server's list; returns {@link #SELECT_ADDRESS_CODE} with "city" (its
 * name) and "code".
 */
public class SelectAddressActivity extends WCBaseActivity implements BaseView<String> {
    public static final int SELECT_ADDRESS_CODE = 103;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        appBar("选择地区");
        setRecycleViewLayoutManager(mRecyclerView);
        showDialog();
        // Cleared with nothing added, so the region request carries no parameters even if the
        // shared map held some.
        mParams.clear();
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.REGION_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String json) {
        hideDialog();
        // In this reply data is the list itself, with no records wrapper as in the other pickers'
        // replies.
        List<RegionBean.DataBean> regions = JsonUtils.GsonToBean(json, RegionBean.class).getData();
        SelectAddressAdapter adapter = new SelectAddressAdapter(regions);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RegionBean.DataBean region = (RegionBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("city", region.getName());
                intent.putExtra("code", region.getCode());
                // SELECT_ADDRESS_CODE is the result code itself, so the caller tells this answer
                // apart by resultCode rather than RESULT_OK.
                setResult(SELECT_ADDRESS_CODE, intent);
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
