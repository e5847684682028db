/*
 * Maps one page of comments to a data object holding a list of records. Each record has only the
 * three strings a comment row shows, and the same shape serves both written and received comments.
 */
package com.lanvalor.wuche_shipper.personal_center.my_comment;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments: those the shipper wrote (commentType 0) or received (1).
 */
public class CommentListBean implements Serializable {
    /**
     * Null when the answer has no data, and records may be null too; check both before handing the
     * list to the adapter.
     */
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
        private String name;
        private String content;
        private String gmtCreated;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
