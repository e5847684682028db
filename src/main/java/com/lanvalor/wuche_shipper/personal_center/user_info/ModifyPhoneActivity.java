/*
 * Posts the number typed in et_phone to the modify-info address and closes the screen once the
 * server accepts it. The click checks the input, refills the shared parameter map and asks the
 * presenter, which answers on the main thread through success or failed. Request code 200 is what
 * routes an accepted answer to success.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * Saves a new phone number to the profile and closes; the profile shows it on return.
 */
public class ModifyPhoneActivity extends WCBaseActivity implements BaseView<String> {
    /**
     * Not private, because the view binding assigns it directly.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;
    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initView() {
        appBar("修改手机号");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    @Override
    @OnClick({R.id.btn_save})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_save) {
            String phone = getETString(et_phone);
            if (TextUtils.isEmpty(phone)) {
                toastShow("请输入新手机号");
                return;
            }
            showDialog();
            // Cleared first so that no key left from an earlier request is sent along. The
            // presenter copies the map, so clearing it again later does not affect this request.
            mParams.clear();
            mParams.put("phone", phone);
            // mHeaders already holds the token that WCBaseActivity.onCreate put in.
            mPresenter.postData(UrlContent.MODIFY_INFO_URL, mParams, mHeaders, 200);
        }
    }

    @Override
    public void success(String json) {
        hideDialog();
        // Only reached when the answer's status is 0, so the message shown is the server's own
        // confirmation.
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
        finish();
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
        // Receives network, HTTP, parse and non-zero status failures alike. The screen stays open,
        // so the number can be edited and sent again.
        hideDialog();
        toastShow(msg);
    }
}
