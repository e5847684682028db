/*
 * Fills an about page from the installed package and fixed addresses, then routes clicks. The
 * phone row opens the dialer with the number shown on screen. The site, agreement and privacy rows
 * open WebActivity with a title and an address placed in the shared bundle.
 */
package com.lanvalor.wuche_shipper.personal_center.about_us;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * About the app: its name and version from the package, the service phone (dials), the site and
 * the user agreement and privacy policy (open in WebActivity).
 */
public class AboutUsActivity extends WCBaseActivity {
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_appName)
    TextView tv_appName;
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_versionNumber)
    TextView tv_versionNumber;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        appBar("关于我们");
        // The label comes from the application info, so it matches the app's declared label rather
        // than a string set here.
        tv_appName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tv_version.setText("当前版本");
            tv_versionNumber.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The displayed site is the request base address, and the site click later opens exactly
        // this text.
        tv_url.setText(UrlContent.BASE_URL);
    }

    @Override
    @OnClick({R.id.tv_version, R.id.iv_logo, R.id.ll_layout, R.id.ll_layout1, R.id.tv_text3, R.id.tv_text2})
    public void onClick(View view) {
        // Clicks on tv_version and iv_logo reach only super.onClick, because no case below matches
        // them.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_layout://客服电话
                // ACTION_DIAL only fills in the dialer and needs no call permission; the number is
                // whatever text tv_tel holds.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_tel.getText())));
                break;
            case R.id.ll_layout1://官方网站
                // The site page takes its title from tv_text1's text, not from the clicked row.
                openPage(tv_text1, tv_url.getText().toString());
                break;
            case R.id.tv_text2://用户协议
                // The clicked view is itself the TextView, so its own text becomes the page title.
                openPage((TextView) view, UrlContent.USER_AGREEMENT_URL);
                break;
            case R.id.tv_text3://隐私政策
                openPage((TextView) view, UrlContent.PRIVACY_POLICY_URL);
                break;
        }
    }

    /**
     * Opens the page in WebActivity, titled with the text of the view.
     */
    private void openPage(TextView title, String url) {
        // mBundle is shared, so it is cleared to drop extras from an earlier open.
        mBundle.clear();
        mBundle.putString("title", title.getText().toString());
        mBundle.putString("url", url);
        openActivity(WebActivity.class, mBundle);
    }
}
