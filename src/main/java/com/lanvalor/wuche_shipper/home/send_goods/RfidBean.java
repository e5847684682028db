package com.lanvalor.wuche_shipper.home.send_goods;

import java.io.Serializable;
import java.util.List;

/**
 * The RFID points for loading and unloading; a point may carry a whole address.
 */
public class RfidBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String code;
        private String name;
        private String subdivisionName;
        private String subdivisionCode;
        private String address;
        private String latitude;
        private String longitude;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getSubdivisionName() {
            return subdivisionName;
        }

        public String getSubdivisionCode() {
            return subdivisionCode;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
