/*
 * Draws each found place in the item_poi row as its title and snippet; ChooseAddressActivity
 * replaces the whole list with setNewData after each search.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

/**
 * A found place: its name and address.
 */
public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PoiAdapter(List<PoiItem> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_snippet, item.getSnippet());
    }
}
