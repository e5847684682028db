/*
 * Drives the shipping statistics screen under Robolectric. It covers the date and goods-type
 * filters, the reset button, a row opening its order's waybill list, and paging by scrolling to
 * the last row. It also holds the day and rows helpers that other screen tests import. The second
 * test stops the server during a refresh and a page load and checks that both can be asked for
 * again; the third picks a day with no orders.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.List;

public class ShippingStatisticsActivityTest extends ScreenTest {

    /**
     * Calendar months start at 0, so day(2026, 11, 10) sets month 10, which is November, and day
     * 10; the time of day stays that of now.
     */
    public static Calendar day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    @SuppressWarnings("unchecked")
    public static List<ShippingStatisticsBean.RecordsBean> rows(android.app.Activity activity) {
        android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? null
                : ((com.chad.library.adapter.base.BaseQuickAdapter<ShippingStatisticsBean.RecordsBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void shippingFiltersByDatesAndGoodsResetsAndOpensTheOrdersWaybills() {
        ShippingStatisticsActivity activity = Robolectric.buildActivity(ShippingStatisticsActivity.class).setup().get();
        await(() -> rows(activity) != null && rows(activity).size() == 10);

        click(activity.tv_startTime);
        pickTime(day(2026, 11, 10));
        // A start date alone leaves three orders; adding an end date below leaves two.
        await(() -> rows(activity).size() == 3);
        assertEquals("2026-11-10", text(activity.tv_startTime));
        click(activity.tv_endTime);
        pickTime(day(2026, 11, 11));
        await(() -> rows(activity).size() == 2);

        // goods type 焦煤 (the second of level 4) within those days: only D20260011
        awaitLoaded();
        click(activity.tv_type);
        pickOption(1);
        await(() -> rows(activity).size() == 1);
        assertEquals("焦煤", text(activity.tv_type));
        assertEquals("D20260011", rows(activity).get(0).getCode());

        // The right-hand title text clears every filter: the labels return to their prompts and
        // the first page of ten comes back.
        click(activity.tv_right_text);
        await(() -> rows(activity).size() == 10);
        assertEquals("开始时间", text(activity.tv_startTime));
        assertEquals("结束时间", text(activity.tv_endTime));
        assertEquals("选择类型", text(activity.tv_type));

        click(((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        Intent waybills = nextStarted(activity);
        assertEquals(WaybillListActivity.class.getName(), waybills.getComponent().getClassName());
        // The order code of the first row travels as the mainOrderCode extra.
        assertEquals("D20260001", waybills.getStringExtra("mainOrderCode"));
        WaybillListActivity list = Robolectric.buildActivity(WaybillListActivity.class, waybills).setup().get();
        await(() -> rows(list) != null);
        assertEquals(2, rows(list).size());

        // the end of the list brings the last page
        ((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.recyclerView)).scrollToPosition(9);
        // Binding the last row asks for page 2, which adds two rows.
        await(() -> rows(activity).size() == 12);
    }

    @Test
    public void failedLoadsLeaveTheListToPullAgainAndItsPageToAskAgain() {
        serverDown(true);
        ShippingStatisticsActivity activity = Robolectric.buildActivity(ShippingStatisticsActivity.class).setup().get();
        awaitLoaded();
        serverDown(false);
        activity.onRefresh();
        await(() -> rows(activity) != null && rows(activity).size() == 10);

        serverDown(true);
        // The spinner is set by hand, so the wait shows the failed refresh ending it.
        activity.mSwipeRefreshLayout.setRefreshing(true);
        activity.onRefresh();
        await(() -> !activity.mSwipeRefreshLayout.isRefreshing());
        android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Binding the last row asks for page 2. With the server down that page fails, and
        // loadMoreFail clears the loading flag that the next wait polls.
        list.scrollToPosition(9);
        await(() -> !((ShippingStatisticsAdapter) list.getAdapter()).isLoading());
        serverDown(false);
        // Asks for the failed page again directly, now with the server up.
        activity.onLoadMoreRequested();
        await(() -> rows(activity).size() == 12);
    }

    @Test
    public void aDayWithoutOrdersShowsTheEmptyView() {
        ShippingStatisticsActivity activity = Robolectric.buildActivity(ShippingStatisticsActivity.class).setup().get();
        await(() -> rows(activity) != null);
        click(activity.tv_startTime);
        pickTime(day(2026, 12, 1));
        await(() -> rows(activity).isEmpty());
        // A day without orders empties the list and shows mLinearLayout.
        assertEquals(View.VISIBLE, activity.mLinearLayout.getVisibility());
    }
}
