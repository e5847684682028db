package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/**
 * The OCR choices: pick a photo of a waybill (answers "0") or see the template (answers "1").
 */
public class OCRPopupWindow extends BasePopupWindow {

    public OCRPopupWindow(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.popup_ocr, null));
        View view = getContentView();
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("0");
            }
        });
        view.findViewById(R.id.tv_template).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("1");
            }
        });
        view.findViewById(R.id.tv_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
