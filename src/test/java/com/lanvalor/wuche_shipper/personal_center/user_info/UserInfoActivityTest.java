/*
 * Drives the profile screen. It covers the loaded name and phone, an avatar upload read back from
 * the server, an unreadable pick, logging out behind a confirm popup, and the rows that open the
 * password, phone and LogoutActivity screens. The start helper waits until the phone is filled,
 * the sign that the profile has loaded. It returns the controller so a test can pause and resume
 * the screen.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.user_info.logout.LogoutActivity;
import com.xu.xbase.tools.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class UserInfoActivityTest extends ScreenTest {

    private static ActivityController<UserInfoActivity> start() {
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        await(() -> text(controller.get().tv_phone).length() > 0);
        return controller;
    }

    @Test
    public void showsTheProfileAndSavesAnUploadedAvatar() throws Exception {
        UserInfoActivity activity = start().get();
        assertEquals("张明", text(activity.tv_name));
        assertEquals("13800138000", text(activity.tv_phone));

        click(activity.iv_header);
        pickFile(activity, "avatar");
        awaitToast("修改成功");

        // the profile holds the uploaded address, and the server serves the file back
        String headImg = com.google.gson.JsonParser.parseString(get(UrlContent.USER_INFO_URL))
                .getAsJsonObject().getAsJsonObject("data").get("headImg").getAsString();
        // The profile's headImg address is fetched again and must hold the same text that pickFile
        // was given.
        assertEquals("avatar", get(headImg));
    }

    @Test
    public void aPickThatCannotBeReadIsNotUploaded() {
        UserInfoActivity activity = start().get();
        click(activity.iv_header);
        Intent request = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the pick request with RESULT_OK but an empty intent, so there is no image to
        // read.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        // Runs the queued main-thread work that the result sets off.
        idle();
        assertEquals("上传图片失败，不支持的图片格式", toast());
        // No dialog is left showing after the failure.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logOutAsksThenClearsTheLogin() {
        UserInfoActivity activity = start().get();
        // Seeds a token, a branch code and one preference, so that clearing each of them can be
        // seen.
        UrlContent.TOKEN = "token";
        UrlContent.BRANCH_CODE = "branch";
        activity.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).edit().putString("user", "1").commit();

        click(activity.findViewById(R.id.tv_log_out));
        // Cancel keeps the screen open and the token unchanged.
        click(popup().findViewById(R.id.tv_popup_cancel));
        assertFalse(activity.isFinishing());
        assertEquals("token", UrlContent.TOKEN);

        click(activity.findViewById(R.id.tv_log_out));
        click(popup().findViewById(R.id.tv_popup_confirm));
        assertTrue(activity.isFinishing());
        // Confirming empties the token, restores the default branch code and empties the
        // preferences file.
        assertEquals("", UrlContent.TOKEN);
        assertEquals(UrlContent.DEFAULT_BRANCH_CODE, UrlContent.BRANCH_CODE);
        assertTrue(activity.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void theRowsOpenTheirScreensAndANewPhoneShowsOnReturn() {
        ActivityController<UserInfoActivity> controller = start();
        UserInfoActivity activity = controller.get();
        click(activity.findViewById(R.id.ll_modify_password));
        assertEquals(ModifyPasswordActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.tv_logout));
        assertEquals(LogoutActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.ll_phone));
        Intent phone = nextStarted(activity);
        assertEquals(ModifyPhoneActivity.class.getName(), phone.getComponent().getClassName());

        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class, phone).setup().get();
        // Saving with no number entered prompts for one.
        click(modify.findViewById(R.id.btn_save));
        assertEquals("请输入新手机号", toast());
        ((EditText) modify.findViewById(R.id.et_phone)).setText("13900139000");
        click(modify.findViewById(R.id.btn_save));
        awaitToast("修改成功");
        // A saved number closes the phone screen.
        assertTrue(modify.isFinishing());

        // Pausing and resuming the profile screen makes it load the profile again, which now shows
        // the new number.
        controller.pause().resume();
        await(() -> text(activity.tv_phone).equals("13900139000"));
    }
}
