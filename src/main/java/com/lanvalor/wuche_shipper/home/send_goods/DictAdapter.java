package com.lanvalor.wuche_shipper.home.send_goods;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A dictionary row: its name, in blue while its code is among the chosen ones.
 */
public class DictAdapter extends BaseQuickAdapter<DictBean.DictListBean, BaseViewHolder> {
    private final Collection<String> mChosen;

    public DictAdapter(List<DictBean.DictListBean> data, Collection<String> chosen) {
        super(R.layout.item_text, data);
        mChosen = chosen == null ? Collections.<String>emptySet() : chosen;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictBean.DictListBean item) {
        TextView name = helper.getView(R.id.tv_name);
        name.setText(item.getName());
        name.setTextColor(name.getResources().getColor(mChosen.contains(item.getCode()) ? R.color.x_blue : R.color.x_text));
    }
}
