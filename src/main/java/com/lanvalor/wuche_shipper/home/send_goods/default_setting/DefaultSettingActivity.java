package com.lanvalor.wuche_shipper.home.send_goods.default_setting;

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

import java.math.BigDecimal;

/**
 * The saved defaults of the publishing form: goods name, unit price, quantity and freight price,
 * loaded (200) and saved with a PUT (201); then returns {@link #DEFAULT_SETTING_CODE}.
 */
public class DefaultSettingActivity extends WCBaseActivity implements BaseView<String> {
    public static final int DEFAULT_SETTING_CODE = 123;
    @BindView(R.id.et_coalName)
    EditText et_coalName;
    @BindView(R.id.et_coalPrice)
    EditText et_coalPrice;
    @BindView(R.id.et_weight)
    EditText et_weight;
    @BindView(R.id.et_price)
    EditText et_price;
    private BasePresenterImpl mPresenter;
    private String mCode;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_default_setting;
    }

    @Override
    protected void initView() {
        appBar("默认设置");
        setEditText(et_coalPrice, 2);
        setEditText(et_weight, 3);
        setEditText(et_price, 2);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialog();
        mParams.clear();
        mPresenter.getData(UrlContent.DEFAULT_SET_ORDER_URL + "/default", mParams, mHeaders, 200);
    }

    @Override
    @OnClick({R.id.btn_save})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_save) {
            showDialog();
            mParams.clear();
            mParams.put("code", getStringText(mCode));
            mParams.put("coalName", getETString(et_coalName));
            mParams.put("coalPrice", getETString(et_coalPrice));
            mParams.put("weight", getNumber(getETString(et_weight)));
            mParams.put("price", getETString(et_price));
            mPresenter.putData(UrlContent.DEFAULT_SET_ORDER_URL, mParams, mHeaders, 201);
        }
    }

    @Override
    public void success(String json) {
        hideDialog();
        DefaultSettingBean.DataBean data = JsonUtils.GsonToBean(json, DefaultSettingBean.class).getData();
        mCode = data.getCode();
        et_coalName.setText(data.getCoalName());
        et_coalPrice.setText(data.getCoalPrice());
        BigDecimal weight = data.getWeight();
        et_weight.setText(weight == null ? "" : weight.stripTrailingZeros().toPlainString());
        et_price.setText(data.getPrice());
    }

    @Override
    public void refresh(String json) {
        hideDialog();
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
        setResult(DEFAULT_SETTING_CODE);
        finish();
    }

    @Override
    public void loadMore(String json) {
    }

    @Override
    public void others(String json, int code) {
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
    }
}
