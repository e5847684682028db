/*
 * Fills one item_comment_list row per comment record as BaseQuickAdapter binds each row, writing
 * the name, the content and the creation time into their text views.
 */
package com.lanvalor.wuche_shipper.personal_center.my_comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

/**
 * A comment row: who, what, when.
 */
public class CommentListAdapter extends BaseQuickAdapter<CommentListBean.RecordsBean, BaseViewHolder> {
    public CommentListAdapter(List<CommentListBean.RecordsBean> data) {
        super(R.layout.item_comment_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.RecordsBean item) {
        // setText returns the holder, so the three calls chain. A null field leaves its view
        // empty, since TextView treats null as empty text.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getGmtCreated());
    }
}
