package com.lanvalor.wuche_shipper.home.send_goods.default_setting;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The saved defaults of the publishing form; no code when none are saved.
 */
public class DefaultSettingBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String billingType;
        private String billingTypeName;
        private String coalBigType;
        private String coalBigTypeName;
        private String coalName;
        private String coalPrice;
        private String coalType;
        private String coalTypeName;
        private String coalUnit;
        private String coalUnitName;
        private String code;
        private String insuranceAmount;
        private String insuranceCode;
        private String insuranceFee;
        private String insuranceFeeName;
        private String isInsure;
        private String isQuote;
        private String isTrunk;
        private String isTrunkName;
        private String limitWastageAmount;
        private String limitWastageType;
        private String limitWastageTypeName;
        private String maxPrice;
        private String price;
        private String pushVehicleUse;
        private BigDecimal weight;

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

        public String getIsTrunk() {
            return isTrunk;
        }

        public String getIsTrunkName() {
            return isTrunkName;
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

        public String getPrice() {
            return price;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public BigDecimal getWeight() {
            return weight;
        }
    }
}
