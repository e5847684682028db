/*
 * Shows each region as one item_text row with its name in tv_name. The code is not displayed but
 * stays on the item, where the activity's tap handler reads it.
 */
package com.lanvalor.wuche_shipper.home.send_goods.select_address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

/**
 * A region row: its name.
 */
public class SelectAddressAdapter extends BaseQuickAdapter<RegionBean.DataBean, BaseViewHolder> {
    public SelectAddressAdapter(List<RegionBean.DataBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
