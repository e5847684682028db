/*
 * Lets the user create or edit a saved shipping route made of two sides, a sender and a receiver,
 * each with a name, phone, region text and detail address. initView reads the intent extras and
 * picks between two modes. In manual mode the region comes from SelectAddressActivity and the
 * detail address is typed. In map mode the region, detail address and coordinates all come from
 * ChooseAddressActivity. initView also pre-fills the form when a route bean is passed in.
 * onActivityResult stores each pick in per-side fields, and the save click validates the form,
 * builds mParams from those fields and sends it through the presenter, whose success or failed
 * callback ends the request.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

public class AddAddressActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.et_name1)
    EditText et_name1;
    @BindView(R.id.et_name2)
    EditText et_name2;
    @BindView(R.id.et_phone1)
    EditText et_phone1;
    @BindView(R.id.et_phone2)
    EditText et_phone2;
    @BindView(R.id.tv_sit1)
    TextView tv_sit1;
    @BindView(R.id.tv_sit2)
    TextView tv_sit2;
    @BindView(R.id.et_address1)
    EditText et_address1;
    @BindView(R.id.et_address2)
    EditText et_address2;
    @BindView(R.id.iv_location1)
    ImageView iv_location1;
    @BindView(R.id.iv_location2)
    ImageView iv_location2;
    @BindView(R.id.iv_arrow1)
    ImageView iv_arrow1;
    @BindView(R.id.iv_arrow2)
    ImageView iv_arrow2;

    private CommonRouteBean mCommonRoute;
    private BasePresenterImpl mPresenter;
    /**
     * Region name and code per side (1 is the sender, 2 is the receiver). Only mCode starts as an
     * empty string, and it is sent as "code", so a new route sends an empty code; the rest stay
     * null until a route is loaded or a region is picked.
     */
    private String mCity1, mCity2, mCode1, mCode2, mCode = "";
    /**
     * Current map pick per side; it is passed to ChooseAddressActivity as the starting point and
     * replaced by the bean that picker returns.
     */
    private MapInfoBean mBean1, mBean2;
    /**
     * 0 means a new route sent with POST; any other value means an edit sent with PUT to the same
     * URL.
     */
    private int mType;
    /**
     * True only when UrlContent.CHOOSE_MAP is "0" and the isSmart extra is not "1"; decides which
     * picker can be opened and whether coordinates are sent on save.
     */
    private boolean mManualMode;

    /**
     * Coordinates sent on save in map mode; for a new route they stay 0 until a location is picked
     * on that side.
     */
    private double mLatitude1 = 0, mLatitude2 = 0, mLongitude1 = 0, mLongitude2 = 0;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        String isSmart = getIntent().getStringExtra("isSmart");

        mManualMode = "0".equals(UrlContent.CHOOSE_MAP) && !isSmart.equals("1");

        // Manual mode shows the arrows and lets the region text open the list picker; map mode
        // shows the location icons instead.
        iv_arrow1.setVisibility(mManualMode ? View.VISIBLE : View.GONE);
        iv_arrow2.setVisibility(mManualMode ? View.VISIBLE : View.GONE);

        iv_location1.setVisibility(mManualMode ? View.GONE : View.VISIBLE);
        iv_location2.setVisibility(mManualMode ? View.GONE : View.VISIBLE);

        // In map mode the detail fields are disabled, so the detail address can only arrive from
        // the map picker in onActivityResult.
        et_address1.setEnabled(mManualMode);
        et_address2.setEnabled(mManualMode);

        et_address1.setHint(mManualMode ? "请填写详细发货地址" : "请选择详细发货地址");
        et_address2.setHint(mManualMode ? "请填写详细收货地址" : "请选择详细收货地址");

        // The activity is both context and view, so the presenter's results come back through
        // success and failed below.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());

        mType = getIntent().getIntExtra("type", 0);
        appBar(mType == 0 ? "新增常用路线" : "修改常用路线");

        // Null when adding a route; a fresh bean is created in the else branch so the save handler
        // can always call its setters.
        mCommonRoute = (CommonRouteBean) getIntent().getSerializableExtra("bean");

        mBean1 = new MapInfoBean();
        mBean2 = new MapInfoBean();

        if (mCommonRoute != null) {
            et_name1.setText(mCommonRoute.getConsignorName());
            et_phone1.setText(mCommonRoute.getConsignorPhone());
            tv_sit1.setText(mCommonRoute.getConsignorAddress());
            et_address1.setText(mCommonRoute.getConsignorDetailAddress());
            mCity1 = mCommonRoute.getConsignorAddress();
            mCode1 = mCommonRoute.getConsignorCountyCode();

            et_name2.setText(mCommonRoute.getConsigneeName());
            et_phone2.setText(mCommonRoute.getConsigneePhone());
            tv_sit2.setText(mCommonRoute.getConsigneeAddress());
            et_address2.setText(mCommonRoute.getConsigneeDetailAddress());
            mCity2 = mCommonRoute.getConsigneeAddress();
            mCode2 = mCommonRoute.getConsigneeCountyCode();
            mCode = mCommonRoute.getCode();

            // Seeds the map beans with the stored points so the map picker opens at the saved
            // location.
            mBean1.setLatitude(getDouble(mCommonRoute.getShipperLatitude()));
            mBean1.setLongitude(getDouble(mCommonRoute.getShipperLongitude()));
            mBean2.setLatitude(getDouble(mCommonRoute.getConsigneeLatitude()));
            mBean2.setLongitude(getDouble(mCommonRoute.getConsigneeLongitude()));

            // keep the stored coordinates so saving without re-picking does not send zeros
            mLatitude1 = mBean1.getLatitude();
            mLongitude1 = mBean1.getLongitude();
            mLatitude2 = mBean2.getLatitude();
            mLongitude2 = mBean2.getLongitude();
        } else {
            mCommonRoute = new CommonRouteBean();
        }

    }

    @Override
    @OnClick({R.id.tv_sit1, R.id.tv_sit2, R.id.iv_location1, R.id.iv_location2, R.id.btn_save})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_sit1:
                // In map mode the region text ignores clicks, because the region is filled by the
                // map pick.
                if (!mManualMode) {
                    return;
                }
                // Request codes 10 and 11 (list picker) and 12 and 13 (map picker) tell
                // onActivityResult which side the result belongs to.
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 10);
                break;
            case R.id.tv_sit2:
                if (!mManualMode) {
                    return;
                }
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 11);
                break;
            case R.id.iv_location1:
                Intent intent1 = new Intent(this, ChooseAddressActivity.class);
                intent1.putExtra("bean", mBean1);
                startActivityForResult(intent1, 12);
                break;
            case R.id.iv_location2:
                Intent intent2 = new Intent(this, ChooseAddressActivity.class);
                intent2.putExtra("bean", mBean2);
                startActivityForResult(intent2, 13);
                break;
            case R.id.btn_save:
                // 发货人、电话、发站、发货地址
                String name1 = getETString(et_name1);
                String phone1 = getETString(et_phone1);
                String site1 = tv_sit1.getText().toString();
                String address1 = getETString(et_address1);
                // Checks run in form order and stop at the first empty value, so only one message
                // shows; with a name filled and the phone empty, the phone message appears and no
                // request is sent.
                if (TextUtils.isEmpty(name1)) {
                    toastShow("请输入发货人姓名");
                    return;
                } else if (TextUtils.isEmpty(phone1)) {
                    toastShow("发货人电话不能为空");
                    return;
                } else if (TextUtils.isEmpty(site1)) {
                    toastShow("请选择发货地址");
                    return;
                } else if (TextUtils.isEmpty(address1)) {
                    toastShow("请输入发货详细地址");
                    return;
                }

                // 收货人、电话、收站、收货地址
                String name2 = getETString(et_name2);
                String phone2 = getETString(et_phone2);
                String site2 = tv_sit2.getText().toString();
                String address2 = getETString(et_address2);
                // Receiver fields are only checked once every sender field has passed.
                if (TextUtils.isEmpty(name2)) {
                    toastShow("请输入收货人姓名");
                    return;
                } else if (TextUtils.isEmpty(phone2)) {
                    toastShow("收货人电话不能为空");
                    return;
                } else if (TextUtils.isEmpty(site2)) {
                    toastShow("请选择收货地址");
                    return;
                } else if (TextUtils.isEmpty(address2)) {
                    toastShow("请输入收货详细地址");
                    return;
                }

                mCommonRoute.setConsignorName(name1);
                mCommonRoute.setConsignorPhone(phone1);
                mCommonRoute.setConsignorAddress(site1);
                mCommonRoute.setConsignorDetailAddress(address1);
                mCommonRoute.setConsignorCountyCode(mCode1);
                mCommonRoute.setConsigneeName(name2);
                mCommonRoute.setConsigneePhone(phone2);
                mCommonRoute.setConsigneeAddress(site2);
                mCommonRoute.setConsigneeDetailAddress(address2);
                mCommonRoute.setConsigneeCountyCode(mCode2);

                // mParams is inherited and reused across clicks, so it is cleared first; otherwise
                // keys left from an earlier save attempt would be sent again.
                mParams.clear();
                mParams.put("consignorName", name1);
                mParams.put("consignorPhone", phone1);
                mParams.put("consignorCountyCode", mCode1);
                mParams.put("consignorAddress", site1);
                mParams.put("consignorDetailAddress", address1);
                mParams.put("consigneeName", name2);
                mParams.put("consigneePhone", phone2);
                mParams.put("consigneeCountyCode", mCode2);
                mParams.put("consigneeAddress", site2);
                mParams.put("consigneeDetailAddress", address2);

                // Coordinate keys are sent only in map mode; a manual-mode save sends no location
                // at all.
                if (!mManualMode) {
                    mParams.put("shipperLongitude", mLongitude1);
                    mParams.put("shipperLatitude", mLatitude1);
                    mParams.put("consigneeLongitude", mLongitude2);
                    mParams.put("consigneeLatitude", mLatitude2);
                }

                mParams.put("code", mCode);

                // The dialog stays up until success or failed hides it.
                showDialog();
                if (mType == 0) {
                    mPresenter.postData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 200);
                } else {
                    mPresenter.putData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 200);
                }
                break;
        }
    }

    @Override
    public void refresh(String data) {
    }

    @Override
    public void loadMore(String data) {

    }

    @Override
    public void others(String data, int requestCode) {

    }

    @Override
    public void success(String data) {
        hideDialog();
        // The response body is parsed only to show its msg; the screen then finishes and returns
        // to the caller.
        BaseBean baseBean = JsonUtils.GsonToBean(data, BaseBean.class);
        toastShow(baseBean.msg);
        finish();
    }

    @Override
    public void failed(String data) {
        hideDialog();
        // On failure the raw data string is shown and the form stays open, so the user can retry.
        toastShow(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched on the result code first, then on the request code to pick the
        // side: 10 and 12 are the sender, 11 and 13 the receiver. Any other result code leaves the
        // form unchanged.
        if (resultCode == SelectAddressActivity.SELECT_ADDRESS_CODE) {
            switch (requestCode) {
                case 10:
                    mCity1 = data.getStringExtra("city");
                    mCode1 = data.getStringExtra("code");
                    tv_sit1.setText(mCity1);
                    break;
                case 11:
                    mCity2 = data.getStringExtra("city");
                    mCode2 = data.getStringExtra("code");
                    tv_sit2.setText(mCity2);
                    break;
            }
        } else if (resultCode == ChooseAddressActivity.CHOOSE_ADDRESS_CODE) {
            switch (requestCode) {
                case 12:
                    // A map pick sets the region, code, coordinates and detail text together,
                    // overwriting any detail text already in the field.
                    mBean1 = (MapInfoBean) data.getSerializableExtra("bean");
                    mCity1 = mBean1.getCityName();
                    mCode1 = mBean1.getCityCode();
                    mLatitude1 = mBean1.getLatitude();
                    mLongitude1 = mBean1.getLongitude();
                    tv_sit1.setText(mCity1);
                    et_address1.setText(mBean1.getSite());
                    break;
                case 13:
                    mBean2 = (MapInfoBean) data.getSerializableExtra("bean");
                    mCity2 = mBean2.getCityName();
                    mCode2 = mBean2.getCityCode();
                    tv_sit2.setText(mCity2);
                    et_address2.setText(mBean2.getSite());
                    mLatitude2 = mBean2.getLatitude();
                    mLongitude2 = mBean2.getLongitude();
                    break;
            }
        }
    }
}
