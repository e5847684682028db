/*
 * Binds each order record to one row of the same item_statistics layout the receipt list uses.
 * BaseQuickAdapter calls convert once for each row as it is bound.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

/**
 * An order row: its code, goods and weight, route and time.
 */
public class ShippingStatisticsAdapter extends BaseQuickAdapter<ShippingStatisticsBean.RecordsBean, BaseViewHolder> {
    public ShippingStatisticsAdapter(List<ShippingStatisticsBean.RecordsBean> data) {
        super(R.layout.item_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingStatisticsBean.RecordsBean item) {
        // Here tv_route shows the shipper address, then the consignee address, joined by an arrow,
        // where the receipt list puts driver and plate. Missing fields print as null.
        helper.setText(R.id.tv_code, "订单号：" + item.getCode())
                .setText(R.id.tv_goods, item.getCoalTypeName() + "  " + item.getWeight())
                .setText(R.id.tv_route, item.getShipperAddress() + " → " + item.getConsigneeAddress())
                .setText(R.id.tv_time, item.getGmtCreated());
    }
}
