/*
 * Stand-in for the PictureSelector gallery library's settings (see PictureSelector).
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
}
