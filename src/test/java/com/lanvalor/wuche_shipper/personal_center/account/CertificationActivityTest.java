/*
 * Walks the company certification form from its loaded state to a submit. Required fields are
 * toasted one at a time in screen order; the dates, the four image uploads and the account city
 * are then filled in, and after the post the screen loads the certification again from the server.
 * The address picker is answered by hand through the activity's shadow instead of by building
 * SelectAddressActivity.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Calendar;

public class CertificationActivityTest extends ScreenTest {

    @Test
    public void loadsTheCertificationAndPostsItOnceComplete() throws Exception {
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        await(() -> text(activity.et_companyName).length() > 0);
        assertEquals("未认证", text(activity.tv_authStatus));
        assertEquals("13800138000", text(activity.linkPhone));

        // the first required field left empty, in screen order, is toasted
        click(activity.findViewById(R.id.btn_save));
        assertEquals("请输入统一社会信用代码", toast());
        activity.et_businessLicenseImgNumber.setText("91140100MA0000000X");
        click(activity.findViewById(R.id.btn_save));
        assertEquals("请选择营业执照有效期", toast());

        // Ticking the long-term box fills the second expiry with 长期 without a picker; only the
        // first expiry is picked as a day.
        activity.cbLongTerm2.setChecked(true);
        assertEquals("长期", text(activity.tv_idTime2));
        click(activity.cl_layout1);
        Calendar day = Calendar.getInstance();
        day.set(2036, Calendar.MARCH, 5);
        pickTime(day);
        assertEquals("2036-03-05", text(activity.tv_idTime1));

        int[] rows = {R.id.ll_image1, R.id.ll_image2, R.id.ll_image3, R.id.ll_image4};
        TextView[] states = {activity.tv_text1_1, activity.tv_text2_1, activity.tv_text3_1, activity.tv_text4_1};
        // rows[i] opens the upload for image i, and states[i] must read 已上传 once the file is
        // taken; state is copied into a local for the lambda because the loop index i is not
        // effectively final.
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            pickFile(activity, "image " + i);
            TextView state = states[i];
            await(() -> text(state).equals("已上传"));
        }

        click(activity.tv_accountCity);
        // getNext takes the request off the queue, and receiveResult answers it with
        // SELECT_ADDRESS_CODE and a city and code, as the picker itself would.
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectAddressActivity.class.getName(), pick.getComponent().getClassName());
        Shadows.shadowOf(activity).receiveResult(pick, SelectAddressActivity.SELECT_ADDRESS_CODE,
                new Intent().putExtra("city", "山西省太原市小店区").putExtra("code", "140105"));
        assertEquals("山西省太原市小店区", text(activity.tv_accountCity));

        activity.et_legalName.setText("张明");
        activity.et_legalNumber.setText("140105198001010000");
        activity.et_identityNumber.setText("140105198001010000");
        activity.et_address.setText("长风街1号");
        activity.et_branch.setText("中国银行太原分行");
        activity.et_prefix.setText("6216000000000000");
        // With every required field filled, save posts the certification.
        click(activity.findViewById(R.id.btn_save));
        awaitToast("提交成功，请等待审核");

        // the screen loads again the certification that the server now holds
        await(() -> text(activity.tv_authStatus).equals("审核中"));
        // The long-term expiry and the fourth upload come back from the server's copy.
        assertEquals("长期", text(activity.tv_idTime2));
        assertEquals("已上传", text(activity.tv_text4_1));
    }
}
