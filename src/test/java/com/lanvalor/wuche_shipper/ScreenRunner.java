package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README), not a test of the normal run: starts the screen named by
 * -Dscreen (its class name, simple or whole) with the extras of -Dextras ("key=value;int:key=1")
 * against the stand-in server, waits for its answers, and prints the texts it shows and the last
 * toast.
 */
public class ScreenRunner extends ScreenTest {

    @Test
    public void run() throws Exception {
        String screen = System.getProperty("screen", "ReleaseSourceActivity");
        Class<? extends Activity> screenClass = Class.forName(activityName(screen)).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass);
        for (String extra : System.getProperty("extras", "").split(";")) {
            if (!extra.contains("=")) continue;
            String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
            if (key.startsWith("int:")) {
                intent.putExtra(key.substring(4), Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        Activity activity = Robolectric.buildActivity(screenClass, intent).setup().get();
        long end = System.currentTimeMillis() + Long.getLong("wait", 3000);
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        StringBuilder out = new StringBuilder("==== " + activity.getClass().getSimpleName() + " ====\n");
        texts(activity.getWindow().getDecorView(), out);
        out.append("---- last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        System.out.print(out);
    }

    private static String activityName(String screen) throws Exception {
        PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = manager.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            if (info.name.equals(screen) || info.name.endsWith("." + screen)) return info.name;
        }
        assertNotNull("no screen named " + screen, null);
        return null;
    }

    /**
     * The texts of the shown text views, one a line, in the order they stand.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }
}
