package com.lanvalor.wuche_shipper.common;

/**
 * The server's addresses and the values that logging in sets.
 */
public class UrlContent {
    /**
     * The server's base address: the system property "shipper.server", by default this machine.
     */
    public static final String BASE_URL = System.getProperty("shipper.server", "http://127.0.0.1:18765/");

    public static final String BALANCE_URL = BASE_URL + "account/balance";
    public static final String USER_INFO_URL = BASE_URL + "user/info";
    public static final String MODIFY_INFO_URL = BASE_URL + "user/modify";
    public static final String UPLOAD_IMAGE_URL = BASE_URL + "upload/image";
    public static final String COMMENT_FORM_URL = BASE_URL + "comment/list";
    public static final String PLACE_ORDER_URL = BASE_URL + "order";
    public static final String WAYBILL_LIST_URL = BASE_URL + "waybill/list";
    public static final String GOODS_LIST_URL = BASE_URL + "goods/list";
    public static final String COMMON_ROUTE_URL = BASE_URL + "route/common";
    public static final String REGION_URL = BASE_URL + "region/list";
    public static final String CERTIFICATION_URL = BASE_URL + "certification";
    public static final String DICT_URL = BASE_URL + "dict/list";
    public static final String RFID_LIST_URL = BASE_URL + "rfid/list";
    public static final String DEFAULT_SET_ORDER_URL = BASE_URL + "order/defaultSet";
    public static final String GET_DISTANCE_URL = BASE_URL + "distance/address";
    public static final String GET_DISTANCE_URL1 = BASE_URL + "distance/grid";
    public static final String OCR_URL = BASE_URL + "ocr";
    public static final String DRIVER_LIST_URL = BASE_URL + "driver/list";
    public static final String TEAM_LIST_URL = BASE_URL + "team/list";
    public static final String UPSTREAM_CUSTOMER_URL = BASE_URL + "upstream/list";
    public static final String OCR_TEMPLATE_URL = BASE_URL + "files/ocr_template.png";
    public static final String TRANSFER_AGREEMENT_URL = BASE_URL + "files/agreement.html";
    public static final String USER_AGREEMENT_URL = BASE_URL + "files/user_agreement.html";
    public static final String PRIVACY_POLICY_URL = BASE_URL + "files/privacy_policy.html";

    /**
     * Set at login; sent in the "token" header.
     */
    public static String TOKEN = "";
    public static final String DEFAULT_BRANCH_CODE = "0";
    public static String BRANCH_CODE = DEFAULT_BRANCH_CODE;
    /**
     * "0": stations are picked from the region list and the detail address is typed; else from
     * the map.
     */
    public static String CHOOSE_MAP = "0";
    /**
     * "0": the industry is not asked for.
     */
    public static String IS_TAX = "1";
    /**
     * "SHIPMENT" hides the upstream customer.
     */
    public static String PARTY_TYPE = "SHIPPER";
}
