/*
 * Opens the region picker, waits for its six regions and taps position 3, checking that the
 * activity sets SELECT_ADDRESS_CODE as its result code and returns the region's name and code as
 * the city and code extras.
 */
package com.lanvalor.wuche_shipper.home.send_goods.select_address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lanvalor.wuche_shipper.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SelectAddressActivityTest extends ScreenTest {

    @Test
    public void choosingARegionReturnsItsNameAndCode() {
        SelectAddressActivity activity = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        await(() -> activity.mRecyclerView.getAdapter() != null);
        assertEquals(6, activity.mRecyclerView.getAdapter().getItemCount());
        click(activity.mRecyclerView.findViewHolderForAdapterPosition(3).itemView);
        // The screen uses SELECT_ADDRESS_CODE itself as the result code rather than RESULT_OK, so
        // callers answer with that value.
        assertEquals(SelectAddressActivity.SELECT_ADDRESS_CODE, shadowOf(activity).getResultCode());
        assertEquals("河北省唐山市路南区", shadowOf(activity).getResultIntent().getStringExtra("city"));
        assertEquals("130202", shadowOf(activity).getResultIntent().getStringExtra("code"));
    }
}
