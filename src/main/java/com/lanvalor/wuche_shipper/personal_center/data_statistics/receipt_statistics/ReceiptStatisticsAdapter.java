/*
 * Binds each waybill record to one row of item_statistics. It reuses the record type of the
 * shipping statistics, so one response shape serves both lists.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics.receipt_statistics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics.ShippingStatisticsBean;

import java.util.List;

/**
 * A waybill row: its code, goods and weight, driver and vehicle, and time.
 */
public class ReceiptStatisticsAdapter extends BaseQuickAdapter<ShippingStatisticsBean.RecordsBean, BaseViewHolder> {
    public ReceiptStatisticsAdapter(List<ShippingStatisticsBean.RecordsBean> data) {
        super(R.layout.item_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingStatisticsBean.RecordsBean item) {
        // Plain concatenation, so a missing field shows as the text null. For example, code W1
        // gives 运单号：W1, and a driver with no plate gives the name, two spaces, then null.
        helper.setText(R.id.tv_code, "运单号：" + item.getCode())
                .setText(R.id.tv_goods, item.getCoalTypeName() + "  " + item.getWeight())
                .setText(R.id.tv_route, item.getDriverName() + "  " + item.getPlateNumber())
                .setText(R.id.tv_time, item.getGmtCreated());
    }
}
