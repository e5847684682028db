/*
 * Drives the route form screen through Robolectric against the server that ScreenTest starts and
 * resets before each test, and checks the outcome by reading the route list back over HTTP. start
 * builds the screen from its three extras. answerStation plays the station picker's reply, and
 * fillManually, which CommonSitActivityTest also uses, fills every field in manual mode. One test
 * covers a manual add with its field checks in order; the other covers an edit in map mode.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.ScreenTest;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AddAddressActivityTest extends ScreenTest {

    /**
     * In these tests isSmart "0" gives the manual layout and "1" the map layout; type 0 adds, and
     * 1 edits the route passed as bean, which is null when adding; setup runs create, start and
     * resume.
     */
    private static AddAddressActivity start(String isSmart, int type, CommonRouteBean route) {
        Intent intent = new Intent().putExtra("isSmart", isSmart).putExtra("type", type).putExtra("bean", route);
        return Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
    }

    /**
     * Answers the station picker that the activity asked for last.
     */
    private static void answerStation(AddAddressActivity activity, String city, String code) {
        // Each answer takes the request made just before it, so the picker click must come before
        // its answer.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectAddressActivity.class.getName(), request.getComponent().getClassName());
        // Replies with the picker's own result code and the city and code extras; the saved county
        // code in the manual test shows the form takes the code from here.
        shadowOf(activity).receiveResult(request, SelectAddressActivity.SELECT_ADDRESS_CODE,
                new Intent().putExtra("city", city).putExtra("code", code));
    }

    /**
     * Fills the whole form in manual mode, the stations through the region picker.
     */
    static void fillManually(AddAddressActivity activity) {
        activity.et_name1.setText("张明");
        activity.et_phone1.setText("13800138000");
        // In manual mode a click on the station label opens the region picker.
        click(activity.tv_sit1);
        answerStation(activity, "山西省太原市小店区", "140105");
        activity.et_address1.setText("太榆路8号");
        activity.et_name2.setText("孙丽");
        activity.et_phone2.setText("13600136000");
        click(activity.tv_sit2);
        answerStation(activity, "河北省唐山市路南区", "130202");
        activity.et_address2.setText("港口路16号");
    }

    @Test
    public void manualModeTakesTheStationFromTheRegionsAndToastsEachEmptyFieldInOrder() throws Exception {
        AddAddressActivity activity = start("0", 0, null);
        // Manual mode shows the arrow, hides the map pin and leaves the detailed address editable.
        assertEquals(View.VISIBLE, activity.iv_arrow1.getVisibility());
        assertEquals(View.GONE, activity.iv_location1.getVisibility());
        assertTrue(activity.et_address1.isEnabled());

        // The toasts are listed in the order the save checks its fields, so toasts[i] belongs to
        // fields[i].
        String[] toasts = {"请输入发货人姓名", "发货人电话不能为空", "请选择发货地址", "请输入发货详细地址",
                "请输入收货人姓名", "收货人电话不能为空", "请选择收货地址", "请输入收货详细地址"};
        View[] fields = {activity.et_name1, activity.et_phone1, activity.tv_sit1, activity.et_address1,
                activity.et_name2, activity.et_phone2, activity.tv_sit2, activity.et_address2};
        // The form is filled completely, each value is kept, and then all eight fields are
        // emptied.
        fillManually(activity);
        CharSequence[] values = new CharSequence[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = text(fields[i]);
            ((android.widget.TextView) fields[i]).setText("");
        }
        // Each save reports only the first empty field; restoring that field moves the check on to
        // the next one, so this loop proves the order.
        for (int i = 0; i < fields.length; i++) {
            click(activity.findViewById(R.id.btn_save));
            assertEquals(toasts[i], toast());
            ((android.widget.TextView) fields[i]).setText(values[i]);
        }

        click(activity.findViewById(R.id.btn_save));
        // Once every field is back, the save succeeds and the screen finishes.
        awaitToast("添加成功");
        assertTrue(activity.isFinishing());
        // The search narrows the list to the new route: its county code is the picker's, and a
        // route made by hand carries no shipper point.
        String routes = get(UrlContent.COMMON_ROUTE_URL + "?searchInfo=" + java.net.URLEncoder.encode("港口路16号", "UTF-8"));
        assertTrue(routes.contains("\"consigneeCountyCode\":\"130202\""));
        assertFalse(routes.contains("shipperLatitude"));
    }

    @Test
    public void mapModeTakesStationAddressAndPointFromTheMapAndEditSendsAPut() throws Exception {
        // Record 1 of the server's seed list is the route being edited, and it already holds a
        // shipper point.
        CommonRouteBean route = com.xu.xbase.tools.JsonUtils.GsonToBean(get(UrlContent.COMMON_ROUTE_URL), CommonSitBean.class)
                .getData().getRecords().get(1);
        AddAddressActivity activity = start("1", 1, route);
        assertEquals("赵刚", text(activity.et_name1));
        assertEquals(View.GONE, activity.iv_arrow1.getVisibility());
        // Map mode hides the arrow and locks the detailed address, which only the map fills.
        assertFalse(activity.et_address1.isEnabled());

        // the station label does nothing in map mode
        click(activity.tv_sit1);
        // In map mode the station label starts no picker.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

        // The consignee pin opens the map chooser; its reply fills both the station label and the
        // detailed address.
        click(activity.iv_location2);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseAddressActivity.class.getName(), request.getComponent().getClassName());
        MapInfoBean point = new MapInfoBean();
        point.setSite("天津港东疆港区");
        point.setCityName("天津市");
        point.setCityCode("120116");
        point.setLatitude(39.0135);
        point.setLongitude(117.7877);
        shadowOf(activity).receiveResult(request, ChooseAddressActivity.CHOOSE_ADDRESS_CODE, new Intent().putExtra("bean", point));
        assertEquals("天津市", text(activity.tv_sit2));
        assertEquals("天津港东疆港区", text(activity.et_address2));

        // An edit saves with a PUT and toasts the edit message rather than the add message.
        click(activity.findViewById(R.id.btn_save));
        awaitToast("修改成功");
        String routes = get(UrlContent.COMMON_ROUTE_URL);
        // The consignee fields now hold the chosen place, with its county code and latitude stored
        // as text.
        assertTrue(routes.contains("\"consigneeDetailAddress\":\"天津港东疆港区\",\"consigneeCountyCode\":\"120116\",\"consigneeLatitude\":\"39.0135\""));
        // the shipper's stored point is sent back unchanged
        assertTrue(routes.contains("\"shipperLatitude\":\"40.0758\""));
    }
}
