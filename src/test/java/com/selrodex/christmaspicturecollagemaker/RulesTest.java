/*
 * Checks the rules the editor rests on directly, with the application context and no activity: the
 * colour lookup of BitmapProcessing, the touch tests of the polygon and circle cells, the handle
 * hit tests of StickerView and the sampled decoding of BitmapLoader.
 */
package com.selrodex.christmaspicturecollagemaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapProcessing;
import com.selrodex.christmaspicturecollagemaker.other.ShapeCircle;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;
import com.selrodex.christmaspicturecollagemaker.other.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the editor rests on: the effect lookup, the cells' touch outlines, the sticker
 * handles' hit tests and the sampled decoding of big images.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void lookupImageMapsColoursThroughTheTableAndKeepsAlpha() {
        // identity table: tile b at (b % 8, b / 8), x = red level, y = green level
        Bitmap identity = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        for (int b = 0; b < 64; b++) {
            for (int g = 0; g < 64; g++) {
                for (int r = 0; r < 64; r++) {
                    // For example, b = 10, r = 5, g = 3 lands at (2 * 64 + 5, 1 * 64 + 3) = (133,
                    // 67) with colour (20, 12, 40).
                    identity.setPixel((b % 8) * 64 + r, (b / 8) * 64 + g,
                            Color.rgb(r * 255 / 63, g * 255 / 63, b * 255 / 63));
                }
            }
        }
        // One opaque pixel and one at half alpha with the same colour.
        Bitmap photo = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        int colour = Color.rgb(200, 100, 50);
        photo.setPixel(0, 0, colour);
        photo.setPixel(1, 0, Color.argb(0x80, 200, 100, 50));

        Bitmap same = BitmapProcessing.LookupImage(context, photo, identity);
        int p = same.getPixel(0, 0);
        // The table holds 64 levels per channel, so an identity lookup returns each channel only
        // to within about 4.
        assertEquals(200, Color.red(p), 4);
        assertEquals(100, Color.green(p), 4);
        assertEquals(50, Color.blue(p), 4);
        assertEquals(0x80, Color.alpha(same.getPixel(1, 0)), 1);

        // A real effect table from the assets must move the colour by more than 12 summed over the
        // channels, and keep alpha as it was for both pixels.
        Bitmap lut = BitmapLoader.loadFromAsset(context, new int[]{512, 512}, "effects/effect_00002.png");
        Bitmap changed = BitmapProcessing.LookupImage(context, photo, lut);
        int q = changed.getPixel(0, 0);
        int diff = Math.abs(Color.red(q) - 200) + Math.abs(Color.green(q) - 100) + Math.abs(Color.blue(q) - 50);
        assertTrue("effect left the pixel as it was", diff > 12);
        assertEquals(0xff, Color.alpha(q));
        assertEquals(0x80, Color.alpha(changed.getPixel(1, 0)), 1);
    }

    @Test
    public void cellsAcceptTouchesInsideTheirOutlineOnly() {
        // right triangle (0,0) (100,0) (0,100) placed at (50,60)
        ShapePolygon triangle = new ShapePolygon(context, new PointF[]{new PointF(0, 0),
                new PointF(100, 0), new PointF(0, 100), new PointF(0, 0)}, 100, 100);
        // The first two arguments place the cell and the last two are the touch point; the
        // outline's last point repeats its first to close it. Point (20,20) inside the cell lies
        // inside the triangle.
        assertTrue(triangle.checkPosition(50, 60, 50 + 20, 60 + 20));
        // (80,80) inside the cell has 80 + 80 = 160 > 100, so it lies beyond the hypotenuse.
        assertFalse("outside the hypotenuse", triangle.checkPosition(50, 60, 50 + 80, 60 + 80));
        // (20,20) would be inside if taken as cell-relative; it must be rejected because the cell
        // sits at (50,60).
        assertFalse("cell origin ignored", triangle.checkPosition(50, 60, 20, 20));

        // circle inscribed in 200x200 (radius 90) placed at (50,60)
        ShapeCircle circle = new ShapeCircle(context, 200, 200);
        assertTrue(circle.checkPosition(50, 60, 50 + 100, 60 + 100));
        // (100,185) is 85 from the centre (100,100), inside the radius of 90; (15,15) is about 120
        // away; (100,195) is 95 away.
        assertTrue(circle.checkPosition(50, 60, 50 + 100, 60 + 185));
        assertFalse("square's corner", circle.checkPosition(50, 60, 50 + 15, 60 + 15));
        assertFalse(circle.checkPosition(50, 60, 50 + 100, 60 + 195));
    }

    @Test
    public void stickerHandlesAreHitOnlyAtTheirCorners() {
        StickerView sticker = new StickerView(context);
        sticker.layout(10, 20, 410, 420);
        // 200x100 centred in 400x400: content at (110,170)-(310,270) in the parent's space
        sticker.setWaterMark(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), true);
        // The delete handle is at the top-left corner (110,170), and this point is 2 px from it.
        assertTrue(sticker.isInDelete(112, 168));
        assertFalse(sticker.isInController(112, 168));
        // The controller handle is at the bottom-right corner (310,270); the centre (210,220) hits
        // neither handle.
        assertTrue(sticker.isInController(308, 272));
        assertFalse(sticker.isInDelete(308, 272));
        assertFalse(sticker.isInDelete(210, 220));
        assertFalse(sticker.isInController(210, 220));
    }

    @Test
    public void bigImagesLoadSampledNearTheRequestedSize() throws Exception {
        File file = new File(context.getCacheDir(), "big.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 2000x1500 JPEG requested at 300x300.
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        Bitmap b = BitmapLoader.load(context, new int[]{300, 300}, file.getPath());
        // Sampled, but not below the request: both sides must lie between 300 and 600, which
        // 500x375 would not meet.
        assertTrue(b.getWidth() + "x" + b.getHeight(), b.getWidth() <= 600 && b.getHeight() <= 600);
        assertTrue(b.getWidth() + "x" + b.getHeight(), b.getWidth() >= 300 && b.getHeight() >= 300);
        // A missing file gives null rather than an exception.
        assertNull(BitmapLoader.load(context, new int[]{300, 300}, new File(context.getCacheDir(), "none.jpg").getPath()));
    }
}
