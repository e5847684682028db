/*
 * Checks the account screen: the two balances it loads and their sum, the screen each of its four
 * rows starts, and that a failed balance request still closes the loading dialog.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import static org.junit.Assert.assertEquals;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountActivityTest extends ScreenTest {

    @Test
    public void showsTheBalancesWithTheirSumAndOpensEachRow() {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        await(() -> text(activity.tv_money).length() > 0);
        assertEquals("1200.50", text(activity.tv_bankBalance));
        assertEquals("300.25", text(activity.tv_platformBalance));
        // The total is the sum of the two balances: 1200.50 + 300.25 = 1500.75.
        assertEquals("1500.75", text(activity.tv_money));

        // rows[i] must start screens[i], and nextStarted takes one intent per click.
        int[] rows = {R.id.ll_accountDetails, R.id.ll_bankBalance, R.id.ll_transaction_record, R.id.ll_withdrawalRecord};
        Class<?>[] screens = {AccountDetailsActivity.class, BankBalanceActivity.class,
                TransactionRecordActivity.class, WithdrawalRecordActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void aFailedBalanceClosesTheLoadingDialog() {
        // serverDown(true) makes the balance request fail; the test has no assert of its own and
        // passes only if awaitLoaded returns.
        serverDown(true);
        Robolectric.buildActivity(AccountActivity.class).setup();
        awaitLoaded();
    }
}
