package com.selrodex.christmaspicturecollagemaker.other;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import java.security.MessageDigest;

/**
 * App-wide constants and small helpers.
 */
public class Util {
    // folder name of the saved collages
    public static final String ALBUM = "PhotoCollage";
    public static final String CROPPED_IMAGE_NAME = "CropImage.jpg";
    public static final String DEV_ID = "CollageMakerDev";
    public static final String FONT_MAIN = "fonts/DejaVuSans-Bold.ttf";
    public static final boolean IS_DISPLAY_ADS = true;
    public static final boolean IS_DEBUG = false;
    // what the storage permission result should continue with: 1 gallery, 2 camera, 3 save
    public static int KIND_REQUEST = 0;

    /**
     * MD5 of ANDROID_ID in upper-case hex, the id used for test ads; "" on failure.
     */
    public static String getDeviceID(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null ANDROID_ID or a missing MD5 algorithm ends in the catch below and gives "".
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff makes the byte unsigned, so each byte prints as two hex digits; -1 gives
                // FF.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Left of the view in its window: its left plus its parents' lefts up to the root.
     */
    public static int getRelativeLeft(View view) {
        // Stops when the parent is not a View or is the root; the root's own left is not added.
        // getLeft ignores translation and scroll.
        if (!(view.getParent() instanceof View) || view.getParent() == view.getRootView()) {
            return view.getLeft();
        }
        return view.getLeft() + getRelativeLeft((View) view.getParent());
    }

    /**
     * Top of the view in its window: its top plus its parents' tops up to the root.
     */
    public static int getRelativeTop(View view) {
        // Stops when the parent is not a View or is the root; the root's own top is not added.
        // getTop ignores translation and scroll.
        if (!(view.getParent() instanceof View) || view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getRelativeTop((View) view.getParent());
    }
}
