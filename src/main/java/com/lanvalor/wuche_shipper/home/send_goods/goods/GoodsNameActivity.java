/*
 * Lets the shipper pick several small goods types of one big type and returns them as one
 * SelectGoodsBean. initView requests the level-4 goods list. In success, each tap toggles a pick
 * in the static mMap and the rows are recoloured. The confirm button then turns mMap into the
 * result. Because mMap is static it outlives this activity, so reopening the screen shows the
 * earlier picks.
 */
package com.lanvalor.wuche_shipper.home.send_goods.goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Picks goods: small types of one big type, listed under their big type. Returns
 * {@link #GOODS_NAME_CODE} with "bean", a SelectGoodsBean. The choice stays while the publishing
 * form is open.
 */
public class GoodsNameActivity extends WCBaseActivity implements BaseView<String> {
    public static final int GOODS_NAME_CODE = 101;
    /**
     * The chosen small types by code; all of one big type.
     */
    public static Map<String, GoodsNameBean.RecordsBean> mMap = new LinkedHashMap<>();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView() {
        appBar("货物名称");
        // The title bar's right text serves as the confirm button, and the view binding routes its
        // clicks to onClick.
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("确定");
        setRecycleViewLayoutManager(mRecyclerView);
        showDialog();
        mParams.clear();
        mParams.put("level", "4");
        mParams.put("pageSize", 100);
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.GOODS_LIST_URL, mParams, mHeaders, 200);
    }

    @Override
    @OnClick({R.id.tv_right_text})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_right_text) {
            // Confirming with nothing picked only shows a toast and leaves the screen open.
            if (mMap.isEmpty()) {
                toastShow("请选择货物");
                return;
            }
            SelectGoodsBean bean = new SelectGoodsBean();
            // Every pick shares one parent, so setting the big type on each pass leaves the same
            // value. Small types are added in the order they were picked, since mMap is a
            // LinkedHashMap: for picks A1 then A2 of type A, the bean holds type A with [A1, A2].
            for (GoodsNameBean.RecordsBean goods : mMap.values()) {
                bean.setGoodsTypeCode(goods.getParentCode());
                bean.setGoodsTypeName(goods.getParentName());
                bean.getSmallTypes().add(new SelectGoodsBean.SmallType(goods.getName(), goods.getCode()));
            }
            setResult(GOODS_NAME_CODE, new Intent().putExtra("bean", bean));
            finish();
        }
    }

    @Override
    public void success(String json) {
        hideDialog();
        BaseQuickAdapter<GoodsNameBean.RecordsBean, BaseViewHolder> adapter = new BaseQuickAdapter<GoodsNameBean.RecordsBean, BaseViewHolder>(
                R.layout.item_text, JsonUtils.GsonToBean(json, GoodsNameBean.class).getData().getRecords()) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsNameBean.RecordsBean item) {
                TextView name = helper.getView(R.id.tv_name);
                name.setText(item.getParentName() + " · " + item.getName());
                // Rows whose code is in mMap are drawn blue and the rest in the normal text
                // colour; this is the only sign of what is picked.
                name.setTextColor(getResources().getColor(mMap.containsKey(item.getCode()) ? R.color.x_blue : R.color.x_text));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsNameBean.RecordsBean goods = (GoodsNameBean.RecordsBean) adapter.getData().get(position);
                // A non-null result from remove means the row was already picked, so this tap
                // unpicks it; otherwise the row is added below.
                if (mMap.remove(goods.getCode()) == null) {
                    // a small type of another big type starts the choice anew
                    if (!mMap.isEmpty() && !mMap.values().iterator().next().getParentCode().equals(goods.getParentCode())) {
                        // Checking only the first entry's parent is enough, because every entry
                        // shares it. Example: with A1 and A2 of type A picked, tapping B1 clears
                        // both and leaves just B1.
                        mMap.clear();
                    }
                    mMap.put(goods.getCode(), goods);
                }
                // Redraws every row, so convert recolours the tapped row and also any rows that a
                // clear unpicked.
                adapter.notifyDataSetChanged();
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
