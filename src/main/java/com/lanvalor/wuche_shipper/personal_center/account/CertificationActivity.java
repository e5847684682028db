/*
 * Loads, edits and posts the shipper's certification form. initView builds a date picker and a
 * gallery picker, then load() asks for the stored data, and success copies it into the form. Four
 * image rows keep their uploaded addresses in mImages, and two validity rows each show a date or
 * "长期" tied to a checkbox. Picking an image uploads it at once, and loadMore stores the answer
 * under the row recorded in mImageRow. save() checks sixteen values in a fixed order and posts
 * them, and refresh reloads the form so it shows what the server now holds.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;
import com.lanvalor.wuche_shipper.image.UploadBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * The shipper's certification: loaded into the form (200), images uploaded one at a time (202),
 * and the whole form posted back (201) once every required field is filled.
 */
public class CertificationActivity extends WCBaseActivity implements BaseView<String>, CompoundButton.OnCheckedChangeListener {
    /**
     * The request code handed to the gallery and matched in onActivityResult; it only has to
     * differ from SELECT_CITY_CODE.
     */
    private static final int PICK_IMAGE_CODE = 188;
    private static final int SELECT_CITY_CODE = 10;
    /**
     * The text a validity row shows, and the value sent, while its long-term box is checked;
     * success compares stored times against it to tick the boxes.
     */
    private static final String LONG_TERM = "长期";

    @BindView(R.id.et_identityNumber)
    EditText et_identityNumber;
    @BindView(R.id.tv_accountCity)
    TextView tv_accountCity;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_text3)
    TextView tv_text3;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_linkName)
    EditText et_linkName;
    @BindView(R.id.tv_authStatus)
    TextView tv_authStatus;
    @BindView(R.id.tv_text4)
    TextView tv_text4;
    @BindView(R.id.et_companyName)
    EditText et_companyName;
    @BindView(R.id.et_businessLicenseImgNumber)
    EditText et_businessLicenseImgNumber;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.ll_image4)
    LinearLayout ll_image4;
    @BindView(R.id.et_legalName)
    EditText et_legalName;
    @BindView(R.id.et_legalNumber)
    EditText et_legalNumber;
    @BindView(R.id.ll_layout1)
    LinearLayout ll_layout1;
    @BindView(R.id.et_branch)
    EditText et_branch;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    @BindView(R.id.et_prefix)
    EditText et_prefix;
    @BindView(R.id.tv_text1_1)
    TextView tv_text1_1;
    @BindView(R.id.tv_text2_1)
    TextView tv_text2_1;
    @BindView(R.id.tv_text3_1)
    TextView tv_text3_1;
    @BindView(R.id.tv_text4_1)
    TextView tv_text4_1;
    @BindView(R.id.tv_idTime1)
    TextView tv_idTime1;
    @BindView(R.id.tv_idText1)
    TextView tv_idText1;
    @BindView(R.id.tv_idTime2)
    TextView tv_idTime2;
    @BindView(R.id.tv_idText2)
    TextView tv_idText2;
    @BindView(R.id.cl_layout1)
    ConstraintLayout cl_layout1;
    @BindView(R.id.cl_layout2)
    ConstraintLayout cl_layout2;
    @BindView(R.id.cb_longTerm)
    CheckBox cbLongTerm;
    @BindView(R.id.cb_longTerm2)
    CheckBox cbLongTerm2;
    @BindView(R.id.tv_linkPhone)
    TextView linkPhone;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindViews({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9,
            R.id.tv10, R.id.tv11, R.id.tv12, R.id.tv13, R.id.tv14, R.id.tv15, R.id.tv16})
    List<TextView> tv;

    private BasePresenterImpl mPresenter;
    private TimePickerView mPvTime;
    private PictureSelectionModel mPictureSelectionModel;
    /**
     * Which validity row the date picker fills (1 identity card, 2 business licence), and which
     * image row (1 to 4) the gallery fills.
     */
    private int mTimeRow, mImageRow;
    /**
     * The uploaded addresses of the business licence, the two sides of the identity card and the
     * opening permit.
     */
    private final String[] mImages = new String[4];
    /**
     * Starts empty rather than null, so accountCityCode is always sent as a string even if no city
     * was loaded or chosen.
     */
    private String mCityCode = "";

    @Override
    protected int getContentViewX() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView() {
        appBar("货主认证");
        // One presenter serves all three requests, told apart by request code: 200 loads, 201
        // posts and 202 uploads.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        cbLongTerm.setOnCheckedChangeListener(this);
        cbLongTerm2.setOnCheckedChangeListener(this);
        // Picking a date unchecks the row's long-term box first; its listener clears "长期" only
        // while that text is still shown, and the picked date then replaces the text. setType
        // keeps only the year, month and day columns.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                (mTimeRow == 1 ? cbLongTerm : cbLongTerm2).setChecked(false);
                (mTimeRow == 1 ? tv_idTime1 : tv_idTime2).setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        // Built once and reused for all four rows: single selection with compression, so
        // onActivityResult reads the compressed path of the one chosen image.
        mPictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true);
        showDialog();
        load();
    }

    /**
     * Asks for the stored certification; success fills the form.
     */
    private void load() {
        // Cleared so that no form field, and no "file" from an earlier upload, goes along with the
        // load.
        mParams.clear();
        mPresenter.getData(UrlContent.CERTIFICATION_URL, mParams, mHeaders, 200);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TextView time = buttonView == cbLongTerm ? tv_idTime1 : tv_idTime2;
        if (isChecked) {
            time.setText(LONG_TERM);
        } else if (LONG_TERM.equals(time.getText().toString())) {
            time.setText("");
        }
    }

    @Override
    @OnClick({R.id.tv_accountCity, R.id.ll_image4, R.id.cl_layout1, R.id.cl_layout2, R.id.btn_save,
            R.id.ll_image1, R.id.ll_image2, R.id.ll_image3})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_accountCity:
                startActivityForResult(new Intent(this, SelectAddressActivity.class), SELECT_CITY_CODE);
                break;
            case R.id.cl_layout1:
                // mTimeRow tells the shared picker which row to fill when a date comes back.
                mTimeRow = 1;
                mPvTime.show();
                break;
            case R.id.cl_layout2:
                mTimeRow = 2;
                mPvTime.show();
                break;
            case R.id.ll_image1:
                pickImage(1);
                break;
            case R.id.ll_image2:
                pickImage(2);
                break;
            case R.id.ll_image3:
                pickImage(3);
                break;
            case R.id.ll_image4:
                pickImage(4);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void pickImage(int row) {
        // The row is recorded before the gallery opens, because the upload's answer arrives later
        // in loadMore without a row of its own.
        mImageRow = row;
        mPictureSelectionModel.forResult(PICK_IMAGE_CODE);
    }

    /**
     * Toasts the first required field left empty, in screen order, or posts the form.
     */
    private void save() {
        // values, messages and names are parallel: index i in each belongs to the same field, so
        // an entry added to one must go into all three at the same place, or indexing a shorter
        // array throws. For example, with the company name filled and the credit code empty, i = 1
        // toasts "请输入统一社会信用代码".
        String[] values = {getETString(et_companyName), getETString(et_businessLicenseImgNumber),
                tv_idTime2.getText().toString(), mImages[0], getETString(et_legalName), getETString(et_legalNumber),
                tv_idTime1.getText().toString(), mImages[1], mImages[2], getETString(et_linkName),
                getETString(et_identityNumber), tv_accountCity.getText().toString(), getETString(et_address),
                getETString(et_branch), getETString(et_prefix), mImages[3]};
        String[] messages = {"请输入企业名称", "请输入统一社会信用代码", "请选择营业执照有效期", "请上传营业执照",
                "请输入法人姓名", "请输入法人身份证号", "请选择身份证有效期", "请上传身份证人像面", "请上传身份证国徽面",
                "请输入联系人", "请输入联系人身份证号", "请选择所在地区", "请输入详细地址", "请输入开户银行",
                "请输入银行账号", "请上传开户许可证"};
        String[] names = {"companyName", "businessLicenseImgNumber", "businessLicenseTime", "businessLicenseImg",
                "legalName", "legalNumber", "identityTime", "identityFrontImg", "identityBackImg", "linkName",
                "identityNumber", "accountCity", "address", "branch", "prefix", "openingPermitImg"};
        // Cleared before filling, so fields from an earlier attempt or an upload's "file" are not
        // posted.
        mParams.clear();
        for (int i = 0; i < values.length; i++) {
            // Both empty text and null stop here, so an image row that setImage left as null also
            // blocks the post.
            if (TextUtils.isEmpty(values[i])) {
                toastShow(messages[i]);
                return;
            }
            mParams.put(names[i], values[i]);
        }
        // These two are sent without checks, and mCityCode may still be "".
        mParams.put("accountCityCode", mCityCode);
        mParams.put("linkPhone", linkPhone.getText().toString());
        // The dialog opens only after every check passes, so an early return leaves none showing.
        showDialog();
        mPresenter.postData(UrlContent.CERTIFICATION_URL, mParams, mHeaders, 201);
    }

    @Override
    public void success(String json) {
        hideDialog();
        // Only the load's answer arrives here; the getters below assume the answer carries a data
        // member.
        CertificationBean.DataBean data = JsonUtils.GsonToBean(json, CertificationBean.class).getData();
        tv_account.setText(data.getAccount());
        tv_authStatus.setText(status(data.getAuthStatus()));
        et_companyName.setText(data.getCompanyName());
        et_businessLicenseImgNumber.setText(data.getBusinessLicenseImgNumber());
        // Each box is set before its text. When the stored time is "长期", checking the box writes
        // that text through the listener, and the following setText writes the same value.
        cbLongTerm2.setChecked(LONG_TERM.equals(data.getBusinessLicenseTime()));
        tv_idTime2.setText(data.getBusinessLicenseTime());
        et_legalName.setText(data.getLegalName());
        et_legalNumber.setText(data.getLegalNumber());
        cbLongTerm.setChecked(LONG_TERM.equals(data.getIdentityTime()));
        tv_idTime1.setText(data.getIdentityTime());
        et_linkName.setText(data.getLinkName());
        linkPhone.setText(data.getLinkPhone());
        et_identityNumber.setText(data.getIdentityNumber());
        tv_accountCity.setText(data.getAccountCity());
        mCityCode = getStringText(data.getAccountCityCode());
        et_address.setText(data.getAddress());
        et_branch.setText(data.getBranch());
        et_prefix.setText(data.getPrefix());
        // The order matches the rows and mImages: 1 business licence, 2 identity front, 3 identity
        // back, 4 opening permit.
        String[] images = {data.getBusinessLicenseImg(), data.getIdentityFrontImg(), data.getIdentityBackImg(),
                data.getOpeningPermitImg()};
        for (int i = 0; i < images.length; i++) {
            setImage(i + 1, images[i]);
        }
    }

    private static String status(String authStatus) {
        // Null is mapped to "" first, because switching on a null String throws
        // NullPointerException. For example, null or "0" gives "未认证", and "2" gives "已认证".
        switch (authStatus == null ? "" : authStatus) {
            case "1":
                return "审核中";
            case "2":
                return "已认证";
            case "3":
                return "未通过";
            default:
                return "未认证";
        }
    }

    private void setImage(int row, String address) {
        // Rows are numbered from 1, so row 1 writes mImages[0] and tv_text1_1. An empty or null
        // address is stored as null, so save treats that row as not yet uploaded.
        mImages[row - 1] = TextUtils.isEmpty(address) ? null : address;
        TextView[] states = {tv_text1_1, tv_text2_1, tv_text3_1, tv_text4_1};
        states[row - 1].setText(TextUtils.isEmpty(address) ? "点击上传" : "已上传");
    }

    /**
     * The post's answer; the certification is loaded again, as on start, to show the status the
     * server now holds.
     */
    @Override
    public void refresh(String json) {
        // The dialog opened by save stays up here; the reload's success or failed hides it.
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
        load();
    }

    /**
     * An upload's answer.
     */
    @Override
    public void loadMore(String json) {
        hideDialog();
        // The returned address goes to the row picked last. An answer without data sets that row
        // back to "点击上传".
        setImage(mImageRow, JsonUtils.GsonToBean(json, UploadBean.class).getData());
    }

    @Override
    public void others(String json, int code) {
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address picker answers with its own result code rather than RESULT_OK, and returns
        // both the city text and its code.
        if (requestCode == SELECT_CITY_CODE && resultCode == SelectAddressActivity.SELECT_ADDRESS_CODE) {
            tv_accountCity.setText(data.getStringExtra("city"));
            mCityCode = data.getStringExtra("code");
        } else if (requestCode == PICK_IMAGE_CODE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection is reported as an unsupported format, and nothing is uploaded.
            if (selectList.isEmpty()) {
                toastShow("上传图片失败，不支持的图片格式");
                return;
            }
            showDialog();
            mParams.clear();
            // The compressed copy is sent because the selection model uses compress(true);
            // clearing mParams just above keeps form fields out of the upload.
            mParams.put("file", new File(selectList.get(0).getCompressPath()));
            mPresenter.postData(UrlContent.UPLOAD_IMAGE_URL, mParams, mHeaders, 202);
        }
    }
}
