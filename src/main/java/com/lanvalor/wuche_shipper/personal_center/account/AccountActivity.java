/*
 * Shows the account balance screen. Each time the activity resumes, it shows a progress dialog and
 * asks the presenter for the balance URL with tag 201, and the presenter's callbacks fill in the
 * three balance fields. Taps on four rows open the account details, bank balance, transaction
 * record and withdrawal record screens. mParams and mHeaders are request state from the base class
 * and are shared by every request made here.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.UserInfoBean;
import com.lanvalor.wuche_shipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.NumberUtils;

public class AccountActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.tv_money)
    TextView tv_money;//账户余额
    @BindView(R.id.tv_platformBalance)
    TextView tv_platformBalance;//平台金额
    @BindView(R.id.tv_bankBalance)
    TextView tv_bankBalance;//银行卡余额

    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_account;
    }


    @Override
    protected void initView() {
        appBar("账户信息");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog();
        // Clearing mParams drops parameters left over from an earlier request, so the balance call
        // goes out with an empty parameter map.
        mParams.clear();
        mPresenter.getData(UrlContent.BALANCE_URL, mParams, mHeaders, 201);
    }

    @Override
    @OnClick({R.id.ll_bankBalance, R.id.ll_transaction_record,
            R.id.ll_accountDetails, R.id.ll_withdrawalRecord})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_accountDetails://账户明细
                openActivity(AccountDetailsActivity.class);
                break;
            case R.id.ll_bankBalance://银行卡余额
                openActivity(BankBalanceActivity.class);
                break;
            case R.id.ll_transaction_record://交易记录
                openActivity(TransactionRecordActivity.class);
                break;
            case R.id.ll_withdrawalRecord://提现记录
                openActivity(WithdrawalRecordActivity.class);
                break;
        }
    }

    @Override
    public void loadMore(String json) {

    }

    @Override
    public void success(String json) {
        // success writes only the user-info balance into tv_money and then requests the balance
        // URL again. It does not hide the dialog; only refresh, others and failed do.
        UserInfoBean userInfoBean = JsonUtils.GsonToBean(json, UserInfoBean.class);
        tv_money.setText(userInfoBean.getData().getBalance());
        mParams.clear();
        mPresenter.getData(UrlContent.BALANCE_URL, mParams, mHeaders, 201);
    }

    @Override
    public void refresh(String json) {
        hideDialog();
        BalanceBean balanceBean = JsonUtils.GsonToBean(json, BalanceBean.class);
        tv_bankBalance.setText(balanceBean.getData().getMybankBalance());
        tv_platformBalance.setText(balanceBean.getData().getPlatformBalance());
        // tv_money shows the sum of the two parts rather than a server total. For example, bank
        // "12.5" and platform "7.25" give 19.75, which NumberUtils.getDecimal then formats.
        tv_money.setText(NumberUtils.getDecimal(getDouble(balanceBean.getData().getMybankBalance()) +
                getDouble(balanceBean.getData().getPlatformBalance())));
    }

    @Override
    public void others(String msg, int tag) {
        hideDialog();
        toastShow(msg);
    }

    @Override
    public void failed(String msg) {
        hideDialog();
    }
}
