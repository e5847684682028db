package com.lanvalor.wuche_shipper.home.send_goods;

import java.io.Serializable;
import java.util.List;

/**
 * Dictionaries by type: one entry per type asked for, in the order asked.
 */
public class DictBean implements Serializable {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DictListBean> dictList;

        public List<DictListBean> getDictList() {
            return dictList;
        }
    }

    /**
     * One choice: its code, its name, and the dictionary type that its dependent lists use.
     */
    public static class DictListBean implements Serializable {
        private String code;
        private String name;
        private String type;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
