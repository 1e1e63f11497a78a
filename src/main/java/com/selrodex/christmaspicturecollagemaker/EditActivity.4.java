package com.selrodex.christmaspicturecollagemaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.selrodex.christmaspicturecollagemaker.adapter.EffectAdapter;
import com.selrodex.christmaspicturecollagemaker.adapter.FontAdapter;
import com.selrodex.christmaspicturecollagemaker.adapter.GalleryAdapter;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;
import com.selrodex.christmaspicturecollagemaker.other.ShapeCircle;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;
import com.selrodex.christmaspicturecollagemaker.other.StickerView;
import com.selrodex.christmaspicturecollagemaker.other.Util;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class EditActivity extends BaseFragmentActivity {

    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;

    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    private String[] listfont, listItem;
    private AutofitTextView afltext;
    private EditText edtext;
    private RecyclerView rvselect, rvtext;
    private EffectAdapter effectAdapter;
    private GalleryAdapter galleryAdapter;
    private RelativeLayout rlcamera, rltext, rlphoto;
    private TextView toolbarTitle;
    private ImageView ivalign, ivcircle, icbackground, icpattern, icrandom, iceffect, icsnow, icsparkle, icsticker, ictext, icabc;

    private int checkLayoutClick;
    private boolean checkTouch;
    private List<String> listEffect;
    private String textsample, colorsample, fontsample;
    //Click sticker | text in the same time, redirect to edit text view
    private boolean firstTouch = false;
    private long timetouch;
    private Boolean isNoneEffect = false;
    private int kindEdit = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Sticker hit-testing only runs while neither the text panel nor the camera panel is
        // shown, so touches on those panels never move sticker focus.
        if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
            // Action 0 is ACTION_DOWN. The event coordinates are window-relative and are shifted
            // into rlphoto's coordinate space before they are compared with stickers.
            if (motionEvent.getAction() == 0) {
                this.checkTouch = false;
                int x = ((int) motionEvent.getX()) - Util.getRelativeLeft(this.rlphoto);
                int y = ((int) motionEvent.getY()) - Util.getRelativeTop(this.rlphoto);
                // Children are walked from last to first so the topmost sticker wins when stickers
                // overlap. Every branch that hits a sticker breaks out after the first match.
                for (int i2 = this.rlphoto.getChildCount() - 1; i2 >= 0; i2--) {
                    try {
                        if (this.rlphoto.getChildAt(i2) instanceof StickerView) {
                            StickerView stickerView = (StickerView) this.rlphoto.getChildAt(i2);
                            float f = (float) x;
                            float f2 = (float) y;
                            // The delete and controller handles count only on the sticker that
                            // already has focus. A hit there sets checkTouch and leaves the
                            // sticker's own touch handling to act on it.
                            if (stickerView.isInDelete(f, f2) && stickerView.isFocusable()) {
                                this.checkTouch = true;
                                break;
                            } else if (stickerView.isInController(f, f2) && stickerView.isFocusable()) {
                                this.checkTouch = true;
                                break;
                            } else if (stickerView.getContentRect().contains(f, f2)) {
                                this.checkTouch = true;
                                // Tapping an unfocused sticker takes focus from all the others and
                                // raises it to the top of the drawing order.
                                if (!stickerView.isFocusable()) {
                                    resetStickersFocus();
                                    stickerView.setFocusable(true);
                                    stickerView.bringToFront();
                                }
                                // A second touch on the same sticker within 300 ms counts as a
                                // double tap. Only a text sticker (non-empty text) opens the text
                                // editor; an image sticker just clears the pending tap.
                                if (firstTouch && System.currentTimeMillis() - timetouch <= 300) {
                                    firstTouch = false;
                                    if (!stickerView.getText().equals("")) {
                                        toolbarTitle.setText(getResources().getString(R.string.edittext));
                                        kindEdit = 1;
                                        stickerView.setEdit(true);
                                        rltext.setVisibility(View.VISIBLE);
                                        rvtext.setVisibility(View.GONE);
                                        edtext.setVisibility(View.VISIBLE);
                                        ivalign.setTag(stickerView.getAlign());
                                        edtext.requestFocus();
                                        // The align tag is 1 for center, 2 for left and 3 for
                                        // right. Any other value leaves the preview gravity and
                                        // icon unchanged.
                                        if (ivalign.getTag().equals(1)) {
                                            afltext.setGravity(Gravity.CENTER);
                                            ivalign.setImageResource(R.drawable.iccentertextalignment);
                                        } else if (ivalign.getTag().equals(2)) {
                                            afltext.setGravity(Gravity.LEFT);
                                            ivalign.setImageResource(R.drawable.icalignleft);
                                        } else if (ivalign.getTag().equals(3)) {
                                            afltext.setGravity(Gravity.RIGHT);
                                            ivalign.setImageResource(R.drawable.icalignright);
                                        }

                                        ivcircle.setTag(stickerView.getCircle());
                                        // The circle tag is 0 or 1. A value of 1 draws a white
                                        // shadow behind the preview text, and 0 clears it with a
                                        // zero radius.
                                        if (ivcircle.getTag().equals(0)) {
                                            ivcircle.setImageResource(R.drawable.iccircle);
                                            afltext.setShadowLayer(0, 0, 0, Color.WHITE);
                                        } else if (ivcircle.getTag().equals(1)) {
                                            ivcircle.setImageResource(R.drawable.iccirclepressed);
                                            afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
                                        }

                                        // This is called after the tags are set, so the preview
                                        // shows the sticker's own color, font and text. Empty
                                        // values keep the previous sample.
                                        loadSampleText(stickerView.getColor(), stickerView.getFont(), stickerView.getText());

                                        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        mgr.showSoftInput(edtext, InputMethodManager.SHOW_IMPLICIT);
                                    }
                                    break;
                                } else {
                                    firstTouch = true;
                                    timetouch = System.currentTimeMillis();
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.i("Photos to Collage", e.getMessage());
                    }
                }
            }
            // Action 1 is ACTION_UP. A touch that hit no sticker clears every sticker's focus, and
            // a touch that hit one calls removeEditReplace.
            if (motionEvent.getAction() == 1) {
                if (!this.checkTouch) {
                    resetStickersFocus();
                } else {
                    removeEditReplace();
                }
            }
        }
        // Exceptions from normal dispatch are swallowed, and the event is reported as not
        // consumed.
        try {
            return super.dispatchTouchEvent(motionEvent);
        } catch (Exception e2) {
            return false;
        }
    }

    private void loadABC() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("texts");
        } catch (IOException e) {
            e.printStackTrace();
        }

        //verify data is null
        if (listItem == null) {
            return;
        }

        List<String> listOutput = new ArrayList<String>();
        // Only the entries whose names contain "thumb_" are listed, each prefixed with its folder
        // so it can be opened as an asset path. The same filter is used for frames, snows,
        // sparkles and effects.
        for (String item : listItem) {
            if (item.contains("thumb_")) {
                listOutput.add("texts/" + item);
            }
        }
        listItem = new String[listOutput.size()];
        listItem = listOutput.toArray(listItem);

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();
    }

    private void loadFrame() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("frames");
        } catch (IOException e) {
            e.printStackTrace();
        }

        //verify data is null
        if (listItem == null) {
            return;
        }

        List<String> listOutput = new ArrayList<String>();
        for (String item : listItem) {
            if (item.contains("thumb_")) {
                listOutput.add("frames/" + item);
            }
        }
        listItem = new String[listOutput.size()];
        listItem = listOutput.toArray(listItem);

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();
    }

    private void loadSnow() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("snows");
        } catch (IOException e) {
            e.printStackTrace();
        }

        //verify data is null
        if (listItem == null) {
            return;
        }

        List<String> listOutput = new ArrayList<String>();
        for (String item : listItem) {
            if (item.contains("thumb_")) {
                listOutput.add("snows/" + item);
            }
        }
        listItem = new String[listOutput.size()];
        listItem = listOutput.toArray(listItem);

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();
    }

    private void loadSparkle() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("sparkles");
        } catch (IOException e) {
            e.printStackTrace();
        }

        //verify data is null
        if (listItem == null) {
            return;
        }

        List<String> listOutput = new ArrayList<String>();
        for (String item : listItem) {
            if (item.contains("thumb_")) {
                listOutput.add("sparkles/" + item);
            }
        }
        listItem = new String[listOutput.size()];
        listItem = listOutput.toArray(listItem);

        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();
    }

    private void loadSticker() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("stickers");
        } catch (IOException e) {
            e.printStackTrace();
        }
        //verify data is null
        if (listItem == null) {
            return;
        }
        // Stickers and patterns keep every file in their folder, with no thumbnail filter; only
        // the folder prefix is added.
        for (int i = 0; i < listItem.length; i++) {
            listItem[i] = "stickers/" + listItem[i];
        }
        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();
    }

    private void loadPattern() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("pattern");
        } catch (IOException e) {
            e.printStackTrace();
        }
        //verify data is null
        if (listItem == null) {
            return;
        }
        for (int i = 0; i < listItem.length; i++) {
            listItem[i] = "pattern/" + listItem[i];
        }
        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();
    }

    private void loadEffect() {
        // This relies on loadListEffect having filled listEffect first. If listing the effects
        // folder failed, listEffect is still null here.
        listItem = new String[listEffect.size()];
        listItem = listEffect.toArray(listItem);
        // The adapter is given rvselect's current height, so this needs to run after layout.
        // Before that the height is 0.
        effectAdapter = new EffectAdapter(listItem, this, rvselect.getHeight());
        rvselect.setAdapter(effectAdapter);
        effectClick();
    }

    private void loadListEffect() {
        AssetManager assetManager = getAssets();
        try {
            listItem = assetManager.list("effects");
        } catch (IOException e) {
            e.printStackTrace();
        }
        //verify data is null
        if (listItem == null) {
            return;
        }
        listEffect = new ArrayList<String>();
        for (String item : listItem) {
            if (item.contains("thumb_")) {
                listEffect.add("effects/" + item);
            }
        }
    }

    private void loadFont() {
        AssetManager assetManager = getAssets();
        try {
            listfont = assetManager.list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        //verify data is null
        if (listfont == null) {
            return;
        }
        for (int i = 0; i < listfont.length; i++) {
            listfont[i] = "fonts/" + listfont[i];
        }
        FontAdapter fontAdapter = new FontAdapter(listfont, this);
        rvtext.setAdapter(fontAdapter);
        fontAdapter.setOnItemClickListener(new FontAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String itemImage) {
                // Only the font changes. Empty color and text leave the current sample values as
                // they are.
                loadSampleText("", itemImage, "");
            }
        });
    }

    private void loadSampleText(String colors, String fonts, String texts) {
        // An empty argument means "keep the current value", so a caller can update one attribute
        // at a time. Colors must be in a form Color.parseColor accepts.
        if (!texts.equals("")) {
            afltext.setText(texts);
            edtext.setText(texts);
            this.textsample = texts;
        }
        if (!colors.equals("")) {
            afltext.setTextColor(Color.parseColor(colors));
            this.colorsample = colors;
        }
        if (!fonts.equals("")) {
            afltext.setTypeface(Typeface.createFromAsset(getAssets(), fonts));
            this.fontsample = fonts;
        }
    }

    private void closeKeyboard() {
        //hide the keyboard
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Turns the toolbar icons and the photo area on or off together.
     */
    private void clickable(boolean args) {
        icbackground.setClickable(args);
        icpattern.setClickable(args);
        iceffect.setClickable(args);
        icrandom.setClickable(args);
        icsnow.setClickable(args);
        icsparkle.setClickable(args);
        icsticker.setClickable(args);
        ictext.setClickable(args);
        icabc.setClickable(args);
        rlphoto.setClickable(args);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A crop result goes to handleCropResult, and any other OK result is passed to EasyImage
        // as a picker result. UCrop errors arrive with a different result code and are checked
        // separately.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            } else {
                EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                    @Override
                    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                        onPhotosReturned(imageFiles);
                    }

                    @Override
                    public void onCanceled(EasyImage.ImageSource source, int type) {
                        // A cancelled camera capture can leave an empty photo file behind, so it
                        // is deleted here.
                        if (source == EasyImage.ImageSource.CAMERA) {
                            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(EditActivity.this);
                            if (photoFile != null) photoFile.delete();
                        }
                    }
                });
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    private void onPhotosReturned(List<File> returnedPhotos) {
        // Only the first picked photo is used. It is cropped into a single file in the cache,
        // overwriting any earlier crop.
        File file = returnedPhotos.get(0);
        Uri imageUri = Uri.fromFile(file);
        UCrop uCrop = UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), Util.CROPPED_IMAGE_NAME)));
        advancedConfig(basisConfig(uCrop)).start(EditActivity.this);
    }

    /**
     * Sets the crop aspect ratio to the size of the selected layout and limits the result size.
     */
    private UCrop basisConfig(@NonNull UCrop uCrop) {
        // checkLayoutClick chooses which layout slot (1 to 6) the photo is meant for, and the crop
        // frame takes that slot's width-to-height ratio. Any other value leaves the ratio free.
        if (this.checkLayoutClick == 1) {
            uCrop = uCrop.withAspectRatio(layout1.getWidth(), layout1.getHeight());
        } else if (this.checkLayoutClick == 2) {
            uCrop = uCrop.withAspectRatio(layout2.getWidth(), layout2.getHeight());
        } else if (this.checkLayoutClick == 3) {
            uCrop = uCrop.withAspectRatio(layout3.getWidth(), layout3.getHeight());
        } else if (this.checkLayoutClick == 4) {
            uCrop = uCrop.withAspectRatio(layout4.getWidth(), layout4.getHeight());
        } else if (this.checkLayoutClick == 5) {
            uCrop = uCrop.withAspectRatio(layout5.getWidth(), layout5.getHeight());
        } else if (this.checkLayoutClick == 6) {
            uCrop = uCrop.withAspectRatio(layout6.getWidth(), layout6.getHeight());
        }
        // The cropped image is capped at 1440x1440 pixels.
        int widthDefault = 1440;
        return uCrop.withMaxResultSize(widthDefault, widthDefault);
    }

    /**
     * Makes the crop result be saved as JPEG.
     *
     * @param uCrop - ucrop builder instance
     * @return - ucrop builder instance
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        return uCrop.withOptions(options);
    }

    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // a new photo has no effect applied
            this.isNoneEffect = false;
            ImageView imageView = new ImageView(this);
            if (this.checkLayoutClick == 1) {
                // recycle the bitmap & remove all views in layout
                if (layout1.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout1.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        bitmapDrawable.getBitmap().recycle();
                    }
                }
                layout1.removeAllViews();
                if (this.bm1 != null) {
                    this.bm1.recycle();
                    this.bm1 = null;
                }
                // The crop output is a file URI, so its path gives the file to decode.
                String targetSrc = new File(resultUri.getPath()).getAbsolutePath();
                int mScreenWidth = 1920;
                int mScreenHeight = 1920;
                // The decode size asked for is 960x960, which is half of 1920 on each side.
                int[] mSize = new int[]{mScreenWidth / 2, mScreenHeight / 2};
                this.bm1 = BitmapLoader.load(this, mSize, targetSrc);
                imageView.setImageBitmap(this.bm1);
                layout1.addView(imageView);
                // Covers the layout with the bitmap while keeping its aspect ratio. If the layout
                // is relatively wider than the bitmap, the width is matched and the height is
                // scaled, otherwise the height is matched. Example: a 600x400 layout (1.5) and a
                // 900x900 bitmap (1.0) give 600x(600*900/900) = 600x600, so the image overflows
                // vertically and the layout clips it.
                if (((float) layout1.getWidth()) / ((float) layout1.getHeight()) >= ((float) this.bm1.getWidth()) / ((float) this.bm1.getHeight())) {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout1.getWidth(), (layout1.getWidth() * this.bm1.getHeight()) / this.bm1.getWidth()));
                } else {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout1.getHeight() * this.bm1.getWidth() / this.bm1.getHeight(), layout1.getHeight()));
                }
            } else if (this.checkLayoutClick == 2) {
                // recycle the bitmap & remove all views in layout
                if (layout2.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout2.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        bitmapDrawable.getBitmap().recycle();
                    }
                }
                layout2.removeAllViews();
                if (this.bm2 != null) {
                    this.bm2.recycle();
                    this.bm2 = null;
                }
                String targetSrc = new File(resultUri.getPath()).getAbsolutePath();
                int mScreenWidth = 1920;
                int mScreenHeight = 1920;
                int[] mSize = new int[]{mScreenWidth / 2, mScreenHeight / 2};
                this.bm2 = BitmapLoader.load(this, mSize, targetSrc);
                imageView.setImageBitmap(this.bm2);
                layout2.addView(imageView);
                if (((float) layout2.getWidth()) / ((float) layout2.getHeight()) >= ((float) this.bm2.getWidth()) / ((float) this.bm2.getHeight())) {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout2.getWidth(), (layout2.getWidth() * this.bm2.getHeight()) / this.bm2.getWidth()));
                } else {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout2.getHeight() * this.bm2.getWidth() / this.bm2.getHeight(), layout2.getHeight()));
                }
            } else if (this.checkLayoutClick == 3) {
                // recycle the bitmap & remove all views in layout
                if (layout3.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout3.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        bitmapDrawable.getBitmap().recycle();
                    }
                }
                layout3.removeAllViews();
                if (this.bm3 != null) {
                    this.bm3.recycle();
                    this.bm3 = null;
                }
                String targetSrc = new File(resultUri.getPath()).getAbsolutePath();
                int mScreenWidth = 1920;
                int mScreenHeight = 1920;
                int[] mSize = new int[]{mScreenWidth / 2, mScreenHeight / 2};
                this.bm3 = BitmapLoader.load(this, mSize, targetSrc);
                imageView.setImageBitmap(this.bm3);
                layout3.addView(imageView);
                if (((float) layout3.getWidth()) / ((float) layout3.getHeight()) >= ((float) this.bm3.getWidth()) / ((float) this.bm3.getHeight())) {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout3.getWidth(), (layout3.getWidth() * this.bm3.getHeight()) / this.bm3.getWidth()));
                } else {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout3.getHeight() * this.bm3.getWidth() / this.bm3.getHeight(), layout3.getHeight()));
                }
            } else if (this.checkLayoutClick == 4) {
                // recycle the bitmap & remove all views in layout
                if (layout4.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout4.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        bitmapDrawable.getBitmap().recycle();
                    }
                }
                layout4.removeAllViews();
                if (this.bm4 != null) {
                    this.bm4.recycle();
                    this.bm4 = null;
                }
                String targetSrc = new File(resultUri.getPath()).getAbsolutePath();
                int mScreenWidth = 1920;
                int mScreenHeight = 1920;
                int[] mSize = new int[]{mScreenWidth / 2, mScreenHeight / 2};
                this.bm4 = BitmapLoader.load(this, mSize, targetSrc);
                imageView.setImageBitmap(this.bm4);
                layout4.addView(imageView);
                if (((float) layout4.getWidth()) / ((float) layout4.getHeight()) >= ((float) this.bm4.getWidth()) / ((float) this.bm4.getHeight())) {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout4.getWidth(), (layout4.getWidth() * this.bm4.getHeight()) / this.bm4.getWidth()));
                } else {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout4.getHeight() * this.bm4.getWidth() / this.bm4.getHeight(), layout4.getHeight()));
                }
            } else if (this.checkLayoutClick == 5) {
                // recycle the bitmap & remove all views in layout
                if (layout5.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout5.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        bitmapDrawable.getBitmap().recycle();
                    }
                }
                layout5.removeAllViews();
                if (this.bm5 != null) {
                    this.bm5.recycle();
                    this.bm5 = null;
                }
                String targetSrc = new File(resultUri.getPath()).getAbsolutePath();
                int mScreenWidth = 1920;
                int mScreenHeight = 1920;
                int[] mSize = new int[]{mScreenWidth / 2, mScreenHeight / 2};
                this.bm5 = BitmapLoader.load(this, mSize, targetSrc);
                imageView.setImageBitmap(this.bm5);
                layout5.addView(imageView);
                if (((float) layout5.getWidth()) / ((float) layout5.getHeight()) >= ((float) this.bm5.getWidth()) / ((float) this.bm5.getHeight())) {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout5.getWidth(), (layout5.getWidth() * this.bm5.getHeight()) / this.bm5.getWidth()));
                } else {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout5.getHeight() * this.bm5.getWidth() / this.bm5.getHeight(), layout5.getHeight()));
                }
            } else if (this.checkLayoutClick == 6) {
                // recycle the bitmap & remove all views in layout
                if (layout6.getChildCount() != 0) {
                    Drawable drawable = ((ImageView) layout6.getChildAt(0)).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        bitmapDrawable.getBitmap().recycle();
                    }
                }
                layout6.removeAllViews();
                if (this.bm6 != null) {
                    this.bm6.recycle();
                    this.bm6 = null;
                }
                String targetSrc = new File(resultUri.getPath()).getAbsolutePath();
                int mScreenWidth = 1920;
                int mScreenHeight = 1920;
                int[] mSize = new int[]{mScreenWidth / 2, mScreenHeight / 2};
                this.bm6 = BitmapLoader.load(this, mSize, targetSrc);
                imageView.setImageBitmap(this.bm6);
                layout6.addView(imageView);
                if (((float) layout6.getWidth()) / ((float) layout6.getHeight()) >= ((float) this.bm6.getWidth()) / ((float) this.bm6.getHeight())) {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout6.getWidth(), (layout6.getWidth() * this.bm6.getHeight()) / this.bm6.getWidth()));
                } else {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout6.getHeight() * this.bm6.getWidth() / this.bm6.getHeight(), layout6.getHeight()));
                }
            }
        }
    }
}
