package com.lanvalor.wuche_shipper.home.send_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.xu.xbase.tools.JsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

public class ReleaseSourceActivityTest extends ScreenTest {

    /**
     * Starts the form and waits for its start-up chain: dictionaries, units, RFID points, then
     * the saved defaults or the record given.
     */
    static ReleaseSourceActivity start(Intent intent) {
        ReleaseSourceActivity activity = Robolectric.buildActivity(ReleaseSourceActivity.class, intent).setup().get();
        await(() -> text(activity.tv_goodsName).length() > 0 && text(activity.tv_reasonableLossUnit).length() > 0);
        awaitLoaded();
        return activity;
    }

    static SupplyBean.RecordsBean order(int index) throws Exception {
        return JsonUtils.GsonToBean(get(UrlContent.PLACE_ORDER_URL), SupplyBean.class).getData().getRecords().get(index);
    }

    /**
     * The screen the activity started last for a result, answered with this result.
     */
    static Intent answer(Activity activity, Class<?> screen, int resultCode, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        idle();
        return started.intent;
    }

    static void pick(View view, int option) {
        click(view);
        pickOption(option);
    }

    @Test
    public void startUpFillsTheSavedDefaultsAndEditModeEchoesTheRecord() throws Exception {
        ReleaseSourceActivity activity = start(new Intent());
        assertEquals("吨", text(activity.tv_cargoUnit));
        assertEquals("元/吨", text(activity.tv_freightUnit));
        assertEquals("不计", text(activity.tv_reasonableLossUnit));
        assertEquals("按装车量", text(activity.tv_billingMethod));
        assertEquals("公路运输", text(activity.tv_transportType));
        assertEquals("动力煤", text(activity.tv_goodsName));
        assertEquals("30", text(activity.et_cargoNumber));
        assertEquals("发布", text(activity.btn_placeOrder));

        ReleaseSourceActivity edit = start(new Intent().putExtra("bean", order(0)).putExtra("type", 1));
        assertEquals("修改", text(edit.btn_placeOrder));
        assertEquals("张明", text(edit.tv_shipperName));
        assertEquals("5万元", text(edit.tv_insuredAmount));
        assertTrue(edit.sc_switch1.isChecked());
        assertEquals("按卸车量", text(edit.tv_billingMethod));
        assertEquals("煤炭开采和洗选业", text(edit.tv_industry));
    }

    @Test
    public void theOptionsPickerSetsUnitsAndTheirRules() {
        ReleaseSourceActivity activity = start(new Intent());
        pick(activity.tv_cargoUnit, 2);
        assertEquals("方", text(activity.tv_cargoUnit));
        assertEquals("元/方", text(activity.tv_unitPrice));
        await(() -> text(activity.tv_freightUnit).equals("元/方"));
        awaitLoaded();

        pick(activity.tv_reasonableLossUnit, 1);
        assertEquals("立方米", text(activity.tv_reasonableLossUnit));
        assertTrue(activity.et_reasonableLoss.isEnabled());
        pick(activity.tv_reasonableLossUnit, 0);
        assertFalse(activity.et_reasonableLoss.isEnabled());

        // freight unit code 3 forces the first wastage unit
        pick(activity.tv_reasonableLossUnit, 1);
        pick(activity.tv_freightUnit, 1);
        assertEquals("元/车", text(activity.tv_highestOfferUnit));
        assertEquals("不计", text(activity.tv_reasonableLossUnit));
        assertFalse(activity.et_reasonableLoss.isEnabled());

        activity.sc_switch1.setChecked(true);
        assertEquals(View.VISIBLE, activity.ll_insured.getVisibility());
        pick(activity.tv_insuredAmount, 1);
        assertEquals("5万元", text(activity.tv_insuredAmount));
        activity.sc_switch1.setChecked(false);
        assertEquals("", text(activity.tv_insuredAmount));

        pick(activity.tv_billingMethod, 2);
        assertEquals("按最小量", text(activity.tv_billingMethod));
        pick(activity.findViewById(R.id.ll_transportType), 1);
        assertEquals("铁路运输", text(activity.tv_transportType));
    }

    @Test
    public void rfidPointsMustDifferAndAWholeAddressReplacesTheRoute() {
        ReleaseSourceActivity activity = start(new Intent());
        pick(activity.findViewById(R.id.ll_loadID), 2);
        assertEquals("临时地磅", text(activity.shipperRFID));
        pick(activity.findViewById(R.id.ll_unloadID), 2);
        assertEquals("装货识别与卸货识别不能选择同一个，请重新选择", toast());
        assertEquals("", text(activity.consigneeRFID));

        pick(activity.findViewById(R.id.ll_unloadID), 1);
        assertEquals("河北省唐山市路南区港口路6号", text(activity.tv_consigneeAddress));
        pick(activity.findViewById(R.id.ll_loadID), 0);
        assertEquals("山西省太原市小店区太榆路8号", text(activity.tv_shipperAddress));
        await(() -> text(activity.tv_distance).equals("581.27公里"));
    }

    @Test
    public void loadingMustNotBeBeforeNowNorUnloadingBeforeLoading() {
        ReleaseSourceActivity activity = start(new Intent());
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 0);
        click(activity.findViewById(R.id.ll_timeLayout1));
        pickTime(time);
        assertEquals("装车时间不能小于当前时间", toast());
        assertEquals("", text(activity.tv_startTime));

        time.add(Calendar.DAY_OF_MONTH, 1);
        time.set(Calendar.HOUR_OF_DAY, 10);
        click(activity.findViewById(R.id.ll_timeLayout1));
        pickTime(time);
        String day = activity.getTime(time.getTime());
        assertEquals(day + " 10:00:00", text(activity.tv_startTime));

        time.set(Calendar.HOUR_OF_DAY, 9);
        click(activity.findViewById(R.id.ll_timeLayout2));
        pickTime(time);
        assertEquals("卸车时间不能小于当前装车时间", toast());
        time.set(Calendar.HOUR_OF_DAY, 18);
        click(activity.findViewById(R.id.ll_timeLayout2));
        pickTime(time);
        assertEquals(day + " 18:00:00", text(activity.tv_endTime));
    }
}
