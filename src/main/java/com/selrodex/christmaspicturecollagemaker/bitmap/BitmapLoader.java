/*
 * Decodes an image from assets or from a file in two passes: the first reads only the dimensions,
 * sampleSize picks the power-of-two reduction, and the second decodes the pixels with it. Each
 * stream is opened twice because the first decode consumes it.
 */
package com.selrodex.christmaspicturecollagemaker.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images sampled down (by a power of two) close to a requested size.
 */
public class BitmapLoader {

    public static Bitmap loadFromAsset(Context context, int[] maxSize, String assetPath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getAssets().open(assetPath);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = sampleSize(options, maxSize);
            options.inJustDecodeBounds = false;
            in = context.getAssets().open(assetPath);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            // An I/O failure returns null instead of throwing.
            return null;
        }
    }

    /**
     * Same steps as loadFromAsset, reading from a file path.
     */
    public static Bitmap load(Context context, int[] maxSize, String filePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = new FileInputStream(filePath);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = sampleSize(options, maxSize);
            options.inJustDecodeBounds = false;
            in = new FileInputStream(filePath);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Largest power of two that keeps both sides at least the requested size.
     */
    private static int sampleSize(BitmapFactory.Options options, int[] maxSize) {
        int sample = 1;
        // Example: 4000x3000 with a 300x300 minimum doubles to 8, because halving again would give
        // 250x187, below 300; the decode is then 500x375. A side already below the minimum keeps
        // 1.
        while (options.outWidth / (sample * 2) >= maxSize[0] && options.outHeight / (sample * 2) >= maxSize[1]) {
            sample *= 2;
        }
        return sample;
    }
}
