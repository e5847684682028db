package com.lanvalor.wuche_shipper.personal_center.account;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * 交易记录: only its title; its content is not in this app yet.
 */
public class TransactionRecordActivity extends WCBaseActivity {
    @Override
    protected int getContentViewX() {
        return R.layout.layout_title_page;
    }

    @Override
    protected void initView() {
        appBar("交易记录");
    }
}
