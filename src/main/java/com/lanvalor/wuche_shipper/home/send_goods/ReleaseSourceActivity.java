/*
 * Builds and submits a cargo order from a form that the user fills by hand, by default settings,
 * by OCR of a photographed order, or from an earlier record. The form state lives in one
 * ReleaseSourceBean. Picker callbacks, child-screen results and lookup responses each write into
 * it, and placeOrder checks it and sends it as one JSON parameter. At start-up a chain of
 * dictionary requests loads the unit, insurance, billing and transport lists before any record or
 * default is applied. A single options picker serves every lookup list, and the shared type field
 * decides which list a picked index refers to. Route changes trigger a distance request, and the
 * result feeds the upstream in-fee calculation.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.DistanceBean;
import com.lanvalor.wuche_shipper.home.common_sit.CommonRouteBean;
import com.lanvalor.wuche_shipper.home.common_sit.CommonSitActivity;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivity;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingBean;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.home.send_goods.frequent_shipments.FrequentShipmentsActivity;
import com.lanvalor.wuche_shipper.home.send_goods.goods.GoodsNameActivity;
import com.lanvalor.wuche_shipper.home.send_goods.goods.SelectGoodsBean;
import com.lanvalor.wuche_shipper.home.send_goods.industry.IndustryActivity;
import com.lanvalor.wuche_shipper.home.send_goods.upstream_customer.UpstreamCustomerActivity;
import com.lanvalor.wuche_shipper.home.send_goods.upstream_customer.UpstreamCustomerBean;
import com.lanvalor.wuche_shipper.image.UploadBean;
import com.lanvalor.wuche_shipper.image.ViewPagerActivity;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.xu.xbase.tools.KeyBoardUtils;
import com.xu.xbase.tools.L;
import com.xu.xbase.tools.NumberUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements BaseView<String>, so the presenter hands raw JSON strings to success, failed,
 * refresh, loadMore and others, and each of these parses the string itself. The single
 * OnCheckedChangeListener serves the "other" checkbox and all five switches, so a setChecked call
 * made from code runs the same handler as a user tap.
 */
public class ReleaseSourceActivity extends WCBaseActivity implements BaseView<String>, CompoundButton.OnCheckedChangeListener {
    /**
     * Every screen started for a result from onClick uses this code. onActivityResult therefore
     * ignores the request code for them and tells the screens apart only by the resultCode each
     * child returns.
     */
    public static final int RELEASE_SOURCE_CODE = 100;
    /**
     * Request code for the gallery. Only together with RESULT_OK does onActivityResult treat the
     * result as a photo to upload for OCR.
     */
    public static final int RELEASE_SOURCE_PIC_CODE = 129;
    /**
     * One picker instance is reused for all eight lookup lists. setPicker swaps its data before
     * each show, and the type field records which list is showing.
     */
    private OptionsPickerView<String> mPvOptions;
    private BasePresenterImpl mPresenter;

    @BindView(R.id.tv_addRoute)
    TextView tv_addRoute;
    @BindView(R.id.ll_addressLayout)
    LinearLayout ll_addressLayout;
    @BindView(R.id.tv_commentSit)
    TextView tv_commentSit;

    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;

    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;

    /**
     * Reused by every onClick branch that opens a child screen, so it only ever holds the most
     * recently built launch intent.
     */
    private Intent intent;

    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;

    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;

    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    private TimePickerView mPvTime;
    /**
     * Kept as a builder rather than a built view, because each tap on a time row sets a new lower
     * bound and builds a fresh picker from it.
     */
    private TimePickerBuilder mTimePickerBuilder;

    @BindView(R.id.tv_cargoUnit)
    TextView tv_cargoUnit;
    @BindView(R.id.tv_reasonableLossUnit)
    TextView tv_reasonableLossUnit;
    @BindView(R.id.tv_freightUnit)
    TextView tv_freightUnit;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;
    @BindView(R.id.tv_unitPrice)
    TextView tv_unitPrice;
    @BindView(R.id.tv_highestOfferUnit)
    TextView tv_highestOfferUnit;
    @BindView(R.id.tv_billingMethod)
    TextView tv_billingMethod;
    @BindView(R.id.tv_designatedDriver)
    TextView tv_designatedDriver;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.btn_placeOrder)
    Button btn_placeOrder;

    @BindView(R.id.checkbox)
    CheckBox mCheckBox;

    @BindView(R.id.et_cargoNumber)
    EditText et_cargoNumber;
    @BindView(R.id.et_unitPriceOfGoods)
    EditText et_unitPriceOfGoods;
    @BindView(R.id.et_reasonableLoss)
    EditText et_reasonableLoss;
    @BindView(R.id.et_freightUnitPrice)
    EditText et_freightUnitPrice;
    @BindView(R.id.et_carNumber)
    EditText et_carNumber;
    @BindView(R.id.et_highestOffer)
    EditText et_highestOffer;

    @BindView(R.id.sc_switch1)
    SwitchCompat sc_switch1;
    @BindView(R.id.sc_switch2)
    SwitchCompat sc_switch2;
    @BindView(R.id.sc_switch3)
    SwitchCompat sc_switch3;
    /**
     * Confirmation popup that shows the uploaded photo. Choosing "1" in it sends the stored upload
     * data to the OCR service.
     */
    private WCOCRPopupWindow mImgOCRPopupWindow;

    @BindView(R.id.tv_carType)
    TextView tv_carType;

    /**
     * Holds the last accepted loading time, starting at the moment picker() runs. It is both the
     * earliest date offered in the unloading picker and the value the unloading choice is checked
     * against.
     */
    private Calendar mCalendar;
    /**
     * 0 while the loading time is being picked and 1 for the unloading time. onClick sets it
     * before each show, and the time listeners read it to choose which field to fill.
     */
    private int time;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;
    @BindView(R.id.check_other)
    CheckBox check_other;
    /**
     * The order being assembled. When the route screen returns, its bean replaces this object, so
     * values set earlier survive only as far as the returned bean carries them.
     */
    private ReleaseSourceBean mReleaseSourceBean;
    @BindView(R.id.ll_insured)
    LinearLayout ll_insured;
    @BindView(R.id.ll_highestOfferLayout)
    LinearLayout ll_highestOfferLayout;

    /**
     * Each name list below is filled in the same order as its matching DictListBean list. An index
     * returned by mPvOptions therefore addresses both, and an empty list makes onClick skip the
     * picker.
     */
    private ArrayList<String> goodsTransferFeeUnits = new ArrayList<>();//货物单位
    private ArrayList<String> limitWastageType = new ArrayList<>();//合理损耗单位
    private ArrayList<String> isTrunk = new ArrayList<>();//运费单位
    private ArrayList<String> insuranceFee = new ArrayList<>();//保险金额
    private ArrayList<String> billingType = new ArrayList<>();//计费方式
    private ArrayList<String> transportType = new ArrayList<>();//运输方式
    private ArrayList<String> rfidList = new ArrayList<>();//装卸货识别
    private List<DictBean.DictListBean> mCargoUnits;
    private List<DictBean.DictListBean> mWastageUnits;
    private List<DictBean.DictListBean> mFreightUnits;
    private List<DictBean.DictListBean> mInsuranceAmounts;
    private List<DictBean.DictListBean> mBillingTypes;
    private List<DictBean.DictListBean> mTransportTypes;

    /**
     * Selects the list behind mPvOptions: 0 cargo unit, 1 wastage unit, 2 freight unit, 3
     * insurance amount, 4 billing type, 5 transport type, 6 loading RFID, 7 unloading RFID.
     */
    private int type = 0;
    /**
     * Last distance in kilometres from loadMore. It stays 0 until the first distance answer
     * arrives, and setInFee multiplies by it for charging type 1.
     */
    private double mDistance;
    /**
     * Whether the last distance was asked from coordinates (metres) rather than place names.
     */
    private boolean mDistanceInMetres;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    @BindView(R.id.ll_layout3)
    LinearLayout ll_layout3;
    @BindView(R.id.tv_upstreamCustomer)
    TextView tv_upstreamCustomer;
    @BindView(R.id.et_inFee)
    EditText et_inFee;
    /**
     * mPrice and mChargingType come from the chosen upstream customer. A type of -1 means none has
     * been chosen yet, and then setInFee leaves the in-fee as typed.
     */
    private double mPrice;
    private int mChargingType = -1;
    /**
     * Last driver picked on the driver screen. Both values are passed back to that screen when it
     * is opened again.
     */
    private String mPartyCode;
    private String mDriverName;
    @BindView(R.id.sc_switch4)
    SwitchCompat switch4;
    @BindView(R.id.sc_switch5)
    SwitchCompat switch5;
    @BindView(R.id.ll_intelligentLayout)
    LinearLayout intelligentLayout;
    @BindView(R.id.tv_shipperRfid)
    TextView shipperRFID;
    @BindView(R.id.tv_consigneeRfid)
    TextView consigneeRFID;
    /**
     * Built once in picker() and reused for each gallery launch from the OCR popup.
     */
    private PictureSelectionModel mPictureSelectionModel;
    /**
     * Data string returned by the image upload. It is shown in the confirm popup and sent as the
     * "image" parameter of the OCR request.
     */
    private String mOcrImageData;
    private OCRPopupWindow mOCRPopupWindow;
    /**
     * RFID entries from the last list answer. rfidList holds their names in the same order, for
     * the two RFID pickers.
     */
    private List<RfidBean.DataBean> mDataBeans;
    /**
     * 0 means a new order, sent as POST with the code cleared. Any other value sends a PUT
     * carrying the record's code. It is set only by echoData from the launching intent's "type"
     * extra.
     */
    private int mTypeEcho = 0;
    @BindView(R.id.et_coalName)
    EditText et_coalName;
    /**
     * The one template image that the OCR popup's second choice opens in the image viewer.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected int getContentViewX() {
        return R.layout.activity_release_source;
    }

    @Override
    protected void initView() {
        appBar("发布货源");
        // Loading and unloading identification rows are hidden for the SHIPMENT party type.
        ll_layout3.setVisibility(UrlContent.PARTY_TYPE.equals("SHIPMENT") ? View.GONE : View.VISIBLE);
        // The industry row is hidden when IS_TAX is "0". placeOrder uses the same test, so
        // industry is only required when the row is visible.
        ll_layout.setVisibility(UrlContent.IS_TAX.equals("0") ? View.GONE : View.VISIBLE);
        check_other.setOnCheckedChangeListener(this);
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("默认设置");
        setEditText(et_cargoNumber, 3);
        setEditText(et_unitPriceOfGoods, 2);
        setEditText(et_reasonableLoss, 2);
        setEditText(et_highestOffer, 2);
        setEditText(et_inFee, 2);
        setEditText(et_freightUnitPrice, 2);
        // Defaults for a fresh order. isSmart starts at "1", so getDistance takes the coordinate
        // path until switch4 or a record sets it to "0".
        mReleaseSourceBean = new ReleaseSourceBean();
        mReleaseSourceBean.setIsInsure("0");
        mReleaseSourceBean.setIsOftenOrder("0");
        mReleaseSourceBean.setIsQuote("0");
        mReleaseSourceBean.setIsSmart("1");
        mReleaseSourceBean.setNeedWeigh("0");
        // This dialog stays up through requests 11 and 12. Only the answer to 15, a failure, or an
        // OCR-related response hides it.
        showDialog();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // mParams is one shared map used for every request, so it is cleared before each one to
        // drop keys left by the previous request.
        mParams.clear();
        // The order of these keys sets the order of the data list that case 11 reads: index 0
        // cargo units, 1 insurance, 2 billing, 3 transport.
        mParams.put("types", "goodsTransferFeeUnits,insureType1,billingType,transportType");
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 11);
        picker();
        sc_switch1.setOnCheckedChangeListener(this);
        sc_switch2.setOnCheckedChangeListener(this);
        sc_switch3.setOnCheckedChangeListener(this);
        switch4.setOnCheckedChangeListener(this);
        switch5.setOnCheckedChangeListener(this);
        // Recalculates the upstream in-fee on every edit of the cargo quantity, including text set
        // from code. Only afterTextChanged does anything.
        et_cargoNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setInFee();
            }
        });
        imageUrls.add(UrlContent.OCR_TEMPLATE_URL);
        mOCRPopupWindow = new OCRPopupWindow(this);
        // Choice "0" opens the gallery, and its result comes back through onActivityResult with
        // RELEASE_SOURCE_PIC_CODE. Choice "1" shows the template image in the pager screen,
        // starting at page 0.
        mOCRPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object t) {
                switch (t.toString()) {
                    case "0":
                        mPictureSelectionModel.forResult(RELEASE_SOURCE_PIC_CODE);
                        break;
                    case "1":
                        mBundle.clear();
                        mBundle.putSerializable("imageList", imageUrls);
                        mBundle.putInt("page", 0);
                        openActivity(ViewPagerActivity.class, mBundle);
                        break;
                    default:
                        break;
                }
            }
        });
        mImgOCRPopupWindow = new WCOCRPopupWindow(this);
        mImgOCRPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object t) {
                // Only the "1" choice of the confirm popup starts OCR. Its answer arrives in
                // others as request 14.
                if (t.equals("1")) {
                    showDialog();
                    mParams.clear();
                    mParams.put("image", mOcrImageData);
                    mParams.put("ocrType", "ocrTmsOrderInfo");
                    mPresenter.getData(UrlContent.OCR_URL, mParams, mHeaders, 14);
                }

            }
        });
    }

    /**
     * Builds the gallery model and the pickers that onClick later shows. It must run before the
     * first click.
     */
    private void picker() {
        // Single selection with compression enabled. onActivityResult opens the first item's
        // compressed path, so that value relies on compression being switched on here.
        mPictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true);//同步true或异步false 压缩
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (time == 0) {
                    tv_startTime.setText(getTimeMinute(date) + ":00");
                } else {
                    tv_endTime.setText(getTimeMinute(date) + ":00");
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
        // Starting at now means the unloading picker can be opened before any loading time is
        // chosen, with the current moment as its bound.
        mCalendar = Calendar.getInstance();
        mTimePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (time == 0) {
                    // The picked time gets 3600 added in milliseconds before the comparison. For
                    // example, a time one minute in the past is 60000 ms earlier and is rejected,
                    // while a time a second earlier passes. An accepted time also becomes the
                    // bound stored in mCalendar.
                    if (Calendar.getInstance().getTime().getTime() > date.getTime() + (60 * 60)) {
                        toastShow("装车时间不能小于当前时间");
                        return;
                    }
                    tv_startTime.setText(getTimeMinute(date) + ":00");
                    mCalendar.setTime(date);
                } else {
                    // Unloading is only checked against the stored loading time. Changing the
                    // loading time afterwards does not recheck an unloading time already shown.
                    if (mCalendar.getTime().getTime() > date.getTime() + (60 * 60)) {
                        toastShow("卸车时间不能小于当前装车时间");
                        return;
                    }
                    tv_endTime.setText(getTimeMinute(date) + ":00");
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false});
        // Selection callback for the shared picker. Each branch copies code and name into the bean
        // and updates the matching label.
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // One picker serves eight lists. onClick sets type before each show, and options1
                // then indexes the matching dictionary list or mDataBeans.
                switch (type) {
                    case 0:
                        //货物计费单位
                        mReleaseSourceBean.setCoalUnit(mCargoUnits.get(options1).getCode());
                        mReleaseSourceBean.setCoalUnitName(mCargoUnits.get(options1).getName());
                        tv_cargoUnit.setText(mCargoUnits.get(options1).getName());
                        tv_unitPrice.setText("元/" + mCargoUnits.get(options1).getName());
                        //按单位设置货物数量输入类型
                        if (mCargoUnits.get(options1).getCode().equals("2")) {
                            et_cargoNumber.setText("");
                            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else {
                            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        //获取运费单位数据
                        mParams.clear();
                        // mUnitCode is kept because requests 12 and 15 build their keys from it.
                        // The chain 12, 15, 18 then resets the freight and wastage units to their
                        // first entries.
                        mUnitCode = mCargoUnits.get(options1).getCode();
                        mParams.put("types", mCargoUnits.get(options1).getType() + mUnitCode);
                        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 12);
                        break;
                    case 1:
                        //合理损耗单位
                        mReleaseSourceBean.setLimitWastageType(mWastageUnits.get(options1).getCode());
                        mReleaseSourceBean.setLimitWastageTypeName(mWastageUnits.get(options1).getName());
                        tv_reasonableLossUnit.setText(mWastageUnits.get(options1).getName());
                        // A wastage unit named "不计" disables the amount field and empties it.
                        // placeOrder then sends "0" for the empty amount.
                        if (mWastageUnits.get(options1).getName().equals("不计")) {
                            et_reasonableLoss.setEnabled(false);
                            et_reasonableLoss.setHint("0");
                            et_reasonableLoss.setText("");
                        } else {
                            et_reasonableLoss.setEnabled(true);
                            et_reasonableLoss.setHint("请输入合理损耗");
                        }
                        break;
                    case 2:
                        //运费单位
                        mReleaseSourceBean.setIsTrunk(mFreightUnits.get(options1).getCode());
                        mReleaseSourceBean.setIsTrunkName(mFreightUnits.get(options1).getName());
                        tv_freightUnit.setText(mFreightUnits.get(options1).getName());
                        tv_highestOfferUnit.setText(mFreightUnits.get(options1).getName());
                        // Freight unit code "3" forces the first wastage unit and locks the amount
                        // field. onClick also refuses to open the wastage picker while this code
                        // is set. This relies on mWastageUnits already being loaded.
                        if (mFreightUnits.get(options1).getCode().equals("3")) {
                            et_reasonableLoss.setEnabled(false);
                            et_reasonableLoss.setHint("0");
                            et_reasonableLoss.setText("");
                            mReleaseSourceBean.setLimitWastageType(mWastageUnits.get(0).getCode());
                            mReleaseSourceBean.setLimitWastageTypeName(mWastageUnits.get(0).getName());
                            tv_reasonableLossUnit.setText(mWastageUnits.get(0).getName());
                        }
                        break;
                    case 3:
                        //保险金额
                        tv_insuredAmount.setText(mInsuranceAmounts.get(options1).getName());
                        // The same dictionary code is stored as fee, amount and code, while the
                        // name goes to the fee name and the label.
                        mReleaseSourceBean.setInsuranceFee(mInsuranceAmounts.get(options1).getCode());
                        mReleaseSourceBean.setInsuranceFeeName(mInsuranceAmounts.get(options1).getName());
                        mReleaseSourceBean.setInsuranceAmount(mInsuranceAmounts.get(options1).getCode());
                        mReleaseSourceBean.setInsuranceCode(mInsuranceAmounts.get(options1).getCode());
                        break;
                    case 4:
                        //计费方式
                        tv_billingMethod.setText(mBillingTypes.get(options1).getName());
                        mReleaseSourceBean.setBillingTypeName(mBillingTypes.get(options1).getName());
                        mReleaseSourceBean.setBillingType(mBillingTypes.get(options1).getCode());
                        break;
                    case 5:
                        //运输方式
                        tv_transportType.setText(mTransportTypes.get(options1).getName());
                        mReleaseSourceBean.setTransportTypeName(mTransportTypes.get(options1).getName());
                        mReleaseSourceBean.setTransportType(mTransportTypes.get(options1).getCode());
                        break;
                    case 6:
                        //装货地点
                        RfidBean.DataBean dataBean = mDataBeans.get(options1);
                        // The two sides may not share one RFID code. Returning here leaves both
                        // the label and the bean unchanged.
                        if (TextUtils.equals(mReleaseSourceBean.getConsigneeRfid(), dataBean.getCode())) {
                            toastShow("装货识别与卸货识别不能选择同一个，请重新选择");
                            return;
                        }
                        shipperRFID.setText(dataBean.getName());
                        mReleaseSourceBean.setShipperRfid(dataBean.getCode());
                        mReleaseSourceBean.setShipperRfidName(dataBean.getName());
                        // Addresses are copied only when the entry has all five fields. Then the
                        // distance is asked from coordinates whatever the isSmart setting, and
                        // without these fields the route keeps its previous address.
                        if (TextUtils.isEmpty(dataBean.getSubdivisionName()) || TextUtils.isEmpty(dataBean.getAddress()) ||
                                TextUtils.isEmpty(dataBean.getSubdivisionCode()) || TextUtils.isEmpty(dataBean.getLatitude())
                                || TextUtils.isEmpty(dataBean.getLongitude())) {
                            //地址没有，不改变
                        } else {
                            mReleaseSourceBean.setShipperAddress(dataBean.getSubdivisionName());
                            mReleaseSourceBean.setShipperDetailAddress(dataBean.getAddress());
                            mReleaseSourceBean.setShipperSubdivisionCode(dataBean.getSubdivisionCode());
                            mReleaseSourceBean.setShipperLatitude(dataBean.getLatitude());
                            mReleaseSourceBean.setShipperLongitude(dataBean.getLongitude());
                            String s = getStringText(mReleaseSourceBean.getShipperAddress()) + getStringText(mReleaseSourceBean.getShipperDetailAddress());
                            tv_shipperAddress.setText(s);
                            getDistanceLatLong();
                        }
                        break;
                    case 7:
                        //卸货地点
                        RfidBean.DataBean dataBean2 = mDataBeans.get(options1);
                        // Mirror of the loading case for the unloading side, with the same
                        // duplicate check and all-or-nothing address copy.
                        if (TextUtils.equals(mReleaseSourceBean.getShipperRfid(), dataBean2.getCode())) {
                            toastShow("装货识别与卸货识别不能选择同一个，请重新选择");
                            return;
                        }
                        consigneeRFID.setText(dataBean2.getName());
                        mReleaseSourceBean.setConsigneeRfid(dataBean2.getCode());
                        mReleaseSourceBean.setConsigneeRfidName(dataBean2.getName());
                        if (TextUtils.isEmpty(dataBean2.getSubdivisionName()) || TextUtils.isEmpty(dataBean2.getAddress()) ||
                                TextUtils.isEmpty(dataBean2.getSubdivisionCode()) || TextUtils.isEmpty(dataBean2.getLatitude())
                                || TextUtils.isEmpty(dataBean2.getLongitude())) {
                            //地址没有，不改变
                        } else {
                            mReleaseSourceBean.setConsigneeAddress(dataBean2.getSubdivisionName());
                            mReleaseSourceBean.setConsigneeDetailAddress(dataBean2.getAddress());
                            mReleaseSourceBean.setConsigneeSubdivisionCode(dataBean2.getSubdivisionCode());
                            mReleaseSourceBean.setConsigneeLatitude(dataBean2.getLatitude());
                            mReleaseSourceBean.setConsigneeLongitude(dataBean2.getLongitude());
                            String s = getStringText(mReleaseSourceBean.getConsigneeAddress()) + getStringText(mReleaseSourceBean.getConsigneeDetailAddress());
                            tv_consigneeAddress.setText(s);
                            getDistanceLatLong();
                        }
                        break;
                }
            }
        }).build();
    }


    @Override
    @OnClick({R.id.tv_carType, R.id.tv_frequentShipments, R.id.ll_designatedDriver, R.id.tv_commentSit, R.id.tv_right_text, R.id.tv_agreement, R.id.ll_upstreamCustomerLayout, R.id.ll_layout1, R.id.ll_layout,
            R.id.rl_addRoute, R.id.ll_transportType, R.id.ll_addressLayout, R.id.btn_placeOrder, R.id.tv_cargoUnit, R.id.tv_reasonableLossUnit, R.id.tv_freightUnit, R.id.tv_insuredAmount,
            R.id.ll_timeLayout1, R.id.ll_timeLayout2, R.id.tv_ocr, R.id.ll_loadID, R.id.ll_unloadID, R.id.tv_billingMethod})
    public void onClick(View view) {
        // The keyboard is hidden before any branch runs. Each picker branch sets type before
        // showing, because the selection callback reads type only when the user confirms.
        super.onClick(view);
        KeyBoardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.btn_placeOrder:
                //发布货源
                placeOrder();
                break;
            case R.id.tv_ocr:
                //ocr识别
                mOCRPopupWindow.showAtLocation(tv_addRoute, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_addRoute:
            case R.id.ll_addressLayout:
                // The route screen gets the whole current bean, and the bean it returns replaces
                // this one in onActivityResult.
                intent = new Intent(this, AddRouteActivity.class);
                intent.putExtra("bean", mReleaseSourceBean);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_frequentShipments:
                //常用地址
                intent = new Intent(this, FrequentShipmentsActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_commentSit:
                intent = new Intent(this, CommonSitActivity.class);
                // The common-route screen receives the current isSmart value.
                intent.putExtra("isSmart", mReleaseSourceBean.getIsSmart());
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_right_text:
                //默认设置
                intent = new Intent(this, DefaultSettingActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.ll_layout1:
                //货物选择页面
                intent = new Intent(this, GoodsNameActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.ll_layout:
                //行业选择页面
                intent = new Intent(this, IndustryActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_carType:
                //获取车辆类型
                intent = new Intent(this, CarTypeActivity.class);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.ll_transportType:
                //选择运输方式
                if (transportType.isEmpty()) {
                    return;
                }
                type = 5;
                mPvOptions.setPicker(transportType, null, null);
                mPvOptions.show();
                break;
            case R.id.ll_designatedDriver:
                intent = new Intent(this, DesignatedDriverActivity.class);
                intent.putExtra("partyCode", mPartyCode);
                intent.putExtra("driverName", mDriverName);
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.ll_upstreamCustomerLayout:

                // The upstream screen needs a route, a quantity and a goods type. Distance is
                // passed as stored and may still be unset if no distance answer has arrived.
                if (TextUtils.isEmpty(mReleaseSourceBean.getShipperSubdivisionCode())) {
                    toastShow("请先选择配送路线");
                    return;
                }
                String cargoNumber = getETString(et_cargoNumber);
                if (TextUtils.isEmpty(cargoNumber)) {
                    toastShow("请先输入货物数量");
                    return;
                }
                if (TextUtils.isEmpty(mReleaseSourceBean.getCoalType())) {
                    toastShow("请先选择货物名称");
                    return;
                }
                intent = new Intent(this, UpstreamCustomerActivity.class);
                intent.putExtra("shipperSubdivisionCode", mReleaseSourceBean.getShipperSubdivisionCode());
                intent.putExtra("consigneeSubdivisionCode", mReleaseSourceBean.getConsigneeSubdivisionCode());
                intent.putExtra("weight", cargoNumber);
                intent.putExtra("distance", mReleaseSourceBean.getDistance());
                intent.putExtra("coalType", mReleaseSourceBean.getCoalType());
                startActivityForResult(intent, RELEASE_SOURCE_CODE);
                break;
            case R.id.tv_agreement:
                mBundle.clear();
                mBundle.putString("title", "物流协议");
                mBundle.putString("url", UrlContent.TRANSFER_AGREEMENT_URL);
                openActivity(WebActivity.class, mBundle);
                break;
            case R.id.tv_cargoUnit:
                //货物计费单位
                if (goodsTransferFeeUnits.isEmpty()) {
                    return;
                }
                type = 0;
                mPvOptions.setPicker(goodsTransferFeeUnits, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_reasonableLossUnit:
                //合理损耗单位
                if (limitWastageType.isEmpty()) {
                    return;
                }
                // Freight code "3" fixes the wastage unit, so the picker is not offered.
                if (mReleaseSourceBean.getIsTrunk().equals("3")) {
                    return;
                }
                type = 1;
                mPvOptions.setPicker(limitWastageType, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_freightUnit:
                //运费单位
                if (isTrunk.isEmpty()) {
                    return;
                }
                type = 2;
                mPvOptions.setPicker(isTrunk, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_insuredAmount:
                //保险金额
                if (insuranceFee.isEmpty()) {
                    return;
                }
                type = 3;
                mPvOptions.setPicker(insuranceFee, null, null);
                mPvOptions.show();
                break;
            case R.id.tv_billingMethod:
                //计费方式
                if (billingType.isEmpty()) {
                    return;
                }
                type = 4;
                mPvOptions.setPicker(billingType, null, null);
                mPvOptions.show();
                break;
            case R.id.ll_timeLayout1:
                time = 0;
                // Loading times are bounded below by now, and unloading times by the last accepted
                // loading time. Each tap builds a new picker from the shared builder.
                mTimePickerBuilder.setRangDate(Calendar.getInstance(), null).build().show();
                break;
            case R.id.ll_timeLayout2:
                time = 1;
                mTimePickerBuilder.setRangDate(mCalendar, null).build().show();
                break;
            case R.id.ll_loadID:
                // Both RFID rows share one name list. Only the type value, 6 or 7, decides which
                // side the pick fills.
                if (rfidList.isEmpty()) return;
                type = 6;
                mPvOptions.setPicker(rfidList, null, null);
                mPvOptions.show();
                break;
            case R.id.ll_unloadID:
                if (rfidList.isEmpty()) return;
                type = 7;
                mPvOptions.setPicker(rfidList, null, null);
                mPvOptions.show();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and fields are written into the bean as they pass. The first
     * failing check shows a toast and returns, leaving the earlier fields already set. The in-fee
     * is stored before any check.
     */
    private void placeOrder() {
        String inFee = getETString(et_inFee);
        mReleaseSourceBean.setInFee(inFee);
        // A route counts as chosen only when the shipper subdivision code and shipper phone are
        // both present.
        if (TextUtils.isEmpty(mReleaseSourceBean.getShipperSubdivisionCode()) || TextUtils.isEmpty(mReleaseSourceBean.getShipperPhone())) {
            toastShow("请选择配送路线");
            return;
        }
        if (TextUtils.isEmpty(mReleaseSourceBean.getCoalBigType())) {
            toastShow("请选择货物名称");
            return;
        }
        //判断税务机构
        if (!UrlContent.IS_TAX.equals("0")) {
            if (TextUtils.isEmpty(mReleaseSourceBean.getIndustryCode())) {
                toastShow("请选择货物所属行业");
                return;
            }
        }
        String cargoNumber = getETString(et_cargoNumber);
        if (TextUtils.isEmpty(cargoNumber)) {
            toastShow("请输入货物数量");
            return;
        }
        mReleaseSourceBean.setWeight(cargoNumber);
        String unitPriceText = getETString(et_unitPriceOfGoods);
        if (TextUtils.isEmpty(unitPriceText)) {
            toastShow("请输入货物单价");
            return;
        }
        mReleaseSourceBean.setCoalPrice(unitPriceText);
        String reasonableLossText = getETString(et_reasonableLoss);
        mReleaseSourceBean.setLimitWastageAmount(TextUtils.isEmpty(reasonableLossText) ? "0" : reasonableLossText);
        String freightUnitPrice = getETString(et_freightUnitPrice);
        if (TextUtils.isEmpty(freightUnitPrice)) {
            toastShow("请输入运费单价");
            return;
        }
        mReleaseSourceBean.setPrice(freightUnitPrice);
        String carNumber = getETString(et_carNumber);
        mReleaseSourceBean.setCoalNumber(getNumber(carNumber));
        // When the freight unit label reads "元/车", the vehicle count must be non-zero. The count
        // is normalised by getNumber and then parsed as an int.
        if (tv_freightUnit.getText().toString().equals("元/车")) {
            if (Integer.parseInt(getNumber(carNumber)) == 0) {
                toastShow("请填写车数");
                return;
            }
        }
        // Times come from the labels, which hold either a picked time or text copied from a record
        // or OCR.
        String startTime = tv_startTime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            toastShow("请选择装车时间");
            return;
        }
        mReleaseSourceBean.setLastLoadingTime(startTime);
        String endTime = tv_endTime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            toastShow("请选择卸车时间");
            return;
        }
        mReleaseSourceBean.setLastUnloadingTime(endTime);
        // An insurance amount is required only while the insurance switch is on.
        if (sc_switch1.isChecked()) {
            if (TextUtils.isEmpty(mReleaseSourceBean.getInsuranceFee())) {
                toastShow("请选择投保金额");
                return;
            }
        }
        if (TextUtils.isEmpty(mReleaseSourceBean.getTransportType()) || TextUtils.isEmpty(mReleaseSourceBean.getTransportTypeName())) {
            toastShow("请选择运输方式");
            return;
        }
        if (sc_switch3.isChecked()) {
            String text = getETString(et_highestOffer);
            // While quoting is on, the highest offer must parse to more than 0. With quoting off,
            // "0" is sent as the maximum price.
            if (TextUtils.isEmpty(text) || Double.valueOf(text) <= 0) {
                toastShow("请输入最高价");
                return;
            }
            mReleaseSourceBean.setMaxPrice(text);
        } else {
            mReleaseSourceBean.setMaxPrice("0");
        }
        if (!mCheckBox.isChecked()) {
            toastShow("请阅读并同意《物流协议》");
            return;
        }
        String coalName = getETString(et_coalName);
        mReleaseSourceBean.setCoalName(coalName);
        showDialog();
        mParams.clear();
        // New orders clear the code so the server creates a record. Edits keep the code copied by
        // echoData and use PUT on the same URL.
        if (mTypeEcho == 0) {
            mReleaseSourceBean.setCode("");
            mParams.put("orderDTO", JsonUtils.GsonString(mReleaseSourceBean));
            mPresenter.postData(UrlContent.PLACE_ORDER_URL, mParams, mHeaders, 200);
        } else {
            mParams.put("orderDTO", JsonUtils.GsonString(mReleaseSourceBean));
            mPresenter.putData(UrlContent.PLACE_ORDER_URL, mParams, mHeaders, 200);
        }

    }

    @Override
    public void success(String t) {
        hideDialog();
        BaseBean baseBean = JsonUtils.GsonToBean(t, BaseBean.class);
        toastShow(baseBean.msg);
        finish();
    }

    @Override
    public void refresh(String t) {
        DefaultSettingBean.DataBean dataBean = JsonUtils.GsonToBean(t, DefaultSettingBean.class).getData();
        if (dataBean.getCode() == null) {
            return;
        }
        //货物类型大类
        mReleaseSourceBean.setCoalBigType(dataBean.getCoalBigType());
        //货物类型大类名字
        mReleaseSourceBean.setCoalBigTypeName(dataBean.getCoalBigTypeName());
        //货物类型
        mReleaseSourceBean.setCoalType(dataBean.getCoalType());
        //货物名字
        mReleaseSourceBean.setCoalTypeName(dataBean.getCoalTypeName());
        tv_goodsName.setText(mReleaseSourceBean.getCoalTypeName());
        //货物计费单位
        mReleaseSourceBean.setCoalUnit(dataBean.getCoalUnit());
        //货物计费单位汉字
        mReleaseSourceBean.setCoalUnitName(dataBean.getCoalUnitName());
        //按单位设置货物数量输入类型
        if (dataBean.getCoalUnit().equals("2")) {
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            int weight = dataBean.getWeight().intValue();
            et_cargoNumber.setText(weight == 0 ? "" : weight + "");
            mReleaseSourceBean.setWeight(weight + "");
        } else {
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Other units strip trailing zeros, so 12.500 shows as "12.5". Zero is tested
            // separately and written as "0".
            boolean isZero = dataBean.getWeight().compareTo(BigDecimal.ZERO) == 0;
            String s = dataBean.getWeight().stripTrailingZeros().toPlainString();
            et_cargoNumber.setText(isZero ? "0" : s);
            mReleaseSourceBean.setWeight(s);
        }
        //请求运费单位及合理损耗信息
        mUnitCode = mReleaseSourceBean.getCoalUnit();
        mParams.clear();
        mParams.put("types", mCargoUnits.get(0).getType() + mUnitCode);
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 16);
        tv_cargoUnit.setText(mReleaseSourceBean.getCoalUnitName());
        mReleaseSourceBean.setCoalPrice(dataBean.getCoalPrice());
        et_unitPriceOfGoods.setText(mReleaseSourceBean.getCoalPrice());
        tv_unitPrice.setText("元/" + getStringText(mReleaseSourceBean.getCoalUnitName()));
        //合理损耗量
        mReleaseSourceBean.setLimitWastageAmount(dataBean.getLimitWastageAmount());
        //合理损耗量单位
        mReleaseSourceBean.setLimitWastageType(dataBean.getLimitWastageType());
        //合理损耗量单位名字
        mReleaseSourceBean.setLimitWastageTypeName(dataBean.getLimitWastageTypeName());
        et_reasonableLoss.setText(mReleaseSourceBean.getLimitWastageAmount());
        tv_reasonableLossUnit.setText(mReleaseSourceBean.getLimitWastageTypeName());
        // Any wastage code whose text contains the digit 0 disables the amount field. For example,
        // "0" and "10" both do.
        if (getStringText(mReleaseSourceBean.getLimitWastageType()).contains("0")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        } else {
            et_reasonableLoss.setEnabled(true);
            et_reasonableLoss.setHint("请输入合理损耗");
        }
        //运费单价
        mReleaseSourceBean.setPrice(dataBean.getPrice());
        //运费单位
        mReleaseSourceBean.setIsTrunk(dataBean.getIsTrunk());
        mReleaseSourceBean.setIsTrunkName(dataBean.getIsTrunkName());
        et_freightUnitPrice.setText(mReleaseSourceBean.getPrice());
        tv_freightUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //投保金额
        mReleaseSourceBean.setIsInsure(dataBean.getIsInsure());
        mReleaseSourceBean.setInsuranceFee(dataBean.getInsuranceFee());
        mReleaseSourceBean.setInsuranceFeeName(dataBean.getInsuranceFeeName());
        mReleaseSourceBean.setInsuranceAmount(dataBean.getInsuranceAmount());
        mReleaseSourceBean.setInsuranceCode(dataBean.getInsuranceCode());
        // setChecked runs onCheckedChanged only when the state actually changes. Turning insurance
        // off from code therefore clears the insurance fields just copied, and turning it on shows
        // the amount row.
        sc_switch1.setChecked(!dataBean.getIsInsure().equals("0"));
        tv_insuredAmount.setText(mReleaseSourceBean.getInsuranceFeeName());
        //车辆用途
        mReleaseSourceBean.setPushVehicleUse(dataBean.getPushVehicleUse());
        tv_carType.setText(mReleaseSourceBean.getPushVehicleUse());
        //计费方式
        mReleaseSourceBean.setBillingType(dataBean.getBillingType());
        mReleaseSourceBean.setBillingTypeName(dataBean.getBillingTypeName());
        tv_billingMethod.setText(mReleaseSourceBean.getBillingTypeName());

        //货物名字
        mReleaseSourceBean.setCoalName(dataBean.getCoalName());
        et_coalName.setText(mReleaseSourceBean.getCoalName());
        //是否可报价
        mReleaseSourceBean.setIsQuote(dataBean.getIsQuote() + "");
        //最高价
        mReleaseSourceBean.setMaxPrice(dataBean.getMaxPrice());
        // If the smart switch is on, the listener rejects quoting here and clears the maximum
        // price set just above in the bean, although the offer field text is still filled below.
        sc_switch3.setChecked(mReleaseSourceBean.getIsQuote().equals("1"));
        et_highestOffer.setText(mReleaseSourceBean.getMaxPrice());
        //最高价单位
        tv_highestOfferUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //运费单位编码为3时不计合理损耗
        if (mReleaseSourceBean.getIsTrunk().equals("3")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        }
    }

    /**
     * A distance asked from coordinates comes in metres and is divided by 1000, e.g. 12500 becomes
     * 12.5 before it is shown in kilometres. mDistance keeps this value for type-1 in-fee.
     */
    @Override
    public void loadMore(String t) {
        DistanceBean distanceBean = JsonUtils.GsonToBean(t, DistanceBean.class);
        // Distance is read as a double. The unit depends on which request produced this answer.
        mDistance = distanceBean.getData().getDistance();
        if (mDistanceInMetres) {
            mDistance /= 1000;
        }
        String distance = NumberUtils.getDecimal(mDistance);
        tv_distance.setText(distance + "公里");
        mReleaseSourceBean.setDistance(distance);
        // The distance changed, so an in-fee charged per distance is recalculated.
        setInFee();

    }

    @Override
    public void failed(String t) {
        toastShow(t);
        hideDialog();
    }

    /**
     * Counts RFID list answers. Only the first one, at the end of the start-up chain, runs
     * echoData. Later answers, after a cargo unit change, only rebuild the RFID names.
     */
    private int mRfidResponseCount = 0;
    /**
     * Code of the cargo unit currently applied. It is used as the suffix of the freight and
     * wastage dictionary keys.
     */
    private String mUnitCode = "";

    /**
     * Lookup responses arrive here by request id. Start-up runs a fixed chain: 11 (cargo units,
     * insurance, billing, transport), then 12 (freight units for the default cargo unit), then 15
     * (wastage units), then 18 (RFID list), then echoData. echoData and refresh read
     * mCargoUnits.get(0), so they must not run before request 11 has succeeded.
     */
    @Override
    public void others(String t, int type) {
        DictBean dictBean;
        int status;
        switch (type) {
            case 11:
                //字典：货物单位、保险金额、计费方式、运输方式
                try {
                    dictBean = JsonUtils.GsonToBean(t, DictBean.class);
                    status = dictBean.getStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                switch (status) {
                    case 0:
                        // The first cargo, billing and transport entries become the defaults.
                        // Insurance gets no default because insurance starts switched off.
                        mCargoUnits = dictBean.getData().get(0).getDictList();
                        if (mCargoUnits != null) {
                            for (int i = 0; i < mCargoUnits.size(); i++) {
                                goodsTransferFeeUnits.add(mCargoUnits.get(i).getName());
                            }
                            //货物计费单位
                            mReleaseSourceBean.setCoalUnit(mCargoUnits.get(0).getCode());
                            mReleaseSourceBean.setCoalUnitName(mCargoUnits.get(0).getName());
                            tv_cargoUnit.setText(mCargoUnits.get(0).getName());
                            tv_unitPrice.setText("元/" + mCargoUnits.get(0).getName());
                            //获取运费单位数据
                            mUnitCode = mCargoUnits.get(0).getCode();
                            mParams.clear();
                            mParams.put("types", mCargoUnits.get(0).getType() + mUnitCode);
                            // Continues the start-up chain only when cargo units were present.
                            mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 12);
                        }

                        mInsuranceAmounts = dictBean.getData().get(1).getDictList();
                        if (mInsuranceAmounts != null) {
                            for (int i = 0; i < mInsuranceAmounts.size(); i++) {
                                insuranceFee.add(mInsuranceAmounts.get(i).getName());
                            }
                        }

                        mBillingTypes = dictBean.getData().get(2).getDictList();
                        if (mBillingTypes != null) {
                            for (int i = 0; i < mBillingTypes.size(); i++) {
                                billingType.add(mBillingTypes.get(i).getName());
                            }
                            mReleaseSourceBean.setBillingTypeName(mBillingTypes.get(0).getName());
                            mReleaseSourceBean.setBillingType(mBillingTypes.get(0).getCode());
                            tv_billingMethod.setText(mBillingTypes.get(0).getName());
                        }

                        mTransportTypes = dictBean.getData().get(3).getDictList();
                        if (mTransportTypes != null) {
                            for (int i = 0; i < mTransportTypes.size(); i++) {
                                transportType.add(mTransportTypes.get(i).getName());
                            }
                            mReleaseSourceBean.setTransportTypeName(mTransportTypes.get(0).getName());
                            mReleaseSourceBean.setTransportType(mTransportTypes.get(0).getCode());
                            tv_transportType.setText(mTransportTypes.get(0).getName());
                        }

                        break;
                    default:
                        break;
                }
                break;
            case 12:
                //运费单位
                try {
                    dictBean = JsonUtils.GsonToBean(t, DictBean.class);
                    status = dictBean.getStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                switch (status) {
                    case 0:
                        // Rebuilds the freight names and resets the freight unit to the first
                        // entry. Then it asks for wastage units with a key such as
                        // "limitWastageType1" for unit code "1".
                        mFreightUnits = dictBean.getData().get(0).getDictList();
                        if (mFreightUnits != null) {
                            isTrunk.clear();
                            for (int i = 0; i < mFreightUnits.size(); i++) {
                                isTrunk.add(mFreightUnits.get(i).getName());
                            }
                            //设置默认运费单位
                            mReleaseSourceBean.setIsTrunk(mFreightUnits.get(0).getCode());
                            mReleaseSourceBean.setIsTrunkName(mFreightUnits.get(0).getName());
                            tv_freightUnit.setText(mFreightUnits.get(0).getName());
                            tv_highestOfferUnit.setText(mFreightUnits.get(0).getName());
                        }

                        // The wastage request is sent even when the freight list came back empty.
                        mParams.clear();
                        mParams.put("types", "limitWastageType" + mUnitCode);
                        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 15);
                        break;
                    default:
                        break;
                }
                break;
            case 13:
                //上传图片做ocr识别
                hideDialog();
                // The upload answer's data is kept for the OCR request and shown in the confirm
                // popup, which waits for the user's choice.
                UploadBean bean = JsonUtils.GsonToBean(t, UploadBean.class);
                mOcrImageData = bean.getData();


                mImgOCRPopupWindow.setShow(mOcrImageData, "", "");
                mImgOCRPopupWindow.showAtLocation(tv_addRoute, Gravity.CENTER, 0, 0);

                break;
            case 14:
                //ocr收到
                hideDialog();
                OCRBean ocrBean;

                try {
                    ocrBean = JsonUtils.GsonToBean(t, OCRBean.class);
                    // A non-zero status shows the server message and stops. A parse error stops
                    // silently, after the dialog has already been hidden.
                    if (ocrBean.getStatus() != 0) {
                        toastShow(ocrBean.getMsg());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                ocrData(ocrBean.getData());
                L.e(t);
                break;
            case 15:
                //合理损耗信息
                hideDialog();
                try {
                    dictBean = JsonUtils.GsonToBean(t, DictBean.class);
                    status = dictBean.getStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                switch (status) {
                    case 0:
                        limitWastageType.clear();
                        // Resets the wastage unit to the first entry and disables the amount field
                        // without checking that entry's name. Picking another unit re-enables the
                        // field unless its name is "不计".
                        mWastageUnits = dictBean.getData().get(0).getDictList();
                        if (mWastageUnits != null) {
                            for (int i = 0; i < mWastageUnits.size(); i++) {
                                limitWastageType.add(mWastageUnits.get(i).getName());
                            }
                            //合理损耗单位
                            mReleaseSourceBean.setLimitWastageType(mWastageUnits.get(0).getCode());
                            mReleaseSourceBean.setLimitWastageTypeName(mWastageUnits.get(0).getName());
                            tv_reasonableLossUnit.setText(mWastageUnits.get(0).getName());
                            et_reasonableLoss.setEnabled(false);
                            et_reasonableLoss.setHint("0");
                            et_reasonableLoss.setText("");
                        }
                        mParams.clear();
                        // The RFID list is requested for the orderCode extra of the launching
                        // intent. Its answer ends the start-up chain.
                        mParams.put("orderCode", getIntent().getStringExtra("orderCode"));
                        mPresenter.getData(UrlContent.RFID_LIST_URL, mParams, mHeaders, 18);

                        break;
                    default:
                        break;
                }
                break;
            case 16:
                //运费单位
                try {
                    dictBean = JsonUtils.GsonToBean(t, DictBean.class);
                    status = dictBean.getStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                switch (status) {
                    case 0:
                        // Only the name list is rebuilt. The freight code and name already set
                        // from the default or record stay in the bean.
                        mFreightUnits = dictBean.getData().get(0).getDictList();
                        if (mFreightUnits != null) {
                            isTrunk.clear();
                            for (int i = 0; i < mFreightUnits.size(); i++) {
                                isTrunk.add(mFreightUnits.get(i).getName());
                            }
                        }

                        mParams.clear();
                        mParams.put("types", "limitWastageType" + mUnitCode);
                        // This follow-up does not request the RFID list, so the 16/17 chain never
                        // reaches echoData.
                        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 17);
                        break;
                    default:
                        break;
                }
                break;
            case 17:
                //合理损耗信息
                hideDialog();
                try {
                    dictBean = JsonUtils.GsonToBean(t, DictBean.class);
                    status = dictBean.getStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                switch (status) {
                    case 0:
                        limitWastageType.clear();
                        // Only wastage names are refreshed, and the wastage unit already applied
                        // is kept.
                        mWastageUnits = dictBean.getData().get(0).getDictList();
                        if (mWastageUnits != null) {
                            for (int i = 0; i < mWastageUnits.size(); i++) {
                                limitWastageType.add(mWastageUnits.get(i).getName());
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 18:
                //装卸货识别列表
                try {
                    // Parse errors are caught here, so echoData still runs after a bad RFID
                    // answer.
                    RfidBean rfidBean = JsonUtils.GsonToBean(t, RfidBean.class);
                    mDataBeans = rfidBean.getData();
                    // The names are rebuilt from each answer in the same order as mDataBeans, so a
                    // picker index selects the matching bean.
                    rfidList.clear();
                    if (mDataBeans != null) {
                        for (int i = 0; i < mDataBeans.size(); i++) {
                            rfidList.add(mDataBeans.get(i).getName());
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mRfidResponseCount > 0) return;
                mRfidResponseCount++;
                echoData(null);
                break;
        }
    }

    /**
     * Copies an OCR-read order into the bean and the views. It does not change the order code or
     * mTypeEcho, and it leaves insurance, billing, industry, transport, quoting, smart and RFID
     * settings as they were.
     */
    private void ocrData(SupplyBean.RecordsBean recordsBean) {
        //配送路线
        mReleaseSourceBean.setShipperName(recordsBean.getShipperName());
        mReleaseSourceBean.setShipperPhone(recordsBean.getShipperPhone());
        mReleaseSourceBean.setShipperSubdivisionCode(recordsBean.getShipperSubdivisionCode());
        mReleaseSourceBean.setShipperAddress(recordsBean.getShipperAddress());
        mReleaseSourceBean.setShipperDetailAddress(recordsBean.getShipperDetailAddress());

        mReleaseSourceBean.setConsigneeName(recordsBean.getConsigneeName());
        mReleaseSourceBean.setConsigneePhone(recordsBean.getConsigneePhone());
        mReleaseSourceBean.setConsigneeSubdivisionCode(recordsBean.getConsigneeSubdivisionCode());
        mReleaseSourceBean.setConsigneeAddress(recordsBean.getConsigneeAddress());
        mReleaseSourceBean.setConsigneeDetailAddress(recordsBean.getConsigneeDetailAddress());

        mReleaseSourceBean.setShipperLongitude(recordsBean.getShipperLongitude());
        mReleaseSourceBean.setShipperLatitude(recordsBean.getShipperLatitude());
        mReleaseSourceBean.setConsigneeLongitude(recordsBean.getConsigneeLongitude());
        mReleaseSourceBean.setConsigneeLatitude(recordsBean.getConsigneeLatitude());

        ll_addressLayout.setVisibility(View.VISIBLE);
        // This starts a distance request whose answer later replaces the distance text set further
        // down. Until then the OCR distance is shown.
        setAddress();

        //货物类型大类
        mReleaseSourceBean.setCoalBigType(recordsBean.getCoalBigType());
        //货物类型大类名字
        mReleaseSourceBean.setCoalBigTypeName(recordsBean.getCoalBigTypeName());
        //货物类型
        mReleaseSourceBean.setCoalType(recordsBean.getCoalType());
        //货物名字
        mReleaseSourceBean.setCoalTypeName(recordsBean.getCoalTypeName());
        tv_goodsName.setText(mReleaseSourceBean.getCoalTypeName());
        //货物计费单位
        mReleaseSourceBean.setCoalUnit(recordsBean.getCoalUnit());
        //货物计费单位汉字
        mReleaseSourceBean.setCoalUnitName(recordsBean.getCoalUnitName());
        //按单位设置货物数量输入类型
        if (getStringText(recordsBean.getCoalUnit()).equals("2")) {
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            int weight = recordsBean.getWeight().intValue();
            et_cargoNumber.setText(weight == 0 ? "" : weight + "");
            mReleaseSourceBean.setWeight(weight + "");
        } else {
            // Decimal units get the quantity field's three-argument setup again before the input
            // type changes.
            setEditText(et_cargoNumber, 3);
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            String s = recordsBean.getWeight().stripTrailingZeros().toPlainString();
            et_cargoNumber.setText(s);
            mReleaseSourceBean.setWeight(s);
        }
        tv_cargoUnit.setText(mReleaseSourceBean.getCoalUnitName());
        mReleaseSourceBean.setCoalPrice(recordsBean.getCoalPrice());
        et_unitPriceOfGoods.setText(mReleaseSourceBean.getCoalPrice());
        tv_unitPrice.setText("元/" + getStringText(mReleaseSourceBean.getCoalUnitName()));
        //合理损耗量
        mReleaseSourceBean.setLimitWastageAmount(recordsBean.getLimitWastageAmount());
        //合理损耗量单位
        mReleaseSourceBean.setLimitWastageType(recordsBean.getLimitWastageType());
        //合理损耗量单位名字
        mReleaseSourceBean.setLimitWastageTypeName(recordsBean.getLimitWastageTypeName());
        et_reasonableLoss.setText(mReleaseSourceBean.getLimitWastageAmount());
        tv_reasonableLossUnit.setText(mReleaseSourceBean.getLimitWastageTypeName());
        if (getStringText(mReleaseSourceBean.getLimitWastageType()).contains("0")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        } else {
            et_reasonableLoss.setEnabled(true);
            et_reasonableLoss.setHint("请输入合理损耗");
        }
        //运费单价
        mReleaseSourceBean.setPrice(recordsBean.getPrice());
        //运费单位
        mReleaseSourceBean.setIsTrunk(recordsBean.getIsTrunk());
        mReleaseSourceBean.setIsTrunkName(recordsBean.getIsTrunkName());
        et_freightUnitPrice.setText(mReleaseSourceBean.getPrice());
        tv_freightUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //车数
        mReleaseSourceBean.setCoalNumber(recordsBean.getCoalNumber());
        et_carNumber.setText(mReleaseSourceBean.getCoalNumber());
        //装车时间
        mReleaseSourceBean.setLastLoadingTime(recordsBean.getLastLoadingTime());
        mReleaseSourceBean.setLastUnloadingTime(recordsBean.getLastUnloadingTime());
        tv_startTime.setText(mReleaseSourceBean.getLastLoadingTime());
        tv_endTime.setText(mReleaseSourceBean.getLastUnloadingTime());
        //距离
        mReleaseSourceBean.setDistance(recordsBean.getDistance());
        tv_distance.setText(mReleaseSourceBean.getDistance());
        //其他
        mExpandableLayout.setExpanded(true);
        // Checking the box also runs onCheckedChanged, which expands the same layout again.
        check_other.setChecked(true);
        //指定司机
        mReleaseSourceBean.setIsTeam(recordsBean.getIsTeam());
        mReleaseSourceBean.setPushTarget(recordsBean.getPushTarget());
        mReleaseSourceBean.setPushTargetName(recordsBean.getPushTargetName());
        tv_designatedDriver.setText(mReleaseSourceBean.getPushTargetName());
        //车辆类型
        mReleaseSourceBean.setPushVehicleUse(recordsBean.getPushVehicleUse());
        tv_carType.setText(mReleaseSourceBean.getPushVehicleUse());
        //上游客户
        mReleaseSourceBean.setUpstreamCode(recordsBean.getUpstreamCode());
        mReleaseSourceBean.setUpstreamName(recordsBean.getUpstreamName());
        tv_upstreamCustomer.setText(mReleaseSourceBean.getUpstreamName());
        if (!TextUtils.isEmpty(recordsBean.getUpstreamCode())) {
            ll_layout2.setVisibility(View.VISIBLE);
        }
        mReleaseSourceBean.setInFee(recordsBean.getInFee());
        et_inFee.setText(mReleaseSourceBean.getInFee());
        //货物名字
        mReleaseSourceBean.setCoalName(recordsBean.getCoalName());
        et_coalName.setText(mReleaseSourceBean.getCoalName());
        //最高价单位
        tv_highestOfferUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //运费单位编码为3时不计合理损耗
        if (getStringText(mReleaseSourceBean.getIsTrunk()).equals("3")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        }
    }

    /**
     * With a null argument, the record comes from the launching intent, and otherwise from the
     * frequent-shipments result. Without a record, the saved defaults are requested instead.
     * mTypeEcho is always read from the launching intent, even when the record comes from a
     * result.
     */
    private void echoData(Intent intent) {
        SupplyBean.RecordsBean recordsBean;
        if (intent == null) {
            recordsBean = (SupplyBean.RecordsBean) getIntent().getSerializableExtra("bean");
        } else {
            recordsBean = (SupplyBean.RecordsBean) intent.getSerializableExtra("bean");
        }
        if (recordsBean == null) {
            mParams.clear();
            mPresenter.getData(UrlContent.DEFAULT_SET_ORDER_URL + "/default", mParams, mHeaders, 201);
            return;
        }
        mTypeEcho = getIntent().getIntExtra("type", 0);
        if (mTypeEcho == 1) {
            btn_placeOrder.setText("修改");
        }
        // The record code is kept so that an edit can be sent with PUT. placeOrder clears it for
        // new orders.
        mReleaseSourceBean.setCode(recordsBean.getCode());
        //配送路线

        mReleaseSourceBean.setShipperName(recordsBean.getShipperName());
        mReleaseSourceBean.setShipperPhone(recordsBean.getShipperPhone());
        mReleaseSourceBean.setShipperSubdivisionCode(recordsBean.getShipperSubdivisionCode());
        mReleaseSourceBean.setShipperAddress(recordsBean.getShipperAddress());
        mReleaseSourceBean.setShipperDetailAddress(recordsBean.getShipperDetailAddress());

        mReleaseSourceBean.setConsigneeName(recordsBean.getConsigneeName());
        mReleaseSourceBean.setConsigneePhone(recordsBean.getConsigneePhone());
        mReleaseSourceBean.setConsigneeSubdivisionCode(recordsBean.getConsigneeSubdivisionCode());
        mReleaseSourceBean.setConsigneeAddress(recordsBean.getConsigneeAddress());
        mReleaseSourceBean.setConsigneeDetailAddress(recordsBean.getConsigneeDetailAddress());

        mReleaseSourceBean.setShipperLongitude(recordsBean.getShipperLongitude());
        mReleaseSourceBean.setShipperLatitude(recordsBean.getShipperLatitude());
        mReleaseSourceBean.setConsigneeLongitude(recordsBean.getConsigneeLongitude());
        mReleaseSourceBean.setConsigneeLatitude(recordsBean.getConsigneeLatitude());

        ll_addressLayout.setVisibility(View.VISIBLE);
        // setAddress requests the distance before this record's isSmart is applied further down,
        // so the request path follows the previous isSmart value, and the answer is read in the
        // unit of that path. The record's distance shown below stays until that response
        // overwrites it.
        setAddress();

        //货物类型大类
        mReleaseSourceBean.setCoalBigType(recordsBean.getCoalBigType());
        //货物类型大类名字
        mReleaseSourceBean.setCoalBigTypeName(recordsBean.getCoalBigTypeName());
        //货物类型
        mReleaseSourceBean.setCoalType(recordsBean.getCoalType());
        //货物名字
        mReleaseSourceBean.setCoalTypeName(recordsBean.getCoalTypeName());
        tv_goodsName.setText(mReleaseSourceBean.getCoalTypeName());
        //货物计费单位
        mReleaseSourceBean.setCoalUnit(recordsBean.getCoalUnit());
        //货物计费单位汉字
        mReleaseSourceBean.setCoalUnitName(recordsBean.getCoalUnitName());
        //按单位设置货物数量输入类型
        if (recordsBean.getCoalUnit().equals("2")) {
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            int weight = recordsBean.getWeight().intValue();
            et_cargoNumber.setText(weight == 0 ? "" : weight + "");
            mReleaseSourceBean.setWeight(weight + "");
        } else {
            setEditText(et_cargoNumber, 3);
            et_cargoNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            String s = recordsBean.getWeight().stripTrailingZeros().toPlainString();
            et_cargoNumber.setText(s);
            mReleaseSourceBean.setWeight(s);
        }
        tv_cargoUnit.setText(mReleaseSourceBean.getCoalUnitName());
        mReleaseSourceBean.setCoalPrice(recordsBean.getCoalPrice());
        et_unitPriceOfGoods.setText(mReleaseSourceBean.getCoalPrice());
        tv_unitPrice.setText("元/" + getStringText(mReleaseSourceBean.getCoalUnitName()));
        //合理损耗量
        mReleaseSourceBean.setLimitWastageAmount(recordsBean.getLimitWastageAmount());
        //合理损耗量单位
        mReleaseSourceBean.setLimitWastageType(recordsBean.getLimitWastageType());
        //合理损耗量单位名字
        mReleaseSourceBean.setLimitWastageTypeName(recordsBean.getLimitWastageTypeName());
        et_reasonableLoss.setText(mReleaseSourceBean.getLimitWastageAmount());
        tv_reasonableLossUnit.setText(mReleaseSourceBean.getLimitWastageTypeName());
        if (getStringText(mReleaseSourceBean.getLimitWastageType()).contains("0")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        } else {
            et_reasonableLoss.setEnabled(true);
            et_reasonableLoss.setHint("请输入合理损耗");
        }
        //请求运费单位及合理损耗信息
        mUnitCode = mReleaseSourceBean.getCoalUnit();
        mParams.clear();
        // The first cargo unit supplies the key prefix, so this needs mCargoUnits from request 11.
        // The 16/17 answers reload name lists only.
        mParams.put("types", mCargoUnits.get(0).getType() + mUnitCode);
        mPresenter.getData(UrlContent.DICT_URL, mParams, mHeaders, 16);
        //运费单价
        mReleaseSourceBean.setPrice(recordsBean.getPrice());
        //运费单位
        mReleaseSourceBean.setIsTrunk(recordsBean.getIsTrunk());
        mReleaseSourceBean.setIsTrunkName(recordsBean.getIsTrunkName());
        et_freightUnitPrice.setText(mReleaseSourceBean.getPrice());
        tv_freightUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //车数
        mReleaseSourceBean.setCoalNumber(recordsBean.getCoalNumber());
        et_carNumber.setText(mReleaseSourceBean.getCoalNumber());
        //装车时间
        mReleaseSourceBean.setLastLoadingTime(recordsBean.getLastLoadingTime());
        mReleaseSourceBean.setLastUnloadingTime(recordsBean.getLastUnloadingTime());
        tv_startTime.setText(mReleaseSourceBean.getLastLoadingTime());
        tv_endTime.setText(mReleaseSourceBean.getLastUnloadingTime());
        //距离
        mReleaseSourceBean.setDistance(recordsBean.getDistance());
        tv_distance.setText(mReleaseSourceBean.getDistance());
        //其他
        mExpandableLayout.setExpanded(true);
        check_other.setChecked(true);
        //投保金额
        mReleaseSourceBean.setIsInsure(recordsBean.getIsInsure());
        mReleaseSourceBean.setInsuranceFee(recordsBean.getInsuranceFee());
        mReleaseSourceBean.setInsuranceFeeName(recordsBean.getInsuranceFeeName());
        mReleaseSourceBean.setInsuranceAmount(recordsBean.getInsuranceAmount());
        mReleaseSourceBean.setInsuranceCode(recordsBean.getInsuranceCode());
        // For a record with insurance, the switch shows the amount row. For one without, the
        // listener clears the insurance fields just copied if the switch had been on.
        sc_switch1.setChecked(!recordsBean.getIsInsure().equals("0"));
        tv_insuredAmount.setText(mReleaseSourceBean.getInsuranceFeeName());
        //指定司机
        mReleaseSourceBean.setIsTeam(recordsBean.getIsTeam());
        mReleaseSourceBean.setPushTarget(recordsBean.getPushTarget());
        mReleaseSourceBean.setPushTargetName(recordsBean.getPushTargetName());
        tv_designatedDriver.setText(mReleaseSourceBean.getPushTargetName());
        //车辆类型
        mReleaseSourceBean.setPushVehicleUse(recordsBean.getPushVehicleUse());
        tv_carType.setText(mReleaseSourceBean.getPushVehicleUse());
        //计费方式
        mReleaseSourceBean.setBillingType(recordsBean.getBillingType());
        mReleaseSourceBean.setBillingTypeName(recordsBean.getBillingTypeName());
        tv_billingMethod.setText(mReleaseSourceBean.getBillingTypeName());
        //上游客户
        mReleaseSourceBean.setUpstreamCode(recordsBean.getUpstreamCode());
        mReleaseSourceBean.setUpstreamName(recordsBean.getUpstreamName());
        tv_upstreamCustomer.setText(mReleaseSourceBean.getUpstreamName());
        if (!TextUtils.isEmpty(recordsBean.getUpstreamCode())) {
            ll_layout2.setVisibility(View.VISIBLE);
        }
        mReleaseSourceBean.setInFee(recordsBean.getInFee());
        et_inFee.setText(mReleaseSourceBean.getInFee());
        //货物名字
        mReleaseSourceBean.setCoalName(recordsBean.getCoalName());
        et_coalName.setText(mReleaseSourceBean.getCoalName());
        //是否可报价
        mReleaseSourceBean.setIsQuote(recordsBean.getIsQuote() + "");
        mReleaseSourceBean.setMaxPrice(recordsBean.getMaxPrice());
        et_highestOffer.setText(mReleaseSourceBean.getMaxPrice());
        //最高价单位
        tv_highestOfferUnit.setText(mReleaseSourceBean.getIsTrunkName());
        //运费单位编码为3时不计合理损耗
        if (mReleaseSourceBean.getIsTrunk().equals("3")) {
            et_reasonableLoss.setEnabled(false);
            et_reasonableLoss.setHint("0");
            et_reasonableLoss.setText("");
        }
        //所属行业
        mReleaseSourceBean.setIndustryCode(recordsBean.getIndustryCode());
        mReleaseSourceBean.setIndustryList(recordsBean.getIndustryList());
        mReleaseSourceBean.setIndustryName(recordsBean.getIndustryName());
        tv_industry.setText(recordsBean.getIndustryName());
        //运输方式
        mReleaseSourceBean.setTransportType(recordsBean.getTransportType());
        mReleaseSourceBean.setTransportTypeName(recordsBean.getTransportTypeName());
        tv_transportType.setText(recordsBean.getTransportTypeName());
        //经纬度
        if (!UrlContent.CHOOSE_MAP.equals("0")) {
            mReleaseSourceBean.setShipperLatitude(recordsBean.getShipperLatitude());
            mReleaseSourceBean.setShipperLongitude(recordsBean.getShipperLongitude());
            mReleaseSourceBean.setConsigneeLatitude(recordsBean.getConsigneeLatitude());
            mReleaseSourceBean.setConsigneeLongitude(recordsBean.getConsigneeLongitude());
        }
        //是否智能货源
        mReleaseSourceBean.setIsSmart(recordsBean.getIsSmart());
        //是否需要过磅
        mReleaseSourceBean.setNeedWeigh(recordsBean.getNeedWeigh());
        //设置装卸货地点识别
        mReleaseSourceBean.setShipperRfid(recordsBean.getShipperRfid());
        mReleaseSourceBean.setShipperRfidName(recordsBean.getShipperRfidName());
        mReleaseSourceBean.setConsigneeRfid(recordsBean.getConsigneeRfid());
        mReleaseSourceBean.setConsigneeRfidName(recordsBean.getConsigneeRfidName());
        shipperRFID.setText(mReleaseSourceBean.getShipperRfidName());
        consigneeRFID.setText(mReleaseSourceBean.getConsigneeRfidName());
        //智能货源
        switch4.setChecked(mReleaseSourceBean.getIsSmart().equals("1"));
        //是否需要过磅
        switch5.setChecked(mReleaseSourceBean.getNeedWeigh().equals("1"));
        //是否可报价
        sc_switch3.setChecked(mReleaseSourceBean.getIsQuote().equals("1"));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.check_other:
                mExpandableLayout.setExpanded(isChecked);
                break;
            case R.id.sc_switch1:
                ll_insured.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mReleaseSourceBean.setIsInsure(isChecked ? "1" : "0");
                if (!isChecked) {
                    mReleaseSourceBean.setInsuranceFee("");
                    mReleaseSourceBean.setInsuranceFeeName("");
                    mReleaseSourceBean.setInsuranceAmount("");
                    mReleaseSourceBean.setInsuranceCode("");
                    tv_insuredAmount.setText("");
                }
                break;
            case R.id.sc_switch2:
                mReleaseSourceBean.setIsOftenOrder(isChecked ? "1" : "0");
                break;
            case R.id.sc_switch3:
                //智能货源不能报价，冲突
                if (switch4.isChecked() && isChecked) {
                    toastShow("货源类型已选为\"智能货源\"，不支持报价功能");
                    sc_switch3.setChecked(false);
                    mReleaseSourceBean.setIsQuote("0");
                    mReleaseSourceBean.setMaxPrice("");
                    return;
                }
                mReleaseSourceBean.setIsQuote(isChecked ? "1" : "0");
                ll_highestOfferLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    // Unchecking smart from here runs its off branch, which clears both RFID
                    // selections.
                    switch4.setChecked(false);
                } else {
                    et_highestOffer.setText("");
                }
                break;
            case R.id.sc_switch4:
                if (isChecked) {
                    sc_switch3.setChecked(false);
                } else {
                    switch5.setChecked(false);
                    mReleaseSourceBean.setShipperRfid("");
                    mReleaseSourceBean.setShipperRfidName("");
                    mReleaseSourceBean.setConsigneeRfid("");
                    mReleaseSourceBean.setConsigneeRfidName("");
                    shipperRFID.setText("");
                    consigneeRFID.setText("");
                }
                mReleaseSourceBean.setIsSmart(isChecked ? "1" : "0");
                intelligentLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.sc_switch5:
                mReleaseSourceBean.setNeedWeigh(isChecked ? "1" : "0");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick starts an upload. Every other result is dispatched on
        // resultCode alone, because all other child screens share RELEASE_SOURCE_CODE.
        if (resultCode == RESULT_OK && requestCode == RELEASE_SOURCE_PIC_CODE) {
            try {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Uses the first selected item's compressed file. Any exception, such as a missing
                // path, is caught and shown as an unsupported-format toast.
                File file = new File(localMedia.get(0).getCompressPath());
                showDialog();
                mParams.clear();
                mParams.put("file", file);
                mPresenter.postData(UrlContent.UPLOAD_IMAGE_URL, mParams, mHeaders, 13);
            } catch (Exception e) {
                toastShow("上传图片失败，不支持的图片格式");
                e.printStackTrace();
            }

        } else {
            switch (resultCode) {
                case GoodsNameActivity.GOODS_NAME_CODE:
                    //货物选择关联
                    String smallTypeName = "";
                    String smallTypeCode = "";
                    SelectGoodsBean selectGoodsBean = (SelectGoodsBean) data.getSerializableExtra("bean");
                    List<SelectGoodsBean.SmallType> smallTypes = selectGoodsBean.getSmallTypes();
                    // Names and codes are joined with a leading comma that substring(1) drops. For
                    // example, types A and B give ",A,B" and then "A,B".
                    for (int i = 0; i < smallTypes.size(); i++) {
                        smallTypeName += "," + smallTypes.get(i).getSmallTypeName();
                        smallTypeCode += "," + smallTypes.get(i).getSmallTypeCode();
                    }
                    mReleaseSourceBean.setCoalBigTypeName(selectGoodsBean.getGoodsTypeName());
                    mReleaseSourceBean.setCoalBigType(selectGoodsBean.getGoodsTypeCode());
                    smallTypeName = smallTypeName.substring(1, smallTypeName.length());
                    mReleaseSourceBean.setCoalTypeName(smallTypeName);
                    tv_goodsName.setText(smallTypeName);
                    smallTypeCode = smallTypeCode.substring(1, smallTypeCode.length());
                    mReleaseSourceBean.setCoalType(smallTypeCode);
                    break;
                case CarTypeActivity.CAR_TYPE_CODE:
                    //车辆类型关联
                    String pushVehicleUse = data.getStringExtra("carType");
                    tv_carType.setText(pushVehicleUse);
                    mReleaseSourceBean.setPushVehicleUse(pushVehicleUse);
                    break;
                case AddRouteActivity.ADD_ROUTE_CODE:
                    //配送路线关联
                    ll_addressLayout.setVisibility(View.VISIBLE);
                    // The returned bean replaces the whole form state. The route button is then
                    // styled as filled and the common-route button as hollow, the reverse of the
                    // common-route case.
                    mReleaseSourceBean = (ReleaseSourceBean) data.getSerializableExtra("bean");
                    tv_commentSit.setTextColor(getResources().getColor(R.color.x_blue));
                    tv_commentSit.setBackgroundResource(R.drawable.shape_hollow_color1_5);
                    tv_addRoute.setTextColor(getResources().getColor(R.color.x_white));
                    tv_addRoute.setBackgroundResource(R.drawable.shape_fill_blue_5);
                    setAddress();
                    break;
                case IndustryActivity.INDUSTRY_CODE:
                    //行业选择关联
                    String industryList = data.getStringExtra("industryList");
                    String industryCode = data.getStringExtra("industryCode");
                    String industryName = data.getStringExtra("industryName");
                    mReleaseSourceBean.setIndustryCode(industryCode);
                    mReleaseSourceBean.setIndustryList(industryList);
                    mReleaseSourceBean.setIndustryName(industryName);
                    tv_industry.setText(industryName);
                    break;
                case DefaultSettingActivity.DEFAULT_SETTING_CODE:

                    // Defaults were edited, so they are fetched again and applied by refresh.
                    mParams.clear();
                    mPresenter.getData(UrlContent.DEFAULT_SET_ORDER_URL + "/default", mParams, mHeaders, 201);
                    break;
                case FrequentShipmentsActivity.FREQUENT_SHIPMENTS_CODE:
                    //回显
                    echoData(data);
                    break;
                case DesignatedDriverActivity.TEAM_CODE:
                    //指定车队
                    String teamCode = data.getStringExtra("teamCode");
                    String teamName = data.getStringExtra("teamName");
                    tv_designatedDriver.setText(teamName);
                    // A team target sets isTeam to "1", while a single driver below sets it to
                    // "0". Both fill the same push target fields.
                    mReleaseSourceBean.setIsTeam("1");
                    mReleaseSourceBean.setPushTarget(teamCode);
                    mReleaseSourceBean.setPushTargetName(teamName);
                    break;
                case CommonSitActivity.COMMON_SIT_CODE: {
                    //常用配送线路
                    CommonRouteBean d = (CommonRouteBean) data.getSerializableExtra("bean");
                    ll_addressLayout.setVisibility(View.VISIBLE);
                    mReleaseSourceBean.setShipperName(d.getConsignorName());
                    mReleaseSourceBean.setShipperPhone(d.getConsignorPhone());
                    mReleaseSourceBean.setShipperAddress(d.getConsignorAddress());
                    mReleaseSourceBean.setShipperDetailAddress(d.getConsignorDetailAddress());
                    mReleaseSourceBean.setShipperSubdivisionCode(d.getConsignorCountyCode());

                    mReleaseSourceBean.setConsigneeName(d.getConsigneeName());
                    mReleaseSourceBean.setConsigneePhone(d.getConsigneePhone());
                    mReleaseSourceBean.setConsigneeAddress(d.getConsigneeAddress());
                    mReleaseSourceBean.setConsigneeDetailAddress(d.getConsigneeDetailAddress());
                    mReleaseSourceBean.setConsigneeSubdivisionCode(d.getConsigneeCountyCode());

                    // Coordinates come from a common route whenever getDistance asks from
                    // coordinates; otherwise the previous coordinates stay.
                    if (!UrlContent.CHOOSE_MAP.equals("0") || !mReleaseSourceBean.getIsSmart().equals("0")) {
                        mReleaseSourceBean.setShipperLatitude(d.getShipperLatitude());
                        mReleaseSourceBean.setShipperLongitude(d.getShipperLongitude());
                        mReleaseSourceBean.setConsigneeLatitude(d.getConsigneeLatitude());
                        mReleaseSourceBean.setConsigneeLongitude(d.getConsigneeLongitude());
                    }

                    tv_commentSit.setTextColor(getResources().getColor(R.color.x_white));
                    tv_commentSit.setBackgroundResource(R.drawable.shape_fill_blue_5);
                    tv_addRoute.setTextColor(getResources().getColor(R.color.x_blue));
                    tv_addRoute.setBackgroundResource(R.drawable.shape_hollow_color1_5);
                    setAddress();
                    break;
                }
                case DesignatedDriverActivity.DRIVER_CODE:
                    //指定司机
                    mPartyCode = data.getStringExtra("partyCode");
                    mDriverName = data.getStringExtra("driverName");
                    tv_designatedDriver.setText(mDriverName);
                    mReleaseSourceBean.setIsTeam("0");
                    mReleaseSourceBean.setPushTarget(mPartyCode);
                    mReleaseSourceBean.setPushTargetName(mDriverName);
                    break;
                case UpstreamCustomerActivity.UPSTREAM_CUSTOMER_CODE: {
                    //上游客户关联
                    UpstreamCustomerBean.RecordsBean d = (UpstreamCustomerBean.RecordsBean) data.getSerializableExtra("data");
                    mReleaseSourceBean.setUpstreamCode(d.getUserCode());
                    mReleaseSourceBean.setUpstreamName(d.getUpstreamCustomerName());
                    ll_layout2.setVisibility(View.VISIBLE);
                    // The customer's total fee is shown first. setInFee then replaces it for
                    // charging types 0 and 1, for example price 5 times quantity 10 gives "50.0"
                    // for type 0, and with a 12.5 km distance gives "625.0" for type 1.
                    mReleaseSourceBean.setInFee(d.getAllFee() + "");
                    tv_upstreamCustomer.setText(d.getUpstreamCustomerName());
                    et_inFee.setText(mReleaseSourceBean.getInFee());
                    mPrice = d.getPrice();
                    mChargingType = d.getChargingType();
                    et_inFee.setText(mReleaseSourceBean.getInFee());
                    setInFee();
                    break;
                }
            }
        }


    }

    /**
     * Shows both route ends, each built from region text followed by detail text, and then asks
     * for the distance between them.
     */
    private void setAddress() {
        tv_shipperName.setText(mReleaseSourceBean.getShipperName());
        tv_shipperPhone.setText(mReleaseSourceBean.getShipperPhone());
        String shipperAddress = getStringText(mReleaseSourceBean.getShipperAddress()) + getStringText(mReleaseSourceBean.getShipperDetailAddress());
        String consigneeAddress = getStringText(mReleaseSourceBean.getConsigneeAddress()) + getStringText(mReleaseSourceBean.getConsigneeDetailAddress());
        tv_shipperAddress.setText(shipperAddress);
        tv_consigneeName.setText(mReleaseSourceBean.getConsigneeName());
        tv_consigneePhone.setText(mReleaseSourceBean.getConsigneePhone());
        tv_consigneeAddress.setText(consigneeAddress);
        getDistance(shipperAddress, consigneeAddress);
    }

    public void setInFee() {
        // Types -1 (no upstream customer) and 2 keep the in-fee as typed. An empty quantity counts
        // as 0, which makes the in-fee 0.0 for types 0 and 1.
        if (mChargingType == -1 || mChargingType == 2) {
            return;
        }
        String cargoNumber = getETString(et_cargoNumber);
        double number = 0;
        if (!TextUtils.isEmpty(cargoNumber)) {
            number = Double.valueOf(cargoNumber);
        }
        if (mChargingType == 0) {
            //单价 × 数量
            mReleaseSourceBean.setInFee((mPrice * number) + "");
        }
        if (mChargingType == 1) {
            //单价 × 数量 × 距离
            mReleaseSourceBean.setInFee((mPrice * number * mDistance) + "");
        }
        // Writing the in-fee field does not loop back here, because the text watcher sits only on
        // the quantity field.
        et_inFee.setText(mReleaseSourceBean.getInFee());
    }

    private void getDistance(String shipperAddress, String consigneeAddress) {
        // Place names are sent only when CHOOSE_MAP is "0" and the order is not smart. Otherwise
        // coordinates are used. Both requests go out under one id, and mDistanceInMetres tells
        // loadMore how to read the answer.
        if (UrlContent.CHOOSE_MAP.equals("0") && mReleaseSourceBean.getIsSmart().equals("0")) {
            mParams.clear();
            mParams.put("shipperAddress", shipperAddress);
            mParams.put("consigneeAddress", consigneeAddress);
            mDistanceInMetres = false;
            mPresenter.postData(UrlContent.GET_DISTANCE_URL, mParams, mHeaders, 202);
        } else {
            getDistanceLatLong();
        }

    }

    private void getDistanceLatLong() {
        // If any coordinate is missing, no request is sent, and the distance shown and mDistance
        // keep their previous values.
        if (TextUtils.isEmpty(mReleaseSourceBean.getShipperLongitude()) ||
                TextUtils.isEmpty(mReleaseSourceBean.getShipperLatitude()) ||
                TextUtils.isEmpty(mReleaseSourceBean.getConsigneeLongitude()) ||
                TextUtils.isEmpty(mReleaseSourceBean.getConsigneeLatitude())) {
            return;
        }
        mParams.clear();
        // Each grid value is written longitude first, then latitude, joined by a comma.
        mParams.put("shipperGrid", mReleaseSourceBean.getShipperLongitude() + "," + mReleaseSourceBean.getShipperLatitude());
        mParams.put("consigneeGrid", mReleaseSourceBean.getConsigneeLongitude() + "," + mReleaseSourceBean.getConsigneeLatitude());
        mDistanceInMetres = true;
        mPresenter.postData(UrlContent.GET_DISTANCE_URL1, mParams, mHeaders, 202);
    }

    @Override
    protected void onDestroy() {
        // Clears the static selections held by the goods and vehicle-type screens, so they do not
        // carry over into a later order form.
        super.onDestroy();
        GoodsNameActivity.mMap.clear();
        CarTypeActivity.chosenNames.clear();
        CarTypeActivity.chosenCodes.clear();
    }
}
