/*
 * Lists the vehicle-use dictionary and lets the user toggle entries on and off. initView asks the
 * dictionary URL for the vehicleUse type. success builds the list from the first dictionary group
 * and hands the adapter chosenCodes to mark the picked entries. Taps toggle a code and its name
 * together in the two static sets, and the right-hand button returns the names. Because the sets
 * are static, they outlive this activity and carry earlier picks into the next visit.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Picks the vehicle uses from the dictionary; returns {@link #CAR_TYPE_CODE} with "carType", the
 * names joined by commas. The choice stays while the publishing form is open.
 */
public class CarTypeActivity extends WCBaseActivity implements BaseView<String> {
    public static final int CAR_TYPE_CODE = 102;
    /**
     * The chosen names, and their codes.
     */
    public static Set<String> chosenNames = new LinkedHashSet<>();
    public static Set<String> chosenCodes = new LinkedHashSet<>();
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
        appBar("车辆用途");
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("确定");
        setRecycleViewLayoutManager(mRecyclerView);
        showDialog();
        // mParams is cleared first so no earlier parameter goes along with the types filter.
        mParams.clear();
        mParams.put("types", "vehicleUse");
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.DICT_URL, mParams, mHeaders, 200);
    }

    @Override
    @OnClick({R.id.tv_right_text})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_right_text) {
            if (chosenNames.isEmpty()) {
                toastShow("请选择车辆用途");
                return;
            }
            // Names are joined in picking order, since the set keeps insertion order: picking A
            // then B returns "A,B"; an empty set is refused above.
            setResult(CAR_TYPE_CODE, new Intent().putExtra("carType", TextUtils.join(",", chosenNames)));
            finish();
        }
    }

    @Override
    public void success(String json) {
        hideDialog();
        // Only the first dictionary group is read.
        DictAdapter adapter = new DictAdapter(JsonUtils.GsonToBean(json, DictBean.class).getData().get(0).getDictList(), chosenCodes);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DictBean.DictListBean item = (DictBean.DictListBean) adapter.getData().get(position);
                // remove returns true only when the code was already chosen, so one call both
                // tests and unpicks it, and the name goes with it.
                if (chosenCodes.remove(item.getCode())) {
                    chosenNames.remove(item.getName());
                } else {
                    chosenCodes.add(item.getCode());
                    chosenNames.add(item.getName());
                }
                // Redraws only the tapped row so its mark follows the set.
                adapter.notifyItemChanged(position);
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
        // The loading dialog from initView is closed on failure as well, and the message is shown
        // as given.
        hideDialog();
        toastShow(msg);
    }
}
