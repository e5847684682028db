/*
 * Wraps a data object holding two balances, each kept as text exactly as the answer sends it.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import java.io.Serializable;

/**
 * The balance answer: the bank card balance and the platform balance.
 */
public class BalanceBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each getter returns null when its member is absent, and the values must be parsed before any
     * arithmetic.
     */
    public static class DataBean implements Serializable {
        private String mybankBalance;
        private String platformBalance;

        public String getMybankBalance() {
            return mybankBalance;
        }

        public String getPlatformBalance() {
            return platformBalance;
        }
    }
}
