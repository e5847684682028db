/*
 * Describes one page of statistics records, shared by the order list and the waybill list: a data
 * object holding a list of flat records whose fields are all strings. Both adapters read the
 * records directly, so renaming a field here changes both lists.
 */
package com.lanvalor.wuche_shipper.personal_center.data_statistics.shipping_statistics;

import java.io.Serializable;
import java.util.List;

/**
 * A page of orders, or of waybills: the fields the statistics rows show.
 */
public class ShippingStatisticsBean implements Serializable {
    /**
     * Null when the answer carries no data; check it before calling getRecords.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * May be null, rather than empty, when the answer has no records list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean implements Serializable {
        private String code;
        private String mainOrderCode;
        private String coalTypeName;
        /**
         * Kept as text, with no unit or number formatting, so the rows show it unchanged.
         */
        private String weight;
        private String shipperAddress;
        private String consigneeAddress;
        private String driverName;
        private String plateNumber;
        private String gmtCreated;

        public String getCode() {
            return code;
        }

        public String getMainOrderCode() {
            return mainOrderCode;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public String getWeight() {
            return weight;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
