/*
 * Wraps a data object with the user's name, phone, head image address and balance, all as strings.
 * There are no setters, so reflection fills it.
 */
package com.lanvalor.wuche_shipper.personal_center;

import java.io.Serializable;

/**
 * The signed-in shipper's profile.
 */
public class UserInfoBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String phone;
        private String headImg;
        /**
         * The balance is text, so arithmetic needs parsing; getData() and each getter may return
         * null for an absent member.
         */
        private String balance;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getBalance() {
            return balance;
        }
    }
}
