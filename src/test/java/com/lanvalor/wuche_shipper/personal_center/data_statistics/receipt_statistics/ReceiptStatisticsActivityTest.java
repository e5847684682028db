/*
 * Drives the receipt statistics screen under Robolectric. It covers the first load, narrowing the
 * list by goods type or to a single day, and a tapped row starting the waybill details screen for
 * that waybill. It borrows the day and rows helpers of the shipping statistics test. It also stops
 * the server to check that a pull to refresh recovers and that a failed refresh stops the spinner.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics.receipt_statistics;

import static com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics.ShippingStatisticsActivityTest.day;
import static com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics.ShippingStatisticsActivityTest.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReceiptStatisticsActivityTest extends ScreenTest {

    @Test
    public void receiptListsWaybillsByGoodsAndOpensOne() {
        ReceiptStatisticsActivity activity = Robolectric.buildActivity(ReceiptStatisticsActivity.class).setup().get();
        // The adapter is set only once a load has come, so rows can be null at first; the
        // unfiltered list holds six waybills.
        await(() -> rows(activity) != null && rows(activity).size() == 6);
        // With rows to show, mLinearLayout stays hidden.
        assertEquals(View.GONE, activity.mLinearLayout.getVisibility());

        awaitLoaded();
        click(activity.tv_type);
        // Picks the option at index 3, which leaves a single waybill.
        pickOption(3);
        await(() -> rows(activity).size() == 1);
        assertEquals("Y20260003", rows(activity).get(0).getCode());

        click(((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        Intent info = nextStarted(activity);
        assertEquals(WaybillInfoActivity.class.getName(), info.getComponent().getClassName());
        // Builds the details screen from the started intent, so it loads the waybill that intent
        // names.
        WaybillInfoActivity waybill = Robolectric.buildActivity(WaybillInfoActivity.class, info).setup().get();
        await(() -> text(waybill.findViewById(R.id.tv_code)).equals("Y20260003"));
        assertEquals("D20260003", text(waybill.findViewById(R.id.tv_orderCode)));
        assertEquals("刘洋  晋A12347", text(waybill.findViewById(R.id.tv_driver)));
    }

    @Test
    public void aSingleDayListsThatDaysWaybills() {
        ReceiptStatisticsActivity activity = Robolectric.buildActivity(ReceiptStatisticsActivity.class).setup().get();
        await(() -> rows(activity) != null);
        click(activity.tv_startTime);
        // Start and end on the same day, 4 November 2026, keep only that day's single waybill.
        pickTime(day(2026, 11, 4));
        click(activity.tv_endTime);
        pickTime(day(2026, 11, 4));
        await(() -> rows(activity).size() == 1);
        assertEquals("Y20260003", rows(activity).get(0).getCode());
    }

    @Test
    public void failedLoadsLeaveTheListToPullAgain() {
        serverDown(true);
        ReceiptStatisticsActivity activity = Robolectric.buildActivity(ReceiptStatisticsActivity.class).setup().get();
        awaitLoaded();
        serverDown(false);
        activity.onRefresh();
        await(() -> rows(activity) != null && rows(activity).size() == 6);

        serverDown(true);
        // The spinner is set by hand first, so the wait below shows the failed refresh turning it
        // off.
        activity.mSwipeRefreshLayout.setRefreshing(true);
        activity.onRefresh();
        await(() -> !activity.mSwipeRefreshLayout.isRefreshing());
    }
}
