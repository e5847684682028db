/*
 * Holds the shipper's certification record as a nested data object. All its fields are strings, so
 * dates, numbers and image references stay exactly as the server sent them. It has no setters or
 * constructor, so the fields can only be filled from outside by reflection, as a JSON mapper does,
 * and read back through the getters.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import java.io.Serializable;

/**
 * The shipper's certification as the server keeps it; the form posts it back under the same
 * names.
 */
public class CertificationBean implements Serializable {
    /**
     * Null when the answer has no data object, so callers must check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Must stay Serializable too, because serializing the outer bean also writes this field, and a
     * non-serializable value would fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String account;
        /**
         * A string, not a number or enum, so any value the server sends is kept and comparisons
         * must be done on the text.
         */
        private String authStatus;
        private String companyName;
        private String businessLicenseImgNumber;
        private String businessLicenseTime;
        private String businessLicenseImg;
        private String legalName;
        private String legalNumber;
        private String identityTime;
        private String identityFrontImg;
        private String identityBackImg;
        private String linkName;
        private String linkPhone;
        private String identityNumber;
        /**
         * The city name and accountCityCode arrive as separate fields, and nothing here keeps the
         * two in step.
         */
        private String accountCity;
        private String accountCityCode;
        private String address;
        private String branch;
        private String prefix;
        private String openingPermitImg;

        public String getAccount() {
            return account;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getBusinessLicenseImgNumber() {
            return businessLicenseImgNumber;
        }

        public String getBusinessLicenseTime() {
            return businessLicenseTime;
        }

        public String getBusinessLicenseImg() {
            return businessLicenseImg;
        }

        public String getLegalName() {
            return legalName;
        }

        public String getLegalNumber() {
            return legalNumber;
        }

        public String getIdentityTime() {
            return identityTime;
        }

        public String getIdentityFrontImg() {
            return identityFrontImg;
        }

        public String getIdentityBackImg() {
            return identityBackImg;
        }

        public String getLinkName() {
            return linkName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public String getAccountCity() {
            return accountCity;
        }

        public String getAccountCityCode() {
            return accountCityCode;
        }

        public String getAddress() {
            return address;
        }

        public String getBranch() {
            return branch;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getOpeningPermitImg() {
            return openingPermitImg;
        }
    }
}
