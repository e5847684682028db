/*
 * Models a reply nested as data, then records, a list of rows. The classes have getters but no
 * setters or constructors, so their values can only be set by reflection, as JSON deserialization
 * does. Any field the reply leaves out reads as null. Being Serializable lets a row travel in an
 * Intent extra.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import java.io.Serializable;
import java.util.List;

/**
 * The shipper's drivers (partyCode, driverName, plateNumber) or teams (teamCode, teamName).
 */
public class DriverBean implements Serializable {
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
        private String partyCode;
        private String driverName;
        private String plateNumber;
        private String teamCode;
        private String teamName;

        public String getPartyCode() {
            return partyCode;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getTeamCode() {
            return teamCode;
        }

        public String getTeamName() {
            return teamName;
        }
    }
}
