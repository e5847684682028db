/*
 * Lists the industry entries of a dictionary and returns the one tapped. initView requests the
 * dictionary with types=industry. success builds a DictAdapter from the reply's first group. On a
 * tap it puts the entry's code, its name and a one-element JSON list of the code into the result,
 * then closes. failed hides the dialog and shows the message.
 */
package com.lanvalor.wuche_shipper.home.send_goods.industry;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.DictAdapter;
import com.lanvalor.wuche_shipper.home.send_goods.DictBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.Collections;

/**
 * Picks the industry of the goods from the dictionary; returns {@link #INDUSTRY_CODE} with
 * "industryCode", "industryName" and "industryList" (the codes as a JSON list).
 */
public class IndustryActivity extends WCBaseActivity implements BaseView<String> {
    public static final int INDUSTRY_CODE = 128;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        appBar("所属行业");
        setRecycleViewLayoutManager(mRecyclerView);
        showDialog();
        // Clearing the base class's shared mParams keeps entries from earlier requests out of this
        // one.
        mParams.clear();
        mParams.put("types", "industry");
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.DICT_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String json) {
        hideDialog();
        // Only the first group of the reply is read, because the request asks for the single type
        // industry.
        DictAdapter adapter = new DictAdapter(JsonUtils.GsonToBean(json, DictBean.class).getData().get(0).getDictList(), null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DictBean.DictListBean item = (DictBean.DictListBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("industryCode", item.getCode());
                intent.putExtra("industryName", item.getName());
                // A JSON array holding just this code, such as ["C"] for code C, so a caller that
                // expects a list of industries receives one.
                intent.putExtra("industryList", JsonUtils.GsonString(Collections.singletonList(item.getCode())));
                // INDUSTRY_CODE is sent as the result code itself, so the caller tells this answer
                // apart by resultCode.
                setResult(INDUSTRY_CODE, intent);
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
