package com.selrodex.christmaspicturecollagemaker;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapProcessing;
import com.selrodex.christmaspicturecollagemaker.other.ShapeCircle;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;
import com.selrodex.christmaspicturecollagemaker.other.StickerView;
import com.selrodex.christmaspicturecollagemaker.other.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Editing screen for a collage: up to six photo slots (layout1..layout6, each holding an ImageView
 * as child 0 with bm1..bm6 as the unfiltered source), a frame on rltop, a tiled pattern on rlgrid
 * and stickers stacked inside rlphoto.
 */
public class EditActivity extends BaseFragmentActivity {
    private static RelativeLayout rltop;
    private static RelativeLayout rlgrid;
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    private RelativeLayout rlphoto;
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;
    private String textsample, fontsample, colorsample;
    private ImageView ivalign, ivcircle;
    private int widthScreen;
    /**
     * True while the slot ImageViews show filtered bitmaps made by LookupImage rather than
     * bm1..bm6 themselves; only then may those displayed bitmaps be recycled without destroying a
     * source.
     */
    private Boolean isNoneEffect = false;
    private Random random = new Random();
    private List<String> listEffect;

    /**
     * Renders rlphoto through its drawing cache to a JPEG at quality 100 and returns the absolute
     * file path, or "" if any step throws; callers treat "" as failure.
     */
    private String savePhoto() {

        rlphoto.setDrawingCacheEnabled(true);
        rlphoto.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap b = rlphoto.getDrawingCache();
        String finalpath = "";
        // The name is the date plus the current milliseconds, for example "20240101" +
        // "1704067200000" + ".jpg", so saves made in the same millisecond would collide.
        String timeStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String fileName = timeStamp + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File folder = new File(pathtoSave());

        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File f = new File(folder.getAbsolutePath() + File.separator + fileName);
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.flush();
            fo.close();
            finalpath = folder.getAbsolutePath() + File.separator + fileName;
            // Below API 29 the file is also registered with MediaStore through its DATA path so it
            // shows up in the gallery; a failure there is logged and the path is still returned.
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    addImageGallery(finalpath);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }

        } catch (Exception e) {
            Log.i("Photos to Collage", e.getMessage());
        } finally {
            // Always runs, so the drawing cache is turned off even after a failed save and later
            // renders are not served a stale cache.
            rlphoto.setDrawingCacheEnabled(false);
        }
        return finalpath;
    }

    private void addImageGallery(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * On API 29 and up the photo goes to the app-specific external files directory, which needs no
     * storage permission; older versions use the shared Pictures folder. Both fall back to
     * internal storage when external storage is not mounted.
     */
    private String pathtoSave() {
        String photoSource;
        String state = Environment.getExternalStorageState();
        if (Build.VERSION.SDK_INT >= 29) {
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                photoSource = getExternalFilesDir(null).getAbsolutePath() + File.separator + Util.ALBUM;
            } else {
                photoSource = getFilesDir() + File.separator + Util.ALBUM;
            }
        } else {
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                try {
                    photoSource = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + Util.ALBUM;
                } catch (Exception e) {
                    photoSource = Environment.getExternalStorageDirectory() + File.separator + Util.ALBUM;
                }
            } else {
                photoSource = getFilesDir() + File.separator + Util.ALBUM;
            }
        }
        return photoSource;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 102: {
                try {
                    // grantResults can be empty if the request was cancelled; the exception path
                    // then runs the same action anyway.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (Util.KIND_REQUEST == 1) {
                            if (EasyImage.canDeviceHandleGallery(EditActivity.this)) {
                                EasyImage.openGallery(EditActivity.this, 0);
                            } else {
                                EasyImage.openDocuments(EditActivity.this, 0);
                            }
                        } else if (Util.KIND_REQUEST == 2) {
                            EasyImage.openCamera(EditActivity.this, 0);
                        } else if (Util.KIND_REQUEST == 3) {
                            saveAndGo goo = new saveAndGo();
                            goo.execute();
                        }
                    }
                } catch (Exception ex) {
                    try {
                        if (Util.KIND_REQUEST == 1) {
                            if (EasyImage.canDeviceHandleGallery(EditActivity.this)) {
                                EasyImage.openGallery(EditActivity.this, 0);
                            } else {
                                EasyImage.openDocuments(EditActivity.this, 0);
                            }
                        } else if (Util.KIND_REQUEST == 2) {
                            EasyImage.openCamera(EditActivity.this, 0);
                        } else if (Util.KIND_REQUEST == 3) {
                            saveAndGo goo = new saveAndGo();
                            goo.execute();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The background step does nothing; the work sits in onPreExecute and onPostExecute, both on
     * the UI thread, so edit handles are removed before the view is rendered for saving.
     */
    class saveAndGo extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            return "";
        }

        @Override
        protected void onPreExecute() {
            removeEditReplace();
        }

        @Override
        protected void onPostExecute(String unused) {
            savePath = savePhoto();
            if (!savePath.equals("")) {
                // When the interstitial is shown, SaveActivity is not started here, so whatever
                // handles the ad closing has to use savePath to continue.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Intent toSave = new Intent().setClass(EditActivity.this, SaveActivity.class);
                    toSave.setData(Uri.parse(savePath));
                    startActivity(toSave);
                }
            } else {
                Toast.makeText(EditActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Recycles the old frame bitmap before swapping, so nothing else may hold that bitmap. A path
     * containing "00000" means no frame and clears the background.
     */
    private void addFrame(String path) {
        if (rltop.getBackground() != null) {
            Drawable dw = rltop.getBackground();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (path.contains("00000")) {
            if (Build.VERSION.SDK_INT < 16) {
                rltop.setBackgroundDrawable(null);
            } else {
                rltop.setBackground(null);
            }
        } else {
            // Frames are decoded at up to 1440x1440 from the full asset named without the "thumb_"
            // prefix.
            BitmapDrawable db = new BitmapDrawable(getResources(), BitmapLoader.loadFromAsset(EditActivity.this, new int[]{1440, 1440}, path.replace("thumb_", "")));
            if (Build.VERSION.SDK_INT < 16) {
                rltop.setBackgroundDrawable(db);
            } else {
                rltop.setBackground(db);
            }
        }
    }

    /**
     * Patterns are small tiles decoded at up to 300x300 and repeated in both directions to fill
     * rlgrid.
     */
    private void addPattern(String path) {
        if (rlgrid.getBackground() != null) {
            Drawable dw = rlgrid.getBackground();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        BitmapDrawable db = new BitmapDrawable(getResources(), BitmapLoader.loadFromAsset(EditActivity.this, new int[]{300, 300}, path));
        db.setTileModeX(Shader.TileMode.REPEAT);
        db.setTileModeY(Shader.TileMode.REPEAT);
        if (Build.VERSION.SDK_INT < 16) {
            rlgrid.setBackgroundDrawable(db);
        } else {
            rlgrid.setBackground(db);
        }
    }

    /**
     * Stickers fill rlphoto and are clamped vertically to R.id.image, so they can only be placed
     * over the photo area.
     */
    private void addABC(String path) {
        StickerView sticker = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(sticker, params);
        Bitmap b = BitmapLoader.loadFromAsset(EditActivity.this, new int[]{720, 720}, path.replace("thumb_", ""));
        // Scales so the longer side is half the screen width while keeping the aspect ratio; for
        // example, a 720x360 image on a 1080 wide screen becomes 540x270.
        if (b.getWidth() >= b.getHeight()) {
            b = BitmapProcessing.resizeBitmap(b, widthScreen / 2,
                    (b.getHeight() * (widthScreen / 2)) / b.getWidth());
        } else {
            b = BitmapProcessing.resizeBitmap(b,
                    (b.getWidth() * (widthScreen / 2)) / b.getHeight(), widthScreen / 2);
        }
        sticker.setWaterMark(b, true);
        sticker.setTag(path);
    }

    /**
     * Same sizing as addABC, for a bitmap the user supplied; the "isimage" tag marks these
     * stickers apart from asset ones, which are tagged with their path.
     */
    private void addImage(Bitmap b) {
        StickerView sticker = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(sticker, params);
        if (b.getWidth() >= b.getHeight()) {
            b = BitmapProcessing.resizeBitmap(b, widthScreen / 2,
                    (b.getHeight() * (widthScreen / 2)) / b.getWidth());
        } else {
            b = BitmapProcessing.resizeBitmap(b,
                    (b.getWidth() * (widthScreen / 2)) / b.getHeight(), widthScreen / 2);
        }
        sticker.setEffect(true);
        sticker.setWaterMark(b, true);
        sticker.setTag("isimage");
    }

    private void addSnap(String path) {
        StickerView sticker = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(sticker, params);
        Bitmap b = BitmapLoader.loadFromAsset(EditActivity.this, new int[]{512, 512}, path.replace("thumb_", ""));
        if (b.getWidth() >= b.getHeight()) {
            b = BitmapProcessing.resizeBitmap(b, widthScreen / 2,
                    (b.getHeight() * (widthScreen / 2)) / b.getWidth());
        } else {
            b = BitmapProcessing.resizeBitmap(b,
                    (b.getWidth() * (widthScreen / 2)) / b.getHeight(), widthScreen / 2);
        }
        sticker.setWaterMark(b, true);
        sticker.setTag(path);
    }

    private void addEffect(String path) {
        // The "effect_00001" entry is treated as the no-filter choice and clears any applied
        // effect.
        if (path.contains("effect_00001")) {
            applyEffect(null);

        } else {
            // Thumbnails are listed as "thumb_*.jpg"; the full lookup asset has the same name
            // without "thumb_" and with "png" in place of "jpg".
            applyEffect(
                    BitmapLoader.loadFromAsset(EditActivity.this, new int[]{512, 512}, path.replace("thumb_", "").replace("jpg", "png")));
        }
    }

    private void applyEffect(Bitmap b) {
        // Recycle the previous filtered bitmap only when isNoneEffect is true, because otherwise
        // the ImageView is showing bm1 itself and recycling it would break every later filter and
        // reset.
        if (bm1 != null && (isNoneEffect == true) && (layout1.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout1.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm2 != null && (isNoneEffect == true) && (layout2.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout2.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm3 != null && (isNoneEffect == true) && (layout3.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout3.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm4 != null && (isNoneEffect == true) && (layout4.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout4.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm5 != null && (isNoneEffect == true) && (layout5.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout5.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm6 != null && (isNoneEffect == true) && (layout6.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout6.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        // A null lookup bitmap means no filter: each slot goes back to its untouched source
        // bitmap.
        if (b == null) {
            isNoneEffect = false;
            if (bm1 != null) {
                ((ImageView) layout1.getChildAt(0)).setImageBitmap(bm1);
            }
            if (bm2 != null) {
                ((ImageView) layout2.getChildAt(0)).setImageBitmap(bm2);
            }
            if (bm3 != null) {
                ((ImageView) layout3.getChildAt(0)).setImageBitmap(bm3);
            }

            if (bm4 != null) {
                ((ImageView) layout4.getChildAt(0)).setImageBitmap(bm4);
            }
            if (bm5 != null) {
                ((ImageView) layout5.getChildAt(0)).setImageBitmap(bm5);
            }
            if (bm6 != null) {
                ((ImageView) layout6.getChildAt(0)).setImageBitmap(bm6);
            }
        } else {
            // Each slot gets a new bitmap from LookupImage, so the next call to this method or
            // setRandomEffect must recycle it; this flag tells them so.
            isNoneEffect = true;
            if (bm1 != null) {
                ((ImageView) layout1.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm1, b));
            }
            if (bm2 != null) {
                ((ImageView) layout2.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm2, b));
            }
            if (bm3 != null) {
                ((ImageView) layout3.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm3, b));
            }
            if (bm4 != null) {
                ((ImageView) layout4.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm4, b));
            }
            if (bm5 != null) {
                ((ImageView) layout5.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm5, b));
            }
            if (bm6 != null) {
                ((ImageView) layout6.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm6, b));
            }
        }
    }

    /**
     * Like applyEffect, but each slot draws its own random filter, so slots can end up with
     * different looks.
     */
    private void setRandomEffect() {
        if (bm1 != null && (isNoneEffect == true) && (layout1.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout1.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm2 != null && (isNoneEffect == true) && (layout2.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout2.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm3 != null && (isNoneEffect == true) && (layout3.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout3.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm4 != null && (isNoneEffect == true) && (layout4.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout4.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm5 != null && (isNoneEffect == true) && (layout5.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout5.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm6 != null && (isNoneEffect == true) && (layout6.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout6.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        // Set before assigning because every non-null slot below receives a fresh filtered bitmap.
        isNoneEffect = true;
        // nextInt(25) + 1 picks an index from 1 to 25, never 0, so listEffect must hold at least
        // 26 entries, or get throws.
        if (bm1 != null) {
            ((ImageView) layout1.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm1, BitmapLoader.loadFromAsset(EditActivity.this, new int[]{512, 512}, listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm2 != null) {
            ((ImageView) layout2.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm2, BitmapLoader.loadFromAsset(EditActivity.this, new int[]{512, 512}, listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm3 != null) {
            ((ImageView) layout3.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm3, BitmapLoader.loadFromAsset(EditActivity.this, new int[]{512, 512}, listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm4 != null) {
            ((ImageView) layout4.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm4, BitmapLoader.loadFromAsset(EditActivity.this, new int[]{512, 512}, listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm5 != null) {
            ((ImageView) layout5.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm5, BitmapLoader.loadFromAsset(EditActivity.this, new int[]{512, 512}, listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
        if (bm6 != null) {
            ((ImageView) layout6.getChildAt(0)).setImageBitmap(BitmapProcessing.LookupImage(EditActivity.this, bm6, BitmapLoader.loadFromAsset(EditActivity.this, new int[]{512, 512}, listEffect.get(random.nextInt(25) + 1).replace("thumb_", "").replace("jpg", "png"))));
        }
    }

    /**
     * Text stickers keep their bitmap at its given size and also store the text, font, colour,
     * alignment and circle settings so they can be edited later; ivalign and ivcircle must carry
     * Integer tags, or the cast throws.
     */
    private void addText(Bitmap b) {
        StickerView sticker = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(sticker, params);
        sticker.setWaterMark(b, true);
        sticker.setTag("text");
        sticker.setColor(colorsample);
        sticker.setFont(fontsample);
        sticker.setText(textsample);
        sticker.setAlign((Integer) ivalign.getTag());
        sticker.setCircle((Integer) ivcircle.getTag());
    }

    /**
     * Exceptions are caught per child, so one bad child does not stop the loop from reaching the
     * rest.
     */
    private void resetStickersFocus() {
        for (int index = 0; index < rlphoto.getChildCount(); index++) {
            try {
                if (rlphoto.getChildAt(index) instanceof StickerView) {
                    ((StickerView) rlphoto.getChildAt(index)).setFocusable(false);
                }
            } catch (Exception e) {
                Log.i("Photos to Collage", e.getMessage());
            }
        }
    }

    /**
     * Turns off edit mode on every sticker, for example before the collage is rendered.
     */
    private void resetEditSticker() {
        for (int index = 0; index < rlphoto.getChildCount(); index++) {
            try {
                if (rlphoto.getChildAt(index) instanceof StickerView) {
                    ((StickerView) rlphoto.getChildAt(index)).setEdit(false);
                }
            } catch (Exception e) {
                Log.i("Photos to Collage", e.getMessage());
            }
        }
    }
}
