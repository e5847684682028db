package com.lanvalor.wuche_shipper.image;

import java.io.Serializable;

/**
 * The upload answer: the address of the stored file.
 */
public class UploadBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
