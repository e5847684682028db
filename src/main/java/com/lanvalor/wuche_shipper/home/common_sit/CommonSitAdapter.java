/*
 * Draws each saved route in the item_common_sit row and registers the delete and modify buttons as
 * child clicks, so their taps reach the adapter's item-child click listener rather than the row
 * click.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

/**
 * A route row: shipper and consignee, with 删除 and 修改 as child clicks.
 */
public class CommonSitAdapter extends BaseQuickAdapter<CommonRouteBean, BaseViewHolder> {
    public CommonSitAdapter(List<CommonRouteBean> data) {
        super(R.layout.item_common_sit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonRouteBean item) {
        // Name and phone are joined by two spaces, station and detail address with no space; a
        // null field shows as the text null.
        helper.setText(R.id.tv_shipper, item.getConsignorName() + "  " + item.getConsignorPhone())
                .setText(R.id.tv_shipperAddress, item.getConsignorAddress() + item.getConsignorDetailAddress())
                .setText(R.id.tv_consignee, item.getConsigneeName() + "  " + item.getConsigneePhone())
                .setText(R.id.tv_consigneeAddress, item.getConsigneeAddress() + item.getConsigneeDetailAddress())
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_modify);
    }
}
