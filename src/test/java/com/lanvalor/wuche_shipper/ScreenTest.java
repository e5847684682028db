package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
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

    /**
     * While down, the server fails every request, as when it cannot be reached.
     */
    public static void serverDown(boolean down) {
        System.setProperty("standin.down", String.valueOf(down));
    }

    @After
    public void serverUp() {
        serverDown(false);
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
     * Waits until the loading dialog shown last has gone.
     */
    public static void awaitLoaded() {
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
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

    /**
     * The content of the popup window shown last.
     */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window != null && window.isShowing());
        return window.getContentView();
    }

    /**
     * Waits for a popup window that holds the view of this id.
     */
    public static void awaitPopup(int id) {
        await(() -> {
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && window.isShowing() && window.getContentView().findViewById(id) != null;
        });
    }

    /**
     * Turns the wheels of the picker dialog shown last to the time, and confirms.
     */
    public static void pickTime(Calendar time) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        find(root, DatePicker.class).updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        TimePicker timePicker = find(root, TimePicker.class);
        if (timePicker != null) {
            timePicker.setHour(time.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(time.get(Calendar.MINUTE));
        }
        confirm(dialog);
    }

    /**
     * Turns the wheel of the options dialog shown last to the item, and confirms.
     */
    public static void pickOption(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        confirm(dialog);
    }

    private static void confirm(AlertDialog dialog) {
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Answers the gallery that the activity asked for last with a file of these lines.
     */
    public static void pickFile(Activity activity, String content) throws IOException {
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(Intent.ACTION_GET_CONTENT.equals(request.getAction()));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * The body of a GET to the stand-in server, read as the app would.
     */
    public static String get(String url) throws IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
