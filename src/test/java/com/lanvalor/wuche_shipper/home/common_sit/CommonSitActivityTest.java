/*
 * Tests the list of saved routes against the server that ScreenTest starts and resets to its seed
 * of three routes before each test. start waits for those three rows. rows gives -1 until an
 * adapter is set, so a wait for 0 cannot pass early, and row finds a view inside a laid-out row.
 * The tests cover search, refresh, delete with its confirm popup, opening the form to add or edit,
 * paging, a failed first load, and returning a tapped route to the caller.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CommonSitActivityTest extends ScreenTest {

    /**
     * isSmart "0" is passed on to the form, as the add test checks.
     */
    private static ActivityController<CommonSitActivity> start() {
        Intent intent = new Intent().putExtra("isSmart", "0");
        ActivityController<CommonSitActivity> controller = Robolectric.buildActivity(CommonSitActivity.class, intent).setup();
        await(() -> rows(controller.get()) == 3);
        return controller;
    }

    private static int rows(CommonSitActivity activity) {
        return activity.mRecyclerView.getAdapter() == null ? -1 : activity.mRecyclerView.getAdapter().getItemCount();
    }

    private static View row(CommonSitActivity activity, int position, int child) {
        // Works only for rows the RecyclerView has laid out; for other positions the holder is
        // null.
        return activity.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(child);
    }

    @Test
    public void listsRefreshesAndSearchesTheRoutes() {
        CommonSitActivity activity = start().get();
        assertEquals(View.GONE, activity.mLinearLayout.getVisibility());

        // With an empty search box the search only toasts.
        click(activity.findViewById(R.id.iv_search));
        assertEquals("请输入搜索内容", toast());

        activity.et_searchContent.setText("唐山");
        click(activity.findViewById(R.id.iv_search));
        // Only one seed route matches this city, and its code is R001.
        await(() -> rows(activity) == 1);
        assertEquals("R001", ((CommonSitAdapter) activity.mRecyclerView.getAdapter()).getData().get(0).getCode());

        activity.et_searchContent.setText("广州");
        click(activity.findViewById(R.id.iv_search));
        await(() -> rows(activity) == 0);
        // With no match the empty-state layout shows.
        assertEquals(View.VISIBLE, activity.mLinearLayout.getVisibility());

        // pull to refresh drops the search
        activity.onRefresh();
        // Refresh reloads the full seed list without the search text.
        await(() -> rows(activity) == 3);
        assertEquals(View.GONE, activity.mLinearLayout.getVisibility());
    }

    @Test
    public void deleteAsksFirstAndRemovesTheRouteOnlyWhenConfirmed() throws Exception {
        CommonSitActivity activity = start().get();
        // The delete link of the second row opens a confirm popup, and cancel leaves the list as
        // it was.
        click(row(activity, 1, R.id.tv_delete));
        click(popup().findViewById(R.id.tv_popup_cancel));
        assertEquals(3, rows(activity));

        click(row(activity, 1, R.id.tv_delete));
        // Confirm deletes on the server: the total drops to 2 and R002 is gone, so the second row
        // was R002.
        click(popup().findViewById(R.id.tv_popup_confirm));
        awaitToast("删除成功");
        assertEquals(2, rows(activity));
        assertTrue(get(UrlContent.COMMON_ROUTE_URL).contains("\"total\":2"));
        assertTrue(!get(UrlContent.COMMON_ROUTE_URL).contains("R002"));
    }

    /**
     * Saves routes on the server, as another device would.
     */
    private static void addRoutes(int count) throws IOException {
        // Each POST adds one route, so 11 routes plus the 3 seed routes make 14.
        for (int i = 0; i < count; i++) {
            HttpURLConnection post = (HttpURLConnection) new URL(UrlContent.COMMON_ROUTE_URL).openConnection();
            post.setDoOutput(true);
            post.getOutputStream().write(("consignorName=" + i).getBytes(StandardCharsets.UTF_8));
            // Reading the response completes each request before the next one.
            post.getInputStream().close();
        }
    }

    @Test
    public void addAndModifyOpenTheFormAndTheListReloadsOnReturn() throws IOException {
        addRoutes(11);
        ActivityController<CommonSitActivity> controller = Robolectric.buildActivity(CommonSitActivity.class,
                new Intent().putExtra("isSmart", "0")).setup();
        CommonSitActivity activity = controller.get();
        // A page holds ten rows, so the first load shows 10 of the 14.
        await(() -> rows(activity) == 10);
        // The title's right text opens the form to add, with type 0.
        click(activity.tv_right_text);
        Intent add = nextStarted(activity);
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("type", -1));
        assertEquals("0", add.getStringExtra("isSmart"));

        // Modify opens the form to edit the row's own route, passed as bean with type 1.
        click(row(activity, 0, R.id.tv_modify));
        Intent modify = nextStarted(activity);
        assertEquals(1, modify.getIntExtra("type", -1));
        assertEquals(((CommonSitAdapter) activity.mRecyclerView.getAdapter()).getData().get(0).getCode(),
                ((CommonRouteBean) modify.getSerializableExtra("bean")).getCode());
        // Scrolling to the last row asks for page 2, which brings the other 4: 10 + 4 = 14.
        activity.mRecyclerView.scrollToPosition(9);
        await(() -> rows(activity) == 14);

        // the route saved in the form shows when the list comes back to the front
        controller.pause();
        // While the list is paused, the form built from the same add intent saves a 15th route.
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        AddAddressActivityTest.fillManually(form);
        click(form.findViewById(R.id.btn_save));
        awaitToast("添加成功");
        // page 1 again, and the end of the list asks for page 2
        controller.resume();
        // Resuming reloads page 1, so the list drops back to 10 rows.
        await(() -> rows(activity) == 10);
        activity.mRecyclerView.scrollToPosition(9);
        // Page 2 now brings 5 rows: 10 + 5 = 15.
        await(() -> rows(activity) == 15);
    }

    @Test
    public void aFailedFirstLoadLeavesTheListToPullAgain() {
        // Every request fails while the server is down; the @After hook brings it back even if the
        // test fails.
        serverDown(true);
        CommonSitActivity activity = Robolectric.buildActivity(CommonSitActivity.class,
                new Intent().putExtra("isSmart", "0")).setup().get();
        // The failed load toasts the HTTP status.
        awaitToast("服务器错误：503");
        serverDown(false);
        // A pull after the server is back loads the three seed routes.
        activity.onRefresh();
        await(() -> rows(activity) == 3);
    }

    @Test
    public void tappingARouteReturnsIt() {
        CommonSitActivity activity = start().get();
        // Tapping a row returns its route to the caller and closes the list.
        click(activity.mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(CommonSitActivity.COMMON_SIT_CODE, shadowOf(activity).getResultCode());
        // The second row holds R002 in the seed order.
        assertEquals("R002", ((CommonRouteBean) shadowOf(activity).getResultIntent().getSerializableExtra("bean")).getCode());
        assertTrue(activity.isFinishing());
    }
}
