/*
 * Models the goods-list reply as data, then records. Each row carries its own code and name and
 * those of its parent. GoodsNameActivity keys picks by code, compares parentCode to keep all picks
 * under one big type, and takes the result's big type from parentCode and parentName.
 */
package com.lanvalor.wuche_shipper.home.send_goods.goods;

import java.io.Serializable;
import java.util.List;

/**
 * The goods types of one level, each with the big type it belongs to.
 */
public class GoodsNameBean implements Serializable {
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
        private String code;
        private String name;
        private String parentCode;
        private String parentName;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getParentCode() {
            return parentCode;
        }

        public String getParentName() {
            return parentName;
        }
    }
}
