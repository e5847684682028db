/*
 * Stand-in for the PictureSelector gallery library (not served here for the support library):
 * asks the system for an image and reads the picked one back.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static Context sContext;
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType);
    }

    /**
     * The picked image of a gallery result, copied into the app's cache as its compressed file.
     * An empty list when the result holds no image.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return result;
        try {
            InputStream in = "file".equals(uri.getScheme())
                    ? new java.io.FileInputStream(uri.getPath())
                    : sContext.getContentResolver().openInputStream(uri);
            File copy = new File(sContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + new File(uri.getPath()).getName());
            try (InputStream input = in; OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            LocalMedia media = new LocalMedia();
            media.setCompressPath(copy.getAbsolutePath());
            result.add(media);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
