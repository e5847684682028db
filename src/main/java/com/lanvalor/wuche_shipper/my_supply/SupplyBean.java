/*
 * Holds a page of order records. The outer object wraps a data object whose records list carries
 * one RecordsBean per order. The three types have only fields and getters, with no setters, so
 * their fields are filled by reflection, as in the JsonUtils.GsonToBean calls the activities here
 * use. All three implement Serializable, so the whole tree can go into an intent extra or bundle
 * as long as the list itself is serializable.
 */
package com.lanvalor.wuche_shipper.my_supply;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A page of published orders (goods sources); a record holds all that the form publishes.
 */
public class SupplyBean implements Serializable {
    /**
     * Null when the answer has no "data" member, so callers must check it before calling
     * getRecords.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Must stay Serializable: serializing a SupplyBean walks into this field, and a member that is
     * not serializable makes ObjectOutputStream throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * Null if the answer omits "records"; an empty array in the answer gives an empty list
         * instead.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * One record. Every field except weight is a String, so numbers, coordinates, times and yes/no
     * values reach callers as text and must be parsed where they are used.
     */
    public static class RecordsBean implements Serializable {
        /**
         * Several values come as a field plus a matching ...Name field, such as billingType and
         * billingTypeName, coalType and coalTypeName, or pushTarget and pushTargetName. The two
         * halves are stored independently, and nothing here keeps them consistent.
         */
        private String billingType;
        private String billingTypeName;
        private String coalBigType;
        private String coalBigTypeName;
        private String coalName;
        private String coalNumber;
        private String coalPrice;
        private String coalType;
        private String coalTypeName;
        private String coalUnit;
        private String coalUnitName;
        private String code;
        private String consigneeAddress;
        private String consigneeDetailAddress;
        /**
         * Coordinates stay strings; Double.parseDouble on an empty or malformed one throws
         * NumberFormatException, so readers must guard the conversion.
         */
        private String consigneeLatitude;
        private String consigneeLongitude;
        private String consigneeName;
        private String consigneePhone;
        private String consigneeRfid;
        private String consigneeRfidName;
        private String consigneeSubdivisionCode;
        private String distance;
        private String inFee;
        private String industryCode;
        /**
         * Declared as one String, not a Java list, so it holds a single text value.
         */
        private String industryList;
        private String industryName;
        private String insuranceAmount;
        private String insuranceCode;
        private String insuranceFee;
        private String insuranceFeeName;
        /**
         * isInsure, isQuote, isSmart, isTeam and isTrunk are held as strings, so any test of them
         * compares text and depends on the exact value the server sends.
         */
        private String isInsure;
        private String isQuote;
        private String isSmart;
        private String isTeam;
        private String isTrunk;
        private String isTrunkName;
        /**
         * Times are text as well, so comparing or sorting them needs parsing first; string order
         * matches time order only for a fixed-width format.
         */
        private String lastLoadingTime;
        private String lastUnloadingTime;
        private String limitWastageAmount;
        private String limitWastageType;
        private String limitWastageTypeName;
        private String maxPrice;
        private String needWeigh;
        private String price;
        private String pushTarget;
        private String pushTargetName;
        private String pushVehicleUse;
        private String shipperAddress;
        private String shipperDetailAddress;
        private String shipperLatitude;
        private String shipperLongitude;
        private String shipperName;
        private String shipperPhone;
        private String shipperRfid;
        private String shipperRfidName;
        private String shipperSubdivisionCode;
        private String transportType;
        private String transportTypeName;
        private String upstreamCode;
        private String upstreamName;
        /**
         * The one numeric field. BigDecimal keeps the decimal digits as sent, without binary
         * rounding, and the field is null when the member is absent.
         */
        private BigDecimal weight;

        /**
         * Getters return the stored value as is, so any of them may be null for a member the
         * answer lacked.
         */
        public String getBillingType() {
            return billingType;
        }

        public String getBillingTypeName() {
            return billingTypeName;
        }

        public String getCoalBigType() {
            return coalBigType;
        }

        public String getCoalBigTypeName() {
            return coalBigTypeName;
        }

        public String getCoalName() {
            return coalName;
        }

        public String getCoalNumber() {
            return coalNumber;
        }

        public String getCoalPrice() {
            return coalPrice;
        }

        public String getCoalType() {
            return coalType;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public String getCoalUnit() {
            return coalUnit;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public String getCode() {
            return code;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeDetailAddress() {
            return consigneeDetailAddress;
        }

        public String getConsigneeLatitude() {
            return consigneeLatitude;
        }

        public String getConsigneeLongitude() {
            return consigneeLongitude;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeRfid() {
            return consigneeRfid;
        }

        public String getConsigneeRfidName() {
            return consigneeRfidName;
        }

        public String getConsigneeSubdivisionCode() {
            return consigneeSubdivisionCode;
        }

        public String getDistance() {
            return distance;
        }

        public String getInFee() {
            return inFee;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getIndustryList() {
            return industryList;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public String getInsuranceCode() {
            return insuranceCode;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public String getInsuranceFeeName() {
            return insuranceFeeName;
        }

        public String getIsInsure() {
            return isInsure;
        }

        public String getIsQuote() {
            return isQuote;
        }

        public String getIsSmart() {
            return isSmart;
        }

        public String getIsTeam() {
            return isTeam;
        }

        public String getIsTrunk() {
            return isTrunk;
        }

        public String getIsTrunkName() {
            return isTrunkName;
        }

        public String getLastLoadingTime() {
            return lastLoadingTime;
        }

        public String getLastUnloadingTime() {
            return lastUnloadingTime;
        }

        public String getLimitWastageAmount() {
            return limitWastageAmount;
        }

        public String getLimitWastageType() {
            return limitWastageType;
        }

        public String getLimitWastageTypeName() {
            return limitWastageTypeName;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getNeedWeigh() {
            return needWeigh;
        }

        public String getPrice() {
            return price;
        }

        public String getPushTarget() {
            return pushTarget;
        }

        public String getPushTargetName() {
            return pushTargetName;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getShipperDetailAddress() {
            return shipperDetailAddress;
        }

        public String getShipperLatitude() {
            return shipperLatitude;
        }

        public String getShipperLongitude() {
            return shipperLongitude;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getShipperRfid() {
            return shipperRfid;
        }

        public String getShipperRfidName() {
            return shipperRfidName;
        }

        public String getShipperSubdivisionCode() {
            return shipperSubdivisionCode;
        }

        public String getTransportType() {
            return transportType;
        }

        public String getTransportTypeName() {
            return transportTypeName;
        }

        public String getUpstreamCode() {
            return upstreamCode;
        }

        public String getUpstreamName() {
            return upstreamName;
        }

        /**
         * Concatenating a BigDecimal uses toString, which can print exponent form: a value parsed
         * from 1E+3 prints "1E+3", while toPlainString prints "1000".
         */
        public BigDecimal getWeight() {
            return weight;
        }
    }
}
