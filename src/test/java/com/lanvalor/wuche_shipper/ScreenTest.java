package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Base of the screen tests: the stand-in server on UrlContent's address, fresh from its seed for
 * each test, and waiting for its answers by idling the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    private static final String RESET = "standin.reset";

    @Before
    public void resetServer() throws Exception {
        startServer();
        ((Runnable) System.getProperties().get(RESET)).run();
    }

    /**
     * Starts the server once a JVM; it is kept as a Runnable that resets it, so that every class
     * loader of the run reaches the same one.
     */
    public static synchronized void startServer() throws Exception {
        if (System.getProperties().get(RESET) == null) {
            StandInServer server = new StandInServer(UrlContent.BASE_URL);
            server.start();
            System.getProperties().put(RESET, (Runnable) server::reset);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds, for 10 seconds at most.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks as a person does; idling lets the next click through ButterKnife's debounce.
     */
    public static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits for a toast with this text.
     */
    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }
}
