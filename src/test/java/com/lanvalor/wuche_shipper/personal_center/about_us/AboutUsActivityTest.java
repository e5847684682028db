/*
 * Checks the about screen: its name and version labels, a dial intent for the service number, and
 * three links that each start WebActivity with a title and URL, for which get confirms that the
 * server returns an HTML page. nextStarted reads the started intents in turn, so each click is
 * followed by its own read.
 */
package com.lanvalor.wuche_shipper.personal_center.about_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutUsActivityTest extends ScreenTest {

    @Test
    public void showsNameAndVersionDialsThePhoneAndOpensTheSiteAndItsTerms() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("物车货主", text(activity.tv_appName));
        assertEquals("V1.0.0", text(activity.tv_versionNumber));

        click(activity.findViewById(R.id.ll_layout));
        Intent dial = nextStarted(activity);
        // ACTION_DIAL opens the dialler with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        click(activity.findViewById(R.id.ll_layout1));
        Intent site = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), site.getComponent().getClassName());
        // WebActivity built from the site intent shows its title and loads BASE_URL into the
        // WebView, as the shadow's last loaded URL records.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, site).setup().get();
        assertEquals("官方网站", text(web.findViewById(R.id.tv_title)));
        assertEquals(UrlContent.BASE_URL, org.robolectric.Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(get(UrlContent.BASE_URL).contains("<html"));

        // Parallel arrays: link i must start a page with titles[i] and urls[i].
        int[] links = {R.id.tv_text2, R.id.tv_text3};
        String[] titles = {"《用户协议》", "《隐私政策》"};
        String[] urls = {UrlContent.USER_AGREEMENT_URL, UrlContent.PRIVACY_POLICY_URL};
        for (int i = 0; i < links.length; i++) {
            click(activity.findViewById(links[i]));
            Intent page = nextStarted(activity);
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertEquals(urls[i], page.getStringExtra("url"));
            assertTrue(get(urls[i]).contains("<html"));
        }
    }
}
