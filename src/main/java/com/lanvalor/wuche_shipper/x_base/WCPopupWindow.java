/*
 * Builds a confirm dialog from popup_confirm on top of BasePopupWindow, which shows it full screen
 * over a dimmed background. Each button dismisses the popup through choose and hands the listener
 * the string 0 for cancel or 1 for confirm. Call setShow before showing, or the views keep the
 * layout's own texts.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * The confirm popup: a title, a message, cancel (answers "0") and confirm (answers "1").
 */
public class WCPopupWindow extends BasePopupWindow {
    private final TextView mTitle, mContent, mCancel, mConfirm;

    public WCPopupWindow(Context context) {
        // Inflated with no parent, since the popup supplies its own window and size.
        super(context, LayoutInflater.from(context).inflate(R.layout.popup_confirm, null));
        View view = getContentView();
        mTitle = view.findViewById(R.id.tv_popup_title);
        mContent = view.findViewById(R.id.tv_popup_content);
        mCancel = view.findViewById(R.id.tv_popup_cancel);
        mConfirm = view.findViewById(R.id.tv_popup_confirm);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("0");
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("1");
            }
        });
    }

    /**
     * Empty texts keep the defaults: no title, 取消 and 确定.
     */
    public void setShow(String title, String content, String cancel, String confirm) {
        mTitle.setText(title);
        // The title text is still set when hidden. For example, setShow("", "Delete?", null,
        // "Delete") hides the title and shows 取消 and Delete. Content is never defaulted, so empty
        // content leaves that view empty.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mContent.setText(content);
        mCancel.setText(TextUtils.isEmpty(cancel) ? "取消" : cancel);
        mConfirm.setText(TextUtils.isEmpty(confirm) ? "确定" : confirm);
    }
}
