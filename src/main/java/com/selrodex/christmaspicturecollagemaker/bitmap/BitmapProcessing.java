package com.selrodex.christmaspicturecollagemaker.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Static bitmap helpers for the editor.
 */
public class BitmapProcessing {

    /**
     * Stretches to exactly width x height with filtering; aspect ratio is not kept.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Maps every pixel of photo through a 512x512 colour lookup table made of 8 x 8 tiles of
     * 64 x 64: blue picks the tile, red is x and green is y inside it. Alpha is kept.
     */
    public static Bitmap LookupImage(Context context, Bitmap photo, Bitmap lut) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        int[] pixels = new int[w * h];
        photo.getPixels(pixels, 0, w, 0, 0, w, h);

        // Scale is taken from the width alone, so the table is assumed square.
        int lutSize = lut.getWidth();
        int[] table = new int[lutSize * lut.getHeight()];
        lut.getPixels(table, 0, lutSize, 0, 0, lutSize, lut.getHeight());
        // the table may have been decoded smaller than 512 when sampled
        float scale = lutSize / 512f;

        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // >> 2 maps each 0..255 channel to 0..63, one cell of a 64-wide tile.
            int r = ((c >> 16) & 0xff) >> 2;
            int g = ((c >> 8) & 0xff) >> 2;
            int b = (c & 0xff) >> 2;
            // For r=200, g=100, b=130: r=50, g=25, b=32, so tile column 0 and row 4. At 512 that
            // gives x=50, y=281; at 256 (scale 0.5), x=25, y=140.
            int x = (int) (((b % 8) * 64 + r) * scale);
            int y = (int) (((b / 8) * 64 + g) * scale);
            int mapped = table[y * lutSize + x];
            // Alpha comes from the photo, RGB from the table.
            pixels[i] = (c & 0xff000000) | (mapped & 0x00ffffff);
        }

        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
