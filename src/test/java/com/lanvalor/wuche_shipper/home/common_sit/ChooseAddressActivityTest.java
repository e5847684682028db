/*
 * Drives the map place chooser from a given starting point. It covers confirming with nothing
 * picked, searching and clearing the search, picking a result, clearing the name field, and the
 * place sent back on confirm. Search results come from the server that ScreenTest starts, so the
 * test waits on the list's item count instead of assuming when they arrive.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ChooseAddressActivityTest extends ScreenTest {

    @Test
    public void findsAPlaceShowsItAndReturnsIt() {
        // The starting point that is passed in as bean.
        MapInfoBean given = new MapInfoBean();
        given.setLatitude(40.0758);
        given.setLongitude(113.2980);
        ActivityController<ChooseAddressActivity> controller =
                Robolectric.buildActivity(ChooseAddressActivity.class, new Intent().putExtra("bean", given)).setup();
        ChooseAddressActivity activity = controller.get();
        // Confirming before a place is picked only toasts.
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请选择地址", toast());

        activity.et_search.setText("太原");
        // Typing starts the search, and the seed data gives three matches for this text.
        await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.ll_layout.getVisibility());
        click(activity.findViewById(R.id.iv_clear));
        assertEquals("", text(activity.et_search));
        // Clearing the box empties the results as well.
        await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 0);

        activity.et_search.setText("东疆");
        await(() -> activity.mRecyclerView.getAdapter().getItemCount() == 1);
        // Tapping a result fills the name and address labels and shows the confirm panel.
        click(activity.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("天津港东疆港区", text(activity.tv_name));
        assertEquals("天津市滨海新区东疆大道", text(activity.tv_address));
        assertEquals(View.VISIBLE, activity.ll_layout_affirm.getVisibility());

        activity.et_name.setText("钱进");
        click(activity.findViewById(R.id.iv_clear_name));
        assertEquals("", text(activity.et_name));

        click(activity.findViewById(R.id.tv_confirm));
        // The place comes back with the chooser's own result code and keeps its city, county code
        // and point.
        assertEquals(ChooseAddressActivity.CHOOSE_ADDRESS_CODE, shadowOf(activity).getResultCode());
        MapInfoBean chosen = (MapInfoBean) shadowOf(activity).getResultIntent().getSerializableExtra("bean");
        assertEquals("天津港东疆港区", chosen.getSite());
        assertEquals("天津市", chosen.getCityName());
        assertEquals("120116", chosen.getCityCode());
        assertEquals(39.0135, chosen.getLatitude(), 1e-6);
        assertTrue(activity.isFinishing());
        // Takes the finished screen through pause, stop and destroy.
        controller.pause().stop().destroy();
    }
}
