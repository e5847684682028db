package com.lanvalor.wuche_shipper.home.send_goods.upstream_customer;

import java.io.Serializable;
import java.util.List;

/**
 * The upstream customers of a route and goods, each with its price, its charging type (0 price ×
 * quantity, 1 price × quantity × distance, 2 a fixed fee) and the total fee the server computed.
 */
public class UpstreamCustomerBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean implements Serializable {
        private String userCode;
        private String upstreamCustomerName;
        private double price;
        private int chargingType;
        private double allFee;

        public String getUserCode() {
            return userCode;
        }

        public String getUpstreamCustomerName() {
            return upstreamCustomerName;
        }

        public double getPrice() {
            return price;
        }

        public int getChargingType() {
            return chargingType;
        }

        public double getAllFee() {
            return allFee;
        }
    }
}
