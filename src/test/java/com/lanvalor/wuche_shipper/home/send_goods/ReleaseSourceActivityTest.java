/*
 * Drives ReleaseSourceActivity, the goods-release form, under Robolectric and checks what it
 * shows, what it refuses with a toast and what it sends to the server that ScreenTest's get reads
 * back. The static helpers share one protocol for child screens: the form starts a screen for a
 * result, child builds that screen from the peeked intent, the test works it, and back hands its
 * result code and data to the form through answer, which then takes the request off the queue.
 * Where a test skips the real child, it calls answer directly with a hand-built result. order
 * reads the listing again so that a post or a put can be checked on the server side.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.common_sit.CommonRouteBean;
import com.lanvalor.wuche_shipper.home.common_sit.CommonSitActivity;
import com.lanvalor.wuche_shipper.home.common_sit.CommonSitBean;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivity;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.home.send_goods.frequent_shipments.FrequentShipmentsActivity;
import com.lanvalor.wuche_shipper.home.send_goods.goods.GoodsNameActivity;
import com.lanvalor.wuche_shipper.home.send_goods.industry.IndustryActivity;
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;
import com.lanvalor.wuche_shipper.home.send_goods.upstream_customer.UpstreamCustomerActivity;
import com.lanvalor.wuche_shipper.image.ViewPagerActivity;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.xu.xbase.tools.JsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

public class ReleaseSourceActivityTest extends ScreenTest {

    /**
     * Starts the form and waits for its start-up chain: dictionaries, units, RFID points, then
     * the saved defaults or the record given.
     */
    static ReleaseSourceActivity start(Intent intent) {
        // setup runs the whole lifecycle from create to resume; the await then holds until both
        // the goods name and the wastage unit show text, and awaitLoaded follows, so each test
        // starts from a form whose start-up values are in place.
        ReleaseSourceActivity activity = Robolectric.buildActivity(ReleaseSourceActivity.class, intent).setup().get();
        await(() -> text(activity.tv_goodsName).length() > 0 && text(activity.tv_reasonableLossUnit).length() > 0);
        awaitLoaded();
        return activity;
    }

    /**
     * Parses the listing that get returns for PLACE_ORDER_URL into SupplyBean and returns the
     * record at index, so an index past the listing throws from List.get. Tests use it both to
     * feed edit mode and to read back what a submit stored.
     */
    static SupplyBean.RecordsBean order(int index) throws Exception {
        return JsonUtils.GsonToBean(get(UrlContent.PLACE_ORDER_URL), SupplyBean.class).getData().getRecords().get(index);
    }

    /**
     * The screen the activity started last for a result, answered with this result.
     */
    static Intent answer(Activity activity, Class<?> screen, int resultCode, Intent data) {
        // getNextStartedActivityForResult removes the request from the shadow's queue, so each
        // request can be answered only once; the class check fails if the form opened a different
        // screen than the caller expected.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // receiveResult delivers the result for the request this intent started; idle runs before
        // the intent is returned, so callers such as commonRoute read its extras only after the
        // form has handled the result.
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        idle();
        return started.intent;
    }

    /**
     * Starts the child screen that the activity asked for last, as the system would.
     */
    static <T extends Activity> T child(Activity parent, Class<T> screen) {
        // peek leaves the request queued, which back relies on: it later calls answer, and answer
        // takes the same request off with getNext and checks it against the child's class.
        Intent started = shadowOf(parent).peekNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The child is built from the very intent the form sent, so it sees the form's own extras,
        // as the weight and distance asserts on UpstreamCustomerActivity rely on.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * Hands the finished child's result back to the activity.
     */
    static void back(Activity parent, Activity child) {
        // Only a finishing child is handed back; its result code and result intent are taken from
        // its shadow as the child set them.
        assertTrue(child.isFinishing());
        answer(parent, child.getClass(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static void tapRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null until the list has been laid out with that
        // row, so the click waits for the holder instead of failing on a list that is still
        // loading.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Takes the common route of this index, as CommonSitActivity returns it.
     */
    static void commonRoute(ReleaseSourceActivity activity, int index) throws Exception {
        // The click must come first: it makes the form start CommonSitActivity for a result, and
        // answer then replies with the route record at index from COMMON_ROUTE_URL.
        click(activity.tv_commentSit);
        CommonRouteBean route = JsonUtils.GsonToBean(get(UrlContent.COMMON_ROUTE_URL), CommonSitBean.class).getData().getRecords().get(index);
        // The route screen's intent must carry isSmart "1" when switch4 is checked and "0"
        // otherwise, compared against the switch's state at the time of the call.
        assertEquals(activity.switch4.isChecked() ? "1" : "0",
                answer(activity, CommonSitActivity.class, CommonSitActivity.COMMON_SIT_CODE, new Intent().putExtra("bean", route)).getStringExtra("isSmart"));
    }

    static void pickNamed(View view, String name) {
        // Each try clicks the view to open the options dialog and looks name up among the
        // NumberPicker's displayed values; when the name is absent, the dialog is dismissed before
        // false is returned, so no stale dialog remains for the next try while options that arrive
        // after a unit change are still missing.
        await(() -> {
            click(view);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            int index = Arrays.asList(find(dialog.getWindow().getDecorView(), NumberPicker.class).getDisplayedValues()).indexOf(name);
            if (index < 0) {
                dialog.dismiss();
                return false;
            }
            pickOption(index);
            return true;
        });
    }

    /**
     * option is the zero-based position in the list, the same index that pickNamed takes from
     * indexOf; for example, option 0 on the wastage unit is 不计.
     */
    static void pick(View view, int option) {
        click(view);
        pickOption(option);
    }

    @Test
    public void startUpFillsTheSavedDefaultsAndEditModeEchoesTheRecord() throws Exception {
        // An empty intent opens the form in create mode, so every value asserted here comes from
        // the start-up chain and not from a record.
        ReleaseSourceActivity activity = start(new Intent());
        assertEquals("吨", text(activity.tv_cargoUnit));
        assertEquals("元/吨", text(activity.tv_freightUnit));
        assertEquals("不计", text(activity.tv_reasonableLossUnit));
        assertEquals("按装车量", text(activity.tv_billingMethod));
        assertEquals("公路运输", text(activity.tv_transportType));
        assertEquals("动力煤", text(activity.tv_goodsName));
        assertEquals("30", text(activity.et_cargoNumber));
        assertEquals("发布", text(activity.btn_placeOrder));

        // A bean with type 1 opens edit mode on record 0 of the listing, and the insurance switch,
        // amount, billing method and industry asserted next must match that record.
        ReleaseSourceActivity edit = start(new Intent().putExtra("bean", order(0)).putExtra("type", 1));
        assertEquals("修改", text(edit.btn_placeOrder));
        assertEquals("张明", text(edit.tv_shipperName));
        assertEquals("5万元", text(edit.tv_insuredAmount));
        assertTrue(edit.sc_switch1.isChecked());
        assertEquals("按卸车量", text(edit.tv_billingMethod));
        assertEquals("煤炭开采和洗选业", text(edit.tv_industry));
        // asked from the coordinates while the form was smart: metres, shown in kilometres
        await(() -> text(edit.tv_distance).equals("528.54公里"));
    }

    @Test
    public void theOptionsPickerSetsUnitsAndTheirRules() {
        ReleaseSourceActivity activity = start(new Intent());
        // Option 2 of the cargo unit is 方; the unit price follows at once, while the freight unit
        // is awaited rather than asserted immediately.
        pick(activity.tv_cargoUnit, 2);
        assertEquals("方", text(activity.tv_cargoUnit));
        assertEquals("元/方", text(activity.tv_unitPrice));
        await(() -> text(activity.tv_freightUnit).equals("元/方"));

        // the wastage units of 方 have come once the picker offers 立方米
        pickNamed(activity.tv_reasonableLossUnit, "立方米");
        assertEquals("立方米", text(activity.tv_reasonableLossUnit));
        // A real wastage unit enables the wastage input, and option 0, 不计, disables it again.
        assertTrue(activity.et_reasonableLoss.isEnabled());
        pick(activity.tv_reasonableLossUnit, 0);
        assertFalse(activity.et_reasonableLoss.isEnabled());

        // freight unit code 3 forces the first wastage unit
        pick(activity.tv_reasonableLossUnit, 1);
        // Option 1 of the freight unit is 元/车, which also sets the highest-offer unit.
        pick(activity.tv_freightUnit, 1);
        assertEquals("元/车", text(activity.tv_highestOfferUnit));
        assertEquals("不计", text(activity.tv_reasonableLossUnit));
        assertFalse(activity.et_reasonableLoss.isEnabled());

        // The insurance switch shows ll_insured; option 1 of the amount is 5万元, and switching
        // insurance off clears the amount.
        activity.sc_switch1.setChecked(true);
        assertEquals(View.VISIBLE, activity.ll_insured.getVisibility());
        pick(activity.tv_insuredAmount, 1);
        assertEquals("5万元", text(activity.tv_insuredAmount));
        activity.sc_switch1.setChecked(false);
        assertEquals("", text(activity.tv_insuredAmount));

        pick(activity.tv_billingMethod, 2);
        assertEquals("按最小量", text(activity.tv_billingMethod));
        // The transport type opens from its row layout, not from its text view.
        pick(activity.findViewById(R.id.ll_transportType), 1);
        assertEquals("铁路运输", text(activity.tv_transportType));
    }

    @Test
    public void rfidPointsMustDifferAndAWholeAddressReplacesTheRoute() {
        ReleaseSourceActivity activity = start(new Intent());
        // each change of cargo unit lists the points again, each once
        pick(activity.tv_cargoUnit, 2);
        // Both unit changes, each awaited through its own wastage unit, happen before the
        // load-point list opens, so a duplicate from either reload would appear in the three-entry
        // list asserted next.
        pickNamed(activity.tv_reasonableLossUnit, "立方米");
        pick(activity.tv_cargoUnit, 0);
        pickNamed(activity.tv_reasonableLossUnit, "千克");
        click(activity.findViewById(R.id.ll_loadID));
        assertEquals(Arrays.asList("太原南站装车点", "唐山港卸车点", "临时地磅"), Arrays.asList(find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).getDisplayedValues()));
        // Option 2 is the third point; the same index on the unload picker is then refused with a
        // toast and leaves consigneeRFID empty.
        pickOption(2);
        assertEquals("临时地磅", text(activity.shipperRFID));
        pick(activity.findViewById(R.id.ll_unloadID), 2);
        assertEquals("装货识别与卸货识别不能选择同一个，请重新选择", toast());
        assertEquals("", text(activity.consigneeRFID));

        // Distinct points fill both addresses from the points themselves, and once both ends are
        // set the distance is awaited.
        pick(activity.findViewById(R.id.ll_unloadID), 1);
        assertEquals("河北省唐山市路南区港口路6号", text(activity.tv_consigneeAddress));
        pick(activity.findViewById(R.id.ll_loadID), 0);
        assertEquals("山西省太原市小店区太榆路8号", text(activity.tv_shipperAddress));
        await(() -> text(activity.tv_distance).equals("581.27公里"));
    }

    @Test
    public void loadingMustNotBeBeforeNowNorUnloadingBeforeLoading() {
        ReleaseSourceActivity activity = start(new Intent());
        // Today at 00:00 is already past when the test runs, so the loading time is refused and
        // tv_startTime stays empty.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 0);
        click(activity.findViewById(R.id.ll_timeLayout1));
        pickTime(time);
        assertEquals("装车时间不能小于当前时间", toast());
        assertEquals("", text(activity.tv_startTime));

        // Tomorrow at 10:00 is accepted; getTime supplies the date part, so the expected text uses
        // the form's own date format followed by 10:00:00.
        time.add(Calendar.DAY_OF_MONTH, 1);
        time.set(Calendar.HOUR_OF_DAY, 10);
        click(activity.findViewById(R.id.ll_timeLayout1));
        pickTime(time);
        String day = activity.getTime(time.getTime());
        assertEquals(day + " 10:00:00", text(activity.tv_startTime));

        // Unloading is checked against the chosen loading time, not against now: 09:00 on the same
        // day is an hour before 10:00 and is refused, while 18:00 is accepted.
        time.set(Calendar.HOUR_OF_DAY, 9);
        click(activity.findViewById(R.id.ll_timeLayout2));
        pickTime(time);
        assertEquals("卸车时间不能小于当前装车时间", toast());
        time.set(Calendar.HOUR_OF_DAY, 18);
        click(activity.findViewById(R.id.ll_timeLayout2));
        pickTime(time);
        assertEquals(day + " 18:00:00", text(activity.tv_endTime));
    }

    @Test
    public void aRouteFromTheRouteFormOrTheCommonRoutesFillsTheFormAndAsksTheDistance() throws Exception {
        ReleaseSourceActivity activity = start(new Intent());
        // switch4 off puts the form in its non-smart state, which commonRoute later checks as
        // isSmart "0"; the smart case is repeated at the end.
        activity.switch4.setChecked(false);
        click(activity.findViewById(R.id.rl_addRoute));
        AddRouteActivity route = child(activity, AddRouteActivity.class);
        // Pairs of region name and code: pass i answers the address picker of station i with
        // stations[2i] and stations[2i+1]; for example, i = 1 gives the second region and 130202.
        String[] stations = {"山西省太原市小店区", "140105", "河北省唐山市路南区", "130202"};
        for (int i = 0; i < 2; i++) {
            click(i == 0 ? route.tv_sit1 : route.tv_sit2);
            answer(route, SelectAddressActivity.class, SelectAddressActivity.SELECT_ADDRESS_CODE,
                    new Intent().putExtra("city", stations[2 * i]).putExtra("code", stations[2 * i + 1]));
        }
        click(route.findViewById(R.id.btn_save));
        // Saving with both regions chosen but no contact typed is refused with the toast for the
        // first empty field.
        assertEquals("请输入发货人姓名", toast());
        route.et_name1.setText("张明");
        route.et_phone1.setText("13800138000");
        route.et_address1.setText("太榆路8号");
        route.et_name2.setText("孙丽");
        route.et_phone2.setText("13600136000");
        route.et_address2.setText("港口路6号");
        click(route.findViewById(R.id.btn_save));
        // The second save finishes the route screen, and back passes its result to the form, which
        // fills the contact and address fields.
        back(activity, route);
        assertEquals("张明", text(activity.tv_shipperName));
        assertEquals("河北省唐山市路南区港口路6号", text(activity.tv_consigneeAddress));
        // The colours mark which source set the route: the button used turns x_white, and after
        // the common route below, tv_addRoute returns to x_blue.
        assertEquals(activity.getResources().getColor(R.color.x_white), activity.tv_addRoute.getCurrentTextColor());
        await(() -> text(activity.tv_distance).equals("528.54公里"));

        // Common route 1 replaces the route typed above, including its contact and its distance.
        commonRoute(activity, 1);
        assertEquals("赵刚", text(activity.tv_shipperName));
        assertEquals(activity.getResources().getColor(R.color.x_white), activity.tv_commentSit.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.x_blue), activity.tv_addRoute.getCurrentTextColor());
        await(() -> text(activity.tv_distance).equals("396.67公里"));

        // a smart form asks from the route's points
        ReleaseSourceActivity smart = start(new Intent());
        // switch4 is left in its start-up state, which the smart-and-quoting test shows as on, so
        // commonRoute expects isSmart "1"; the distance is the same as in the non-smart case for
        // this route.
        commonRoute(smart, 1);
        await(() -> text(smart.tv_distance).equals("396.67公里"));
    }

    @Test
    public void childScreensReturnGoodsVehicleUseIndustryDriverAndTeam() {
        ReleaseSourceActivity activity = start(new Intent());
        // ll_layout1 opens the goods list; tapping two rows and then the right-hand text confirms
        // a multiple choice, which returns as the names joined by a comma.
        click(activity.findViewById(R.id.ll_layout1));
        GoodsNameActivity goods = child(activity, GoodsNameActivity.class);
        tapRow(goods, 0);
        tapRow(goods, 1);
        click(goods.findViewById(R.id.tv_right_text));
        back(activity, goods);
        assertEquals("动力煤,焦煤", text(activity.tv_goodsName));

        click(activity.tv_carType);
        CarTypeActivity carType = child(activity, CarTypeActivity.class);
        tapRow(carType, 0);
        tapRow(carType, 1);
        click(carType.tv_right_text);
        back(activity, carType);
        assertEquals("自卸车,半挂车", text(activity.tv_carType));

        // An industry returns on a single tap, with no confirm step before back.
        click(activity.ll_layout);
        IndustryActivity industry = child(activity, IndustryActivity.class);
        tapRow(industry, 2);
        back(activity, industry);
        assertEquals("道路运输业", text(activity.tv_industry));

        // A driver row also returns on a tap; opening the screen again replaces the driver with a
        // team.
        click(activity.findViewById(R.id.ll_designatedDriver));
        DesignatedDriverActivity driver = child(activity, DesignatedDriverActivity.class);
        tapRow(driver, 0);
        back(activity, driver);
        assertEquals("李强", text(activity.tv_designatedDriver));
        click(activity.findViewById(R.id.ll_designatedDriver));
        DesignatedDriverActivity team = child(activity, DesignatedDriverActivity.class);
        awaitLoaded();
        // Child 0 of the tab layout holds the tabs, so its child 1 is the second tab; the await
        // makes sure the list shows teams before row 1 is tapped.
        click(((ViewGroup) ((ViewGroup) team.findViewById(R.id.tl_1)).getChildAt(0)).getChildAt(1));
        await(() -> text(((RecyclerView) team.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView).equals("太原第一车队"));
        tapRow(team, 1);
        back(activity, team);
        assertEquals("大同运输车队", text(activity.tv_designatedDriver));
    }

    @Test
    public void savedDefaultsReloadAndAFrequentShipmentIsEchoed() {
        ReleaseSourceActivity activity = start(new Intent());
        click(activity.tv_right_text);
        DefaultSettingActivity defaults = child(activity, DefaultSettingActivity.class);
        // The saved coal price is awaited before it is changed, so the edit is made to loaded
        // data.
        await(() -> text(defaults.findViewById(R.id.et_coalPrice)).equals("500"));
        ((EditText) defaults.findViewById(R.id.et_coalPrice)).setText("480");
        click(defaults.findViewById(R.id.btn_save));
        awaitToast("保存成功");
        back(activity, defaults);
        // After the defaults are saved and handed back, the form reloads them, and the goods price
        // follows from 500 to 480.
        await(() -> text(activity.et_unitPriceOfGoods).equals("480"));

        click(activity.findViewById(R.id.tv_frequentShipments));
        FrequentShipmentsActivity frequent = child(activity, FrequentShipmentsActivity.class);
        // Frequent shipment row 1 fills the contact, goods and price together, replacing the
        // defaults just reloaded.
        tapRow(frequent, 1);
        back(activity, frequent);
        assertEquals("孙丽", text(activity.tv_consigneeName));
        assertEquals("焦煤", text(activity.tv_goodsName));
        assertEquals("520", text(activity.et_unitPriceOfGoods));
    }

    @Test
    public void anUpstreamCustomerNeedsTheRouteAndQuantityAndSetsTheInFeeByItsChargingType() throws Exception {
        ReleaseSourceActivity activity = start(new Intent());
        // check_other expands the section that holds the upstream-customer row.
        activity.check_other.setChecked(true);
        assertEquals(View.VISIBLE, activity.mExpandableLayout.getVisibility());
        View customer = activity.findViewById(R.id.ll_upstreamCustomerLayout);
        // The customer row checks its preconditions in order: first the route, then the quantity.
        click(customer);
        assertEquals("请先选择配送路线", toast());
        activity.switch4.setChecked(false);
        commonRoute(activity, 0);
        await(() -> text(activity.tv_distance).equals("528.54公里"));
        activity.et_cargoNumber.setText("");
        click(customer);
        assertEquals("请先输入货物数量", toast());
        activity.et_cargoNumber.setText("30");

        // The expected in-fees at quantity 12.345 fit a rate of 2.5 per unit for customer 0 (30
        // gives 75; 12.345 gives 30.8625, kept as 30.86), 0.1 per unit and kilometre for customer
        // 1 (12.345 × 528.54 × 0.1 ≈ 652.48), and a flat 800 for customer 2.
        double[] fees = {30.86, 652.48, 800};
        for (int i = 0; i < 3; i++) {
            click(customer);
            UpstreamCustomerActivity customers = child(activity, UpstreamCustomerActivity.class);
            // The customer screen receives quantity and distance as plain strings, the distance
            // without its 公里 suffix.
            assertEquals("30", customers.getIntent().getStringExtra("weight"));
            assertEquals("528.54", customers.getIntent().getStringExtra("distance"));
            tapRow(customers, i);
            back(activity, customers);
            assertEquals(View.VISIBLE, activity.ll_layout2.getVisibility());
            if (i == 0) assertEquals(75, Double.parseDouble(text(activity.et_inFee)), 1e-6);
            // the in-fee follows the quantity as it is typed, kept to two decimals
            activity.et_cargoNumber.setText("12.345");
            assertEquals(fees[i], Double.parseDouble(text(activity.et_inFee)), 1e-6);
            if (i == 0) {
                // A third decimal typed into the in-fee is taken back, so 30.861 stays 30.86.
                activity.et_inFee.append("1");
                assertEquals("30.86", text(activity.et_inFee));
            }
            // The quantity goes back to 30, so each pass starts from the same state.
            activity.et_cargoNumber.setText("30");
        }
    }

    @Test
    public void smartAndQuotingExcludeEachOtherAndSmartOffClearsRfidAndWeighing() {
        // A new form is smart, so turning quoting on is refused with a toast and the switch is
        // turned back off.
        ReleaseSourceActivity activity = start(new Intent());
        activity.sc_switch3.setChecked(true);
        assertEquals("货源类型已选为\"智能货源\"，不支持报价功能", toast());
        assertFalse(activity.sc_switch3.isChecked());
        assertEquals(View.GONE, activity.ll_highestOfferLayout.getVisibility());

        // Load point 2 and the weighing switch are set first, so that turning smart off can be
        // seen clearing both.
        pick(activity.findViewById(R.id.ll_loadID), 2);
        activity.switch5.setChecked(true);
        activity.switch4.setChecked(false);
        assertEquals("", text(activity.shipperRFID));
        assertFalse(activity.switch5.isChecked());
        assertEquals(View.GONE, activity.intelligentLayout.getVisibility());

        // With smart off, quoting is allowed; turning smart on again unchecks it and hides the
        // offer row.
        activity.sc_switch3.setChecked(true);
        assertEquals(View.VISIBLE, activity.ll_highestOfferLayout.getVisibility());
        activity.switch4.setChecked(true);
        assertFalse(activity.sc_switch3.isChecked());
        assertEquals(View.GONE, activity.ll_highestOfferLayout.getVisibility());
    }

    @Test
    public void ocrReadsAnUploadedWaybillIntoTheFormOrToastsWhyNot() throws Exception {
        ReleaseSourceActivity activity = start(new Intent());
        // The OCR popup offers a template and a photo; the template opens ViewPagerActivity with
        // the template image as its only entry, hence the title 1/1.
        click(activity.findViewById(R.id.tv_ocr));
        click(popup().findViewById(R.id.tv_template));
        Intent template = nextStarted(activity);
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, template).setup().get();
        assertEquals(UrlContent.OCR_TEMPLATE_URL, ((java.util.List<?>) template.getSerializableExtra("imageList")).get(0));
        assertEquals("1/1", text(pager.findViewById(R.id.tv_title)));

        // The first file holds key=value fields that the first pass expects to see in the form;
        // the second holds none and must end in the failure toast.
        String[] files = {"shipperName=王五\nshipperPhone=13300133000\nshipperSubdivisionCode=140105\nconsigneeName=赵六\ncoalTypeName=无烟煤\nweight=25\ncoalUnit=1\nprice=130",
                "no waybill here"};
        for (String file : files) {
            click(activity.findViewById(R.id.tv_ocr));
            click(popup().findViewById(R.id.tv_photo));
            pickFile(activity, file);
            // Confirm is clicked only once the preview popup with iv_image is up.
            awaitPopup(R.id.iv_image);
            click(popup().findViewById(R.id.tv_popup_confirm));
            // The files are told apart by reference, which holds because file is taken from the
            // same array.
            if (file == files[0]) {
                await(() -> text(activity.tv_shipperName).equals("王五"));
                assertEquals("赵六", text(activity.tv_consigneeName));
                assertEquals("无烟煤", text(activity.tv_goodsName));
                assertEquals("25", text(activity.et_cargoNumber));
                assertEquals("130", text(activity.et_freightUnitPrice));
                // the waybill named no goods type: submitting stops there
                click(activity.btn_placeOrder);
                assertEquals("请选择货物名称", toast());
            } else {
                // A failed read leaves the fields from the first pass in place.
                awaitToast("识别失败，请上传清晰的运单照片");
                assertEquals("王五", text(activity.tv_shipperName));
            }
        }
    }

    @Test
    public void submitToastsTheFirstMissingFieldThenPostsTheOrder() throws Exception {
        // Each submit toasts the first missing field, in the order the test fills them: route,
        // industry, numbers, car count, times, insured amount, highest price, agreement.
        ReleaseSourceActivity activity = start(new Intent());
        View submit = activity.btn_placeOrder;
        click(submit);
        assertEquals("请选择配送路线", toast());
        activity.switch4.setChecked(false);
        commonRoute(activity, 0);
        click(submit);
        assertEquals("请选择货物所属行业", toast());
        click(activity.ll_layout);
        // The industry screen is answered directly with a code, a name and a JSON list of codes.
        answer(activity, IndustryActivity.class, IndustryActivity.INDUSTRY_CODE,
                new Intent().putExtra("industryCode", "B06").putExtra("industryName", "煤炭开采和洗选业").putExtra("industryList", "[\"B06\"]"));

        EditText[] numbers = {activity.et_cargoNumber, activity.et_unitPriceOfGoods, activity.et_freightUnitPrice};
        String[] toasts = {"请输入货物数量", "请输入货物单价", "请输入运费单价"};
        // Each number is blanked, submitted and restored, so only one field is missing at a time
        // and the next pass sees the others filled.
        for (int i = 0; i < numbers.length; i++) {
            String value = text(numbers[i]);
            numbers[i].setText("");
            click(submit);
            assertEquals(toasts[i], toast());
            numbers[i].setText(value);
        }
        // Freight unit option 1 is per car, which makes the car count required.
        pick(activity.tv_freightUnit, 1);
        click(submit);
        assertEquals("请填写车数", toast());
        activity.et_carNumber.setText("2");

        click(submit);
        assertEquals("请选择装车时间", toast());
        // Loading tomorrow and unloading the day after keep both times within the rules checked in
        // the time test.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, 1);
        click(activity.findViewById(R.id.ll_timeLayout1));
        pickTime(time);
        click(submit);
        assertEquals("请选择卸车时间", toast());
        time.add(Calendar.DAY_OF_MONTH, 1);
        click(activity.findViewById(R.id.ll_timeLayout2));
        pickTime(time);

        // Insurance with no amount is refused; it is switched off again so that this check does
        // not block the later steps.
        activity.sc_switch1.setChecked(true);
        click(submit);
        assertEquals("请选择投保金额", toast());
        activity.sc_switch1.setChecked(false);
        // Quoting can be turned on here because switch4 was turned off for the common route above.
        activity.sc_switch3.setChecked(true);
        click(submit);
        assertEquals("请输入最高价", toast());
        activity.et_highestOffer.setText("200");
        click(submit);
        assertEquals("请阅读并同意《物流协议》", toast());

        // The agreement link opens WebActivity on TRANSFER_AGREEMENT_URL; it does not tick
        // mCheckBox, which is set by hand next.
        click(activity.findViewById(R.id.tv_agreement));
        Intent agreement = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(UrlContent.TRANSFER_AGREEMENT_URL, agreement.getStringExtra("url"));

        activity.mCheckBox.setChecked(true);
        // sc_switch2 is turned on before the post; the last assert finds the new order's code in
        // the listing requested with isOftenOrder=1.
        activity.sc_switch2.setChecked(true);
        click(submit);
        awaitToast("发布成功");
        assertTrue(activity.isFinishing());
        // The posted order is read back as record 0: its coal number is the car count typed, 2,
        // and its max price is the highest offer, 200.
        SupplyBean.RecordsBean order = order(0);
        assertEquals("张明", order.getShipperName());
        assertEquals("2", order.getCoalNumber());
        assertEquals("200", order.getMaxPrice());
        assertEquals("1", get(UrlContent.PLACE_ORDER_URL + "?isOftenOrder=1").contains(order.getCode()) ? "1" : "0");
    }

    @Test
    public void editModeSendsAPutOfTheRecord() throws Exception {
        // Record 1 opens in edit mode and only the coal name changes; the agreement must still be
        // ticked before submitting.
        ReleaseSourceActivity activity = start(new Intent().putExtra("bean", order(1)).putExtra("type", 1));
        activity.et_coalName.setText("焦煤二号");
        activity.mCheckBox.setChecked(true);
        click(activity.btn_placeOrder);
        awaitToast("修改成功");
        // The put changes record 1 in place: it has the new name and keeps its position and code.
        assertEquals("焦煤二号", order(1).getCoalName());
        assertEquals("D20260002", order(1).getCode());
    }
}
