package com.lanvalor.wuche_shipper.personal_center.about_us;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutUsActivityTest extends ScreenTest {

    @Test
    public void showsNameAndVersionDialsThePhoneAndOpensTheSite() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("物车货主", text(activity.tv_appName));
        assertEquals("V1.0.0", text(activity.tv_versionNumber));

        click(activity.findViewById(R.id.ll_layout));
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        click(activity.findViewById(R.id.ll_layout1));
        Intent site = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), site.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, site).setup().get();
        assertEquals("官方网站", text(web.findViewById(R.id.tv_title)));
        assertEquals(UrlContent.BASE_URL, org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
