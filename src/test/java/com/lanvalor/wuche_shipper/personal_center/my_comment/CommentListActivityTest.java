/*
 * Drives the comment list screen. It checks the tabs in the title bar, the first page, a pull to
 * refresh, page 2 reached by scrolling, the second tab's comments and the back arrow. A second
 * test starts with the server down and recovers by pulling to refresh.
 */
package com.lanvalor.wuche_shipper.personal_center.my_comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommentListActivityTest extends ScreenTest {

    /**
     * Gives -1 before the adapter is set, so a wait cannot mistake a missing list for an empty
     * one.
     */
    private static int rows(CommentListActivity activity) {
        return activity.mRecyclerView.getAdapter() == null ? -1 : activity.mRecyclerView.getAdapter().getItemCount();
    }

    @Test
    public void listsMyCommentsThenTheOnesAboutMeAndPagesThroughThem() {
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class).setup().get();
        // the tabs stand in the title bar, beside the back arrow
        assertEquals(activity.findViewById(R.id.iv_back).getParent(), activity.mSegmentTabLayout.getParent());
        // No title view exists, as the tabs take its place.
        assertNull(activity.findViewById(R.id.tv_title));
        await(() -> rows(activity) == 10);
        assertEquals("李强", ((CommentListBean.RecordsBean) ((CommentListAdapter) activity.mRecyclerView.getAdapter()).getData().get(0)).getName());

        // pull to refresh asks for page 1 again
        activity.onRefresh();
        await(() -> rows(activity) == 10 && !activity.mSwipeRefreshLayout.isRefreshing());

        // the end of the list asks for page 2, the last one
        activity.mRecyclerView.scrollToPosition(9);
        await(() -> rows(activity) == 12);

        // The tab layout's first child holds the tab views; child 1 is the second tab.
        click(((ViewGroup) activity.mSegmentTabLayout.getChildAt(0)).getChildAt(1));
        await(() -> rows(activity) == 3);
        CommentListAdapter adapter = (CommentListAdapter) activity.mRecyclerView.getAdapter();
        assertEquals("货主结算及时，装货顺利。", adapter.getData().get(0).getContent());

        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedFirstLoadLeavesTheListToPullAgain() {
        serverDown(true);
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class).setup().get();
        // A failed load shows the server's status code in a toast.
        awaitToast("服务器错误：503");
        serverDown(false);
        activity.onRefresh();
        await(() -> rows(activity) == 10);
    }
}
