/*
 * Holds a page of saved routes; the routes sit in data.records, and both stay null until something
 * fills them.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import java.io.Serializable;
import java.util.List;

/**
 * A page of common routes.
 */
public class CommonSitBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CommonRouteBean> records;

        public List<CommonRouteBean> getRecords() {
            return records;
        }
    }
}
