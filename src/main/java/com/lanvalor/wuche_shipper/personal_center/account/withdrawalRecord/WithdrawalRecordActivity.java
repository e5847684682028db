package com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * 提现记录: only its title; its content is not in this app yet.
 */
public class WithdrawalRecordActivity extends WCBaseActivity {
    @Override
    protected int getContentViewX() {
        return R.layout.layout_title_page;
    }

    @Override
    protected void initView() {
        appBar("提现记录");
    }
}
