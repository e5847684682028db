package com.lanvalor.wuche_shipper.personal_center.user_info;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * 修改密码: only its title; its content is not in this app yet.
 */
public class ModifyPasswordActivity extends WCBaseActivity {
    @Override
    protected int getContentViewX() {
        return R.layout.layout_title_page;
    }

    @Override
    protected void initView() {
        appBar("修改密码");
    }
}
