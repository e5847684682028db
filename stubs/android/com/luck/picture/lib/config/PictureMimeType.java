/*
 * Stand-in for the PictureSelector gallery library's media types (see PictureSelector).
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return 1;
    }
}
