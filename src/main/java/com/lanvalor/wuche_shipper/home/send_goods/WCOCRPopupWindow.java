package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * Shows the uploaded image before OCR: confirm answers "1", cancel "0".
 */
public class WCOCRPopupWindow extends BasePopupWindow {
    private final ImageView mImage;
    private final TextView mCancel, mConfirm;

    public WCOCRPopupWindow(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.popup_ocr_image, null));
        View view = getContentView();
        mImage = view.findViewById(R.id.iv_image);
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
     * The image's address; empty texts keep 取消 and 识别.
     */
    public void setShow(String image, String cancel, String confirm) {
        Glide.with(mContext).load(image).into(mImage);
        mCancel.setText(TextUtils.isEmpty(cancel) ? "取消" : cancel);
        mConfirm.setText(TextUtils.isEmpty(confirm) ? "识别" : confirm);
    }
}
