package com.lanvalor.wuche_shipper.home.send_goods;

import com.lanvalor.wuche_shipper.my_supply.SupplyBean;

import java.io.Serializable;

/**
 * What OCR read off a waybill image, as an order record.
 */
public class OCRBean implements Serializable {
    private int status;
    private String msg;
    private SupplyBean.RecordsBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public SupplyBean.RecordsBean getData() {
        return data;
    }
}
