/*
 * Shows and edits the user's profile. Each onResume fetches the profile, and success fills the
 * avatar, name and phone. Tapping the avatar opens a single-image picker with request code 188.
 * onActivityResult uploads the compressed file, refresh reads the returned image URL and posts it
 * as headImg, and loadMore toasts the server's message. Rows open the password, phone and
 * account-removal screens. The log-out confirmation popup clears the token, the branch code, the
 * stored preferences and the push alias, then closes.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.image.UploadBean;
import com.lanvalor.wuche_shipper.personal_center.UserInfoBean;
import com.lanvalor.wuche_shipper.personal_center.user_info.logout.LogoutActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCPopupWindow;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.SPUtils;

import java.io.File;
import java.util.List;

public class UserInfoActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    private BasePresenterImpl mPresenter;
    private WCPopupWindow mWCPopupWindow;
    private PictureSelectionModel mPictureSelectionModel;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        // The dialog shown here is hidden by success or failed once the first profile request
        // answers.
        appBar("个人信息");
        showDialog();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // 选择照片
        mPictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true);//同步true或异步false 压缩
        // Built once and reused; it only shows when tv_log_out is tapped.
        mWCPopupWindow = new WCPopupWindow(this);
        mWCPopupWindow.setShow("操作提醒", "确定要退出当前帐号吗？", "", "");
        mWCPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object object) {
                // Only the value "1" logs out; any other value just leaves the popup's choice
                // unanswered here.
                if (object.equals("1")) {
                    // Resets the shared session values before finishing, so later requests no
                    // longer carry this account's token or branch.
                    UrlContent.TOKEN = "";
                    UrlContent.BRANCH_CODE = UrlContent.DEFAULT_BRANCH_CODE;
                    SPUtils.clear(UserInfoActivity.this);
                    JPushInterface.deleteAlias(UserInfoActivity.this, 101);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mParams.clear();
        // Runs on each return to this screen, e.g. after ModifyPhoneActivity, so edited values are
        // shown again.
        mPresenter.getData(UrlContent.USER_INFO_URL, mParams, mHeaders, 200);
    }

    @Override
    @OnClick({R.id.ll_modify_password, R.id.tv_name, R.id.ll_phone, R.id.tv_log_out, R.id.tv_logout, R.id.iv_header})
    public void onClick(View view) {
        super.onClick(view);
        // tv_name is bound for clicks but has no case, so tapping it does nothing here.
        switch (view.getId()) {
            case R.id.ll_modify_password:
                openActivity(ModifyPasswordActivity.class);
                break;
            case R.id.ll_phone:
                openActivity(ModifyPhoneActivity.class);
                break;
            case R.id.tv_log_out:
                // tv_phone serves only as the window anchor, and CENTER places the popup in the
                // middle of it.
                mWCPopupWindow.showAtLocation(tv_phone, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_logout:
                openActivity(LogoutActivity.class);
                break;
            case R.id.iv_header:
                // 188 must match the requestCode checked in onActivityResult.
                mPictureSelectionModel.forResult(188);
                break;
        }
    }

    @Override
    public void success(String response) {
        hideDialog();
        UserInfoBean userInfoBean = JsonUtils.GsonToBean(response, UserInfoBean.class);
        UserInfoBean.DataBean dataBean = userInfoBean.getData();
        Glide.with(this).load(dataBean.getHeadImg()).apply(mCircleRequestOptions).into(iv_header);
        tv_name.setText(dataBean.getName());
        tv_phone.setText(dataBean.getPhone());
    }

    @Override
    public void refresh(String response) {
        UploadBean uploadBean = JsonUtils.GsonToBean(response, UploadBean.class);
        // The new avatar is shown at once, before the headImg update below has been accepted.
        String headimg = uploadBean.getData();
        Glide.with(this).load(headimg).apply(mCircleRequestOptions).into(iv_header);
        mParams.clear();
        mParams.put("headImg", headimg);
        mPresenter.postData(UrlContent.MODIFY_INFO_URL, mParams, mHeaders, 202);
    }

    @Override
    public void loadMore(String response) {
        hideDialog();
        BaseBean baseBean = JsonUtils.GsonToBean(response, BaseBean.class);
        // Reports the profile-update result message from the server.
        toastShow(baseBean.msg);
    }

    @Override
    public void others(String response, int request) {
        hideDialog();
    }

    @Override
    public void failed(String msg) {
        hideDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another resultCode and is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                try {
                    // SINGLE mode gives at most one item, so only index 0 is read.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    showDialog();
                    // Uses the compressed copy that compress(true) produces; an empty list or a
                    // missing path throws and lands in the catch below.
                    File file = new File(selectList.get(0).getCompressPath());
                    mParams.clear();
                    mParams.put("file", file);
                    mPresenter.postData(UrlContent.UPLOAD_IMAGE_URL, mParams, mHeaders, 201);
                } catch (Exception e) {
                    hideDialog();
                    toastShow("上传图片失败，不支持的图片格式");
                    e.printStackTrace();
                }
            }
        }
    }
}
