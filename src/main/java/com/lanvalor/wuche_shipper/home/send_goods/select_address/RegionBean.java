package com.lanvalor.wuche_shipper.home.send_goods.select_address;

import java.io.Serializable;
import java.util.List;

/**
 * The regions a station can be: each with its whole name and its code.
 */
public class RegionBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
