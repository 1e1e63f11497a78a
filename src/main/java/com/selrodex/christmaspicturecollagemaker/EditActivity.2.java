package com.selrodex.christmaspicturecollagemaker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selrodex.christmaspicturecollagemaker.adapter.EffectAdapter;
import com.selrodex.christmaspicturecollagemaker.adapter.GalleryAdapter;
import com.selrodex.christmaspicturecollagemaker.other.DisplayUtil;
import com.selrodex.christmaspicturecollagemaker.other.ShapeCircle;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;
import com.selrodex.christmaspicturecollagemaker.other.StickerView;
import com.selrodex.christmaspicturecollagemaker.other.Util;

import me.grantland.widget.AutofitTextView;

public class EditActivity extends BaseFragmentActivity {

    private RelativeLayout rltext, rlcamera;
    private RelativeLayout rlphoto;
    private GalleryAdapter galleryAdapter;
    private EffectAdapter effectAdapter;
    private TextView toolbarTitle;
    private AutofitTextView afltext;

    private ImageView ivalign, ivcircle;
    private ImageView ivEditPhoto;
    private String colorsample, fontsample;

    private InterstitialAd mInterstitialAd;
    private String savePath;
    private String textsample;

    private int kindEdit = 0;
    private boolean isNext;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (kindEdit == 0) {
                isNext = false;
                // The interstitial's onAdClosed handler calls finish() when isNext is false, so
                // returning true here defers closing the screen until the ad is dismissed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    return true;
                } else {
                    finish();
                }
            } else if (kindEdit == 1) {
                resetEditSticker();
                kindEdit = 0;
                rltext.setVisibility(View.GONE);
                toolbarTitle.setText(getResources().getString(R.string.editphoto));
                clickable(true);
                // Returning false without calling super keeps the activity open; the back key only
                // leaves text editing and restores the main edit state.
                return false;
            } else if (kindEdit == 2) {
                kindEdit = 0;
                rlcamera.setVisibility(View.GONE);
                clickable(true);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setupAppBar() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        Typeface tf = Typeface.createFromAsset(getAssets(), Util.FONT_MAIN);
        toolbarTitle.setTypeface(tf);
    }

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
        protected void onPostExecute(String result) {
            // savePhoto() runs in onPostExecute, which is on the UI thread; doInBackground does no
            // work, so this task only orders removeEditReplace() before the save.
            savePath = savePhoto();
            // An empty path from savePhoto() means the save failed; no ad is shown and
            // SaveActivity is not opened.
            if (!savePath.equals("")) {
                // When the ad is loaded, navigation to SaveActivity happens in onAdClosed instead,
                // using the savePath stored just above.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Intent goSave = new Intent().setClass(EditActivity.this, SaveActivity.class);
                    goSave.setData(Uri.parse(savePath));
                    startActivity(goSave);
                }
            } else {
                Toast.makeText(EditActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void clickSave() {
        try {
            // Util.KIND_REQUEST is set before the permission check so the permission result for
            // request code 102 can be matched to the save action.
            Util.KIND_REQUEST = 3;
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        getString(R.string.permission_write_storage_rationale), 102);
            } else {
                saveAndGo task = new saveAndGo();
                task.execute();
            }
        } catch (Exception e) {
            Log.i("Photos to Collage", e.getMessage());
        }
    }

    private void loadPopup() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitialads));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // isNext tells this shared handler whether the ad was shown from a save (open
                // SaveActivity with savePath) or from back navigation (close the screen). It must
                // be set before show() is called.
                if (isNext) {
                    requestNewInterstitial();
                    Intent goSave = new Intent().setClass(EditActivity.this, SaveActivity.class);
                    goSave.setData(Uri.parse(savePath));
                    startActivity(goSave);
                }else{
                    finish();
                }
            }
        });
        // The first ad is requested as soon as the listener is attached, so isLoaded() can be true
        // by the time the user saves or goes back.
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        // When ads are disabled no request is made, isLoaded() stays false, and both save and back
        // move on without showing an ad.
        if (Util.IS_DISPLAY_ADS) {
            if (Util.IS_DEBUG) {
                String android_id = Util.getDeviceID(this);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .addTestDevice(android_id)
                        .build();
                mInterstitialAd.loadAd(adRequest);
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        }
    }

    private void setClick() {
        galleryAdapter.setOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                // Item taps are ignored while the text editor or the photo picker panel is open,
                // so only one edit mode is active at a time.
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    removeEditReplace();
                    // Dispatch depends on substrings of the asset name. Order matters: a name
                    // containing more than one prefix is handled by the first branch that matches.
                    if (data.contains("thumb_frame_")) {
                        addFrame(data);
                    } else if (data.contains("sticker_") || data.contains("snows") || data.contains("sparkles")) {
                        addSnap(data);
                    } else if (data.contains("text_")) {
                        addABC(data);
                    } else if (data.contains("snap_")) {
                        addSnap(data);
                    } else if (data.contains("pattern_")) {
                        addPattern(data);
                    }
                }
            }
        });

    }

    private void effectClick() {
        effectAdapter.setOnItemClickListener(new EffectAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    removeEditReplace();
                    if (data.contains("thumb_effect_")) {
                        addEffect(data);
                    }
                }
            }
        });
    }

    public void setMenuClick() {
        ImageView ivback = (ImageView) findViewById(R.id.ivback);
        ImageView ivdone = (ImageView) findViewById(R.id.ivdone);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kindEdit == 0) {
                    isNext = false;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        finish();
                    }
                } else if (kindEdit == 1) {
                    resetEditSticker();
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    closeKeyboard();
                } else if (kindEdit == 2) {
                    rlcamera.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                }
            }
        });

        ivdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kindEdit == 0) {
                    isNext = true;
                    clickSave();
                } else if (kindEdit == 1) {
                    // Text stickers are kept as a bitmap snapshot of the AutofitTextView, so the
                    // text is only turned into an image when Done is pressed. Empty text adds
                    // nothing and only closes the editor.
                    textsample = afltext.getText().toString();
                    if (!textsample.equals("")) {
                        afltext.setDrawingCacheEnabled(true);
                        afltext.setDrawingCacheQuality(1048576);
                        Bitmap bitmap = Bitmap.createBitmap(afltext.getDrawingCache());
                        afltext.setDrawingCacheEnabled(false);

                        boolean isReplace = false;
                        // At most one sticker is expected to be in edit mode; the first one found
                        // takes the new text, style and bitmap, and the loop stops there.
                        for (int i = 0; i < rlphoto.getChildCount(); i++) {
                            try {
                                if (rlphoto.getChildAt(i) instanceof StickerView) {
                                    if (((StickerView) rlphoto.getChildAt(i)).isEdit() == true) {
                                        isReplace = true;
                                        ((StickerView) rlphoto.getChildAt(i)).setEdit(false);
                                        ((StickerView) rlphoto.getChildAt(i)).setText(textsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setColor(colorsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setFont(fontsample);
                                        ((StickerView) rlphoto.getChildAt(i)).setAlign((Integer) ivalign.getTag());
                                        ((StickerView) rlphoto.getChildAt(i)).setCircle((Integer) ivcircle.getTag());
                                        ((StickerView) rlphoto.getChildAt(i)).setWaterMark(bitmap, false);
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                Log.i("Photos to Collage", e.getMessage());
                            }
                        }

                        // When no sticker was being edited, the snapshot becomes a new text
                        // sticker.
                        if (!isReplace) {
                            addText(bitmap);
                        }
                    }
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    closeKeyboard();
                } else if (kindEdit == 2) {
                    rlcamera.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                }
            }
        });
    }

    private int checkLayoutClick;
    /**
     * These fields are static, so they outlive this activity instance and hold its views until
     * they are replaced or set to null.
     */
    private static RelativeLayout rltop;
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;

    private void setGridClick() {

        rltop = (RelativeLayout) findViewById(R.id.rltop);

        // Every grid cell whose checkPosition accepts the touch is handled in turn. The listener
        // returns false, so the touch is not consumed here.
        rltop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (layout1 != null) {
                    if (layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), (int) event.getX(), (int) event.getY())) {
                        removeEditReplace();
                        // An empty cell opens the photo source panel and records which cell (1..6)
                        // will receive the picked image. A filled cell gets the edit button
                        // centered on it.
                        if (layout1.getChildCount() == 0) {
                            checkLayoutClick = 1;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            // Centering example: w = 40dp. On a 2x density screen that is 80px, so
                            // a cell at x = 100 with width 300 gives leftMargin 100 + 150 - 40 =
                            // 210.
                            int w = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(w, w);
                            lay.leftMargin = layout1.getXEdge() + layout1.getWidth() / 2 - w / 2;
                            lay.topMargin = layout1.getYEdge() + layout1.getHeight() / 2 - w / 2;
                            ivEditPhoto.setLayoutParams(lay);
                            // The tag records which cell (1..6) the edit button belongs to.
                            ivEditPhoto.setTag(1);
                            // ivEditPhoto is added to rltop again on every tap.
                            // removeEditReplace() is called just before, which must detach it
                            // first or addView will throw, because the view would still have a
                            // parent.
                            rltop.addView(ivEditPhoto);
                        }
                        // bringToFront raises the touched cell in draw order, above the other
                        // cells and above the edit button added just before.
                        layout1.bringToFront();
                    }
                }

                if (layout2 != null) {
                    if (layout2.checkPosition(layout2.getXEdge(), layout2.getYEdge(), (int) event.getX(), (int) event.getY())) {
                        removeEditReplace();
                        if (layout2.getChildCount() == 0) {
                            checkLayoutClick = 2;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int w = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(w, w);
                            lay.leftMargin = layout2.getXEdge() + layout2.getWidth() / 2 - w / 2;
                            lay.topMargin = layout2.getYEdge() + layout2.getHeight() / 2 - w / 2;
                            ivEditPhoto.setLayoutParams(lay);
                            ivEditPhoto.setTag(2);
                            rltop.addView(ivEditPhoto);
                        }
                        layout2.bringToFront();
                    }
                }

                if (layout3 != null) {
                    if (layout3.checkPosition(layout3.getXEdge(), layout3.getYEdge(), (int) event.getX(), (int) event.getY())) {
                        removeEditReplace();
                        if (layout3.getChildCount() == 0) {
                            checkLayoutClick = 3;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int w = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(w, w);
                            lay.leftMargin = layout3.getXEdge() + layout3.getWidth() / 2 - w / 2;
                            lay.topMargin = layout3.getYEdge() + layout3.getHeight() / 2 - w / 2;
                            ivEditPhoto.setLayoutParams(lay);
                            ivEditPhoto.setTag(3);
                            rltop.addView(ivEditPhoto);
                        }
                        layout3.bringToFront();
                    }
                }

                if (layout4 != null) {
                    if (layout4.checkPosition(layout4.getXEdge(), layout4.getYEdge(), (int) event.getX(), (int) event.getY())) {
                        removeEditReplace();
                        if (layout4.getChildCount() == 0) {
                            checkLayoutClick = 4;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int w = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(w, w);
                            lay.leftMargin = layout4.getXEdge() + layout4.getWidth() / 2 - w / 2;
                            lay.topMargin = layout4.getYEdge() + layout4.getHeight() / 2 - w / 2;
                            ivEditPhoto.setLayoutParams(lay);
                            ivEditPhoto.setTag(4);
                            rltop.addView(ivEditPhoto);
                        }
                        layout4.bringToFront();
                    }
                }

                if (layout5 != null) {
                    if (layout5.checkPosition(layout5.getXEdge(), layout5.getYEdge(), (int) event.getX(), (int) event.getY())) {
                        removeEditReplace();
                        if (layout5.getChildCount() == 0) {
                            checkLayoutClick = 5;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int w = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(w, w);
                            lay.leftMargin = layout5.getXEdge() + layout5.getWidth() / 2 - w / 2;
                            lay.topMargin = layout5.getYEdge() + layout5.getHeight() / 2 - w / 2;
                            ivEditPhoto.setLayoutParams(lay);
                            ivEditPhoto.setTag(5);
                            rltop.addView(ivEditPhoto);
                        }
                        layout5.bringToFront();
                    }
                }

                if (layout6 != null) {
                    if (layout6.checkPosition(layout6.getXEdge(), layout6.getYEdge(), (int) event.getX(), (int) event.getY())) {
                        removeEditReplace();
                        if (layout6.getChildCount() == 0) {
                            checkLayoutClick = 6;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            int w = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(w, w);
                            lay.leftMargin = layout6.getXEdge() + layout6.getWidth() / 2 - w / 2;
                            lay.topMargin = layout6.getYEdge() + layout6.getHeight() / 2 - w / 2;
                            ivEditPhoto.setLayoutParams(lay);
                            ivEditPhoto.setTag(6);
                            rltop.addView(ivEditPhoto);
                        }
                        layout6.bringToFront();
                    }
                }
                return false;
            }
        });
    }

    private void setAlignText() {
        // The tag cycles 1 -> 2 -> 3 -> 1 and always names the next state: tag 1 applies left, tag
        // 2 applies right, tag 3 applies center. The icon shows the alignment now in use.
        if (ivalign.getTag().equals(1)) {
            afltext.setGravity(Gravity.LEFT);
            ivalign.setImageResource(R.drawable.icalignleft);
            ivalign.setTag(2);
        } else if (ivalign.getTag().equals(2)) {
            afltext.setGravity(Gravity.RIGHT);
            ivalign.setImageResource(R.drawable.icalignright);
            ivalign.setTag(3);
        } else if (ivalign.getTag().equals(3)) {
            afltext.setGravity(Gravity.CENTER);
            ivalign.setImageResource(R.drawable.iccentertextalignment);
            ivalign.setTag(1);
        }
    }

    private void setCircleText() {
        // Tag 0 turns on a white shadow (radius 1.6, offset 4,4) and tag 1 removes it by setting
        // the radius to 0. The stored tag is later handed to the sticker through setCircle.
        if (ivcircle.getTag().equals(0)) {
            ivcircle.setImageResource(R.drawable.iccirclepressed);
            ivcircle.setTag(1);
            afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
        } else if (ivcircle.getTag().equals(1)) {
            ivcircle.setTag(0);
            ivcircle.setImageResource(R.drawable.iccircle);
            afltext.setShadowLayer(0, 0, 0, Color.WHITE);
        }
    }

}
