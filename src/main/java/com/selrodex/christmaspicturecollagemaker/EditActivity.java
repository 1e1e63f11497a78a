/*
 * Runs a photo collage editor. Once rlgrid is laid out, a static loadLayoutN builder, chosen by
 * the GridType extra, fills it with cell views held in static fields. Tapping an empty cell opens
 * a gallery or camera chooser, and the picked picture goes through EasyImage, then a UCrop crop
 * shaped like that cell, then into the cell, with its unfiltered bitmap kept in bm1..bm6 for
 * effects. Toolbar icons swap the asset list in rvselect; a pick sets a background, adds a
 * StickerView to rlphoto or filters every cell. kindEdit (0 main, 1 text panel, 2 photo chooser)
 * steers the back, done and touch handlers. Saving snapshots rlphoto to a JPEG and opens
 * SaveActivity.
 */
package com.selrodex.christmaspicturecollagemaker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selrodex.christmaspicturecollagemaker.adapter.EffectAdapter;
import com.selrodex.christmaspicturecollagemaker.adapter.FontAdapter;
import com.selrodex.christmaspicturecollagemaker.adapter.GalleryAdapter;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapProcessing;
import com.selrodex.christmaspicturecollagemaker.other.DisplayUtil;
import com.selrodex.christmaspicturecollagemaker.other.ShapeCircle;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;
import com.selrodex.christmaspicturecollagemaker.other.StickerView;
import com.selrodex.christmaspicturecollagemaker.other.Util;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import me.grantland.widget.AutofitTextView;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * The editing screen. Holds its layout containers, image views, text inputs, adapters,
 * the ad handle, colour palette and a few state values used by the editing logic.
 */
public class EditActivity extends BaseFragmentActivity {
    /**
     * The horizontal strip under the collage. Each loadX method gives it a new adapter, so only
     * one asset list shows at a time, and the click handler has to be registered again on every
     * new adapter.
     */
    private RecyclerView rvselect;
    /**
     * Static so the static loadLayoutN builders can reach rlgrid without an instance. rltop gets
     * the touch listener that finds cells, hosts the floating edit button and carries the frame
     * background. rlgrid holds the cell views and the tiled pattern background.
     */
    private static RelativeLayout rltop, rlgrid;
    /**
     * Rebuilt on every loadEffect call; effectClick registers its item handler on each new
     * instance.
     */
    private EffectAdapter effectAdapter;
    /**
     * Rebuilt by every asset loader except loadEffect; setClick registers its item handler on each
     * new instance.
     */
    private GalleryAdapter galleryAdapter;
    /**
     * Vertical font list inside the text panel. loadFont fills it in onCreate, and the ivfont
     * button shows either this list or edtext, not both.
     */
    private RecyclerView rvtext;
    /**
     * One ImageView reused for every filled cell. setGridClick moves it by giving it new layout
     * params and a new tag instead of creating another view, so it has to leave rltop before each
     * re-add.
     */
    private ImageView ivEditPhoto;
    /**
     * listItem is scratch storage overwritten by every asset loader and by loadEffect; it holds
     * folder-prefixed asset paths such as "frames/thumb_...". listfont holds the "fonts/..." paths
     * shown in the font list.
     */
    private String[] listItem, listfont;
    /**
     * Effect thumbnail paths, kept apart from listItem because setRandomEffect indexes into them
     * long after listItem has been replaced by another list.
     */
    private List<String> listEffect;
    /**
     * Current text panel settings. textsample follows edtext through the TextWatcher, and
     * colorsample and fontsample follow loadSampleText. The done handler copies all three onto a
     * new or re-edited text sticker.
     */
    private String textsample, colorsample, fontsample;
    /**
     * The cell, 1 to 6, that the next picked photo belongs to. The grid touch handler and the edit
     * button set it. basisConfig and handleCropResult branch on it, and with any other value
     * neither changes a cell.
     */
    private int checkLayoutClick;
    /**
     * Static cell views assigned by whichever loadLayoutN runs. A builder assigns only the cells
     * its grid uses, so the others keep the null set in onCreate. The touch handler tests each one
     * for null before checking a hit.
     */
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    /**
     * The round cell. Only loadLayout60 assigns it, so cell number 6 exists only in that grid.
     */
    private static ShapeCircle layout6;
    /**
     * Unfiltered bitmap of each cell's photo, loaded by handleCropResult. Both effect methods
     * filter from these rather than from what the cell shows, and an effect reset puts them back
     * on screen.
     */
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    /**
     * Gap between a cell outline and the outer border of the grid, in the same pixel units as
     * rlgrid's width and height.
     */
    private static int full20 = 10;
    /**
     * Inset on each side a cell shares with a neighbour. 10 / 2 = 5, so two neighbouring outlines
     * leave 5 + 5 = 10 between them, the same as the outer margin. It is computed from full20, so
     * full20 must stay declared above it for static initialisation order.
     */
    private static int half10 = EditActivity.full20 / 2;
    /**
     * Set on ACTION_DOWN when the touch landed on a sticker, and read on the matching ACTION_UP to
     * choose between clearing focus and removing the edit button.
     */
    private boolean checkTouch;
    /**
     * Time in milliseconds of the tap that opened the current double-tap window, compared with a
     * 300 ms limit in dispatchTouchEvent.
     */
    private long timetouch;
    private int mToolBarHeight;
    /**
     * Screen width in pixels. New image stickers are scaled so that their longer side is half of
     * it.
     */
    private int widthScreen;
    /**
     * rltext is the text editing panel (kindEdit 1), rlcamera the gallery and camera chooser
     * (kindEdit 2), and rlphoto the view whose children include the stickers and whose drawing
     * cache becomes the saved picture.
     */
    private RelativeLayout rltext, rlphoto, rlcamera;
    /**
     * Toolbar icons, plus ivalign and ivcircle from the text panel. clickable() switches only the
     * toolbar icons.
     */
    private ImageView icabc, ivcircle, ivalign, icsparkle, icpattern, icbackground, icsnow, icsticker, iceffect, icrandom, ictext;
    /**
     * Path returned by savePhoto, kept in a field so onAdClosed can still open SaveActivity after
     * the ad is dismissed.
     */
    private String savePath;
    /**
     * One interstitial reused for the whole screen. It is shown on leaving or after saving, and
     * requestNewInterstitial reloads it after a save.
     */
    private InterstitialAd mInterstitialAd;
    private TextView toolbarTitle;
    /**
     * The GridType extra as sent, a decimal index string parsed when the grid is built.
     */
    private String gridType;
    /**
     * Chooses what onAdClosed does. The done button sets it true, so SaveActivity opens. Back sets
     * it false, so the activity finishes.
     */
    private boolean isNext;
    /**
     * True while cells show filtered bitmaps made here, which a later call may recycle. False
     * while they show bmN itself. It is a boxed Boolean, so the == true comparisons unbox it.
     */
    private Boolean isEffectApplied = false;
    /**
     * Static context handed to every cell by the static builders. It is set at the start of
     * onCreate, before the layout listener can call a builder.
     */
    private static Context ct;
    /**
     * What the user types. Its text is copied to afltext, the preview that is rendered into a text
     * sticker's bitmap.
     */
    private EditText edtext;
    private AutofitTextView afltext;
    /**
     * Source for the effect chosen per cell in setRandomEffect.
     */
    private Random random = new Random();

    /**
     * Palette of "#RRGGBB" strings for Color.parseColor. onCreate builds one swatch per entry, in
     * this order, and tags each swatch with its string. The shared click listener passes that
     * string to loadSampleText.
     */
    private String[] listColor = {
            "#000000",
            "#515A5A",
            "#AAB7B8",
            "#FFFFFF",
            "#873600",
            "#DC7633",
            "#9C640C",
            "#9A7D0A",
            "#0E6655",
            "#1D8348",
            "#52BE80",
            "#48C9B0",
            "#1A5276",
            "#2980B9",
            "#5DADE2",
            "#5B2C6F",
            "#A569BD",
            "#C39BD3",
            "#7B241C",
            "#C0392B",
            "#E74C3C",
            "#FA8072",
            "#F08080",};

    /**
     * Editor mode: 0 for the main view, 1 while the text panel is open, 2 while the gallery and
     * camera chooser is open. The back key and the toolbar back and done buttons each branch on
     * it.
     */
    private int kindEdit = 0;

    //Click sticker | text in the same time, redirect to edit text view
    private boolean firstTouch = false;

    /**
     * Builds the screen in a fixed order: view lookups, then a grid builder deferred until rlgrid
     * has a size, then toolbar font, ad, handlers and asset lists, and last the colour swatches.
     * The static cells are cleared before any of this because the builder assigns only the cells
     * its grid uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // ct must be set before the layout listener fires, because the static builders pass it to
        // every cell they create.
        ct = this;
        // index of the tapped grid in assets/grids, sent by MainActivity as a String
        gridType = getIntent().getStringExtra("GridType");
        // the cells are static: those of an editor opened before must not answer touches here
        layout1 = layout2 = layout3 = layout4 = layout5 = null;
        layout6 = null;

        rlphoto = (RelativeLayout) findViewById(R.id.rlphoto);
        rlgrid = (RelativeLayout) findViewById(R.id.rlgrid);
        rltext = (RelativeLayout) findViewById(R.id.rltext);
        rlcamera = (RelativeLayout) findViewById(R.id.rlcamera);
        rvselect = (RecyclerView) findViewById(R.id.rvselect);
        // HORIZONTAL makes the asset thumbnails scroll sideways under the collage.
        rvselect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvtext = (RecyclerView) findViewById(R.id.rvtext);
        rvtext.setLayoutManager(new LinearLayoutManager(this));
        edtext = (EditText) findViewById(R.id.edtext);
        afltext = (AutofitTextView) findViewById(R.id.afltext);
        ivalign = (ImageView) findViewById(R.id.ivalign);
        // ivalign's tag is the current alignment: 1 centre, 2 left, 3 right. setAlignText and
        // dispatchTouchEvent use the same meanings. Starting at 1 means the first tap switches the
        // preview to left.
        ivalign.setTag(1);
        ivcircle = (ImageView) findViewById(R.id.ivcircle);
        // ivcircle's tag is 1 when the preview has a shadow and 0 when not. It starts with no
        // shadow.
        ivcircle.setTag(0);
        icbackground = (ImageView) findViewById(R.id.icbackground);
        icpattern = (ImageView) findViewById(R.id.icpattern);
        iceffect = (ImageView) findViewById(R.id.iceffect);
        icrandom = (ImageView) findViewById(R.id.icrandom);
        icsnow = (ImageView) findViewById(R.id.icsnow);
        icsparkle = (ImageView) findViewById(R.id.icsparkle);
        icsticker = (ImageView) findViewById(R.id.icsticker);
        icabc = (ImageView) findViewById(R.id.icabc);
        ictext = (ImageView) findViewById(R.id.ictext);
        // Read once here; rotating the screen later does not change it.
        widthScreen = getResources().getDisplayMetrics().widthPixels;

        // The edit button setGridClick puts on a filled cell; its tag is that cell (1..6).
        ivEditPhoto = new ImageView(this);
        ivEditPhoto.setImageResource(R.drawable.iceditphoto);
        // Runs when the edit button over a filled cell is tapped. It reopens the photo chooser for
        // the cell named by the button's tag, so the next picked picture replaces that cell's
        // photo.
        ivEditPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLayoutClick = (Integer) v.getTag();
                // Removing the button first leaves no edit button over the grid while the chooser
                // is open.
                removeEditReplace();
                rlcamera.setVisibility(View.VISIBLE);
                kindEdit = 2;
                clickable(false);
            }
        });

        // The cells are built from rlgrid's size, so the layout is loaded once rlgrid is laid out.
        rlgrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Removing the listener on its first call makes the builder run once. Any later layout
            // pass would otherwise stack another set of cells on top of the first.
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16. Earlier versions only have
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rlgrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    rlgrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // grid index i is built by loadLayout(i + 1)
                try {
                    // getMethod finds only public methods, and invoke(null) works only on static
                    // ones, so each loadLayoutN must stay public, static and without parameters.
                    // Example: "0" calls loadLayout1 and "59" calls loadLayout60. A non-numeric
                    // string, or an index with no builder, throws; the exception is logged and the
                    // grid stays empty.
                    EditActivity.class.getMethod("loadLayout" + (Integer.parseInt(gridType) + 1)).invoke(null);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.toString());
                }
            }
        });

        // setupAppBar has to run before anything sets toolbarTitle's text, and loadPopup before
        // any back handler reads mInterstitialAd.
        setupAppBar();
        loadPopup();
        setMenuClick();
        setGridClick();
        // loadListEffect fills listEffect, which loadEffect and setRandomEffect read later.
        // loadFrame runs after it, so the frame list is what rvselect shows first.
        loadListEffect();
        loadFont();
        loadFrame();
        // a new text sticker starts in the first colour and the app's font
        loadSampleText(listColor[0], Util.FONT_MAIN, "");

        // Keeps the preview and textsample in step with every keystroke. The preview, not edtext,
        // is what becomes the sticker image.
        edtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                afltext.setText(s);
                textsample = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // One listener serves the toolbar icons, the text panel buttons, the chooser buttons and
        // the swatches, dispatched by view id. The swatches are built in code without an id, so
        // they reach the default branch.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.icbackground:
                        loadFrame();
                        break;
                    case R.id.icpattern:
                        loadPattern();
                        break;
                    case R.id.iceffect:
                        loadEffect();
                        break;
                    case R.id.icrandom:
                        setRandomEffect();
                        break;
                    case R.id.icsnow:
                        loadSnow();
                        break;
                    case R.id.icsparkle:
                        loadSparkle();
                        break;
                    case R.id.icsticker:
                        loadSticker();
                        break;
                    case R.id.icabc:
                        loadABC();
                        break;
                    case R.id.ictext:
                        // Opens the text panel in mode 1. Nothing clears the panel, so it keeps
                        // the text, colour and font from its last use.
                        kindEdit = 1;
                        rltext.setVisibility(View.VISIBLE);
                        toolbarTitle.setText(R.string.edittext);
                        clickable(false);
                        break;
                    case R.id.ivalign:
                        setAlignText();
                        break;
                    case R.id.ivcircle:
                        setCircleText();
                        break;
                    case R.id.ivfont:
                        // switches between typing (edtext) and the font list (rvtext)
                        boolean showFonts = rvtext.getVisibility() != View.VISIBLE;
                        rvtext.setVisibility(showFonts ? View.VISIBLE : View.GONE);
                        edtext.setVisibility(showFonts ? View.GONE : View.VISIBLE);
                        break;
                    case R.id.tvgallery:
                    case R.id.tvcamera:
                        // as onRequestPermissionsResult does once the permission is granted
                        Util.KIND_REQUEST = v.getId() == R.id.tvgallery ? 1 : 2;
                        // The storage permission is checked at runtime. When it is missing, the
                        // picker opens only from onRequestPermissionsResult, which reads
                        // Util.KIND_REQUEST to know which one was asked for.
                        if (ActivityCompat.checkSelfPermission(EditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    getString(R.string.permission_write_storage_rationale), 102);
                        } else if (Util.KIND_REQUEST == 2) {
                            EasyImage.openCamera(EditActivity.this, 0);
                        } else if (EasyImage.canDeviceHandleGallery(EditActivity.this)) {
                            EasyImage.openGallery(EditActivity.this, 0);
                        } else {
                            EasyImage.openDocuments(EditActivity.this, 0);
                        }
                        // The chooser closes and the mode returns to 0 whether a picker opened or
                        // the permission prompt appeared.
                        rlcamera.setVisibility(View.GONE);
                        kindEdit = 0;
                        clickable(true);
                        break;
                    default:
                        // a colour swatch: its tag is the colour
                        loadSampleText((String) v.getTag(), "", "");
                }
            }
        };
        // ivfont, tvgallery and tvcamera have no fields, so they are looked up here only to attach
        // the shared listener.
        for (View v : new View[]{icbackground, icpattern, iceffect, icrandom, icsnow, icsparkle, icsticker,
                icabc, ictext, ivalign, ivcircle, findViewById(R.id.ivfont), findViewById(R.id.tvgallery),
                findViewById(R.id.tvcamera)}) {
            v.setOnClickListener(click);
        }

        // the colour swatches, one per entry of listColor
        LinearLayout llcolor = (LinearLayout) findViewById(R.id.llcolor);
        // Swatch side length of 32 dp, converted to pixels by DisplayUtil.dip2px.
        int size = DisplayUtil.dip2px(this, 32);
        // Swatches are appended to llcolor in palette order, each a fixed square with the colour
        // as background and as tag.
        for (String color : listColor) {
            View swatch = new View(this);
            swatch.setBackgroundColor(Color.parseColor(color));
            swatch.setTag(color);
            swatch.setOnClickListener(click);
            llcolor.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
    }

    /**
     * Back mirrors the toolbar back button. In mode 0 it leaves the screen, through the
     * interstitial when one is loaded. In modes 1 and 2 it only closes the open panel. Other keys,
     * and back in mode 0 when no ad is ready, go on to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (kindEdit == 0) {
                // isNext false makes onAdClosed finish the activity instead of opening
                // SaveActivity.
                isNext = false;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Returning true keeps the activity open while the ad shows; onAdClosed
                    // finishes it afterwards.
                    return true;
                } else {
                    finish();
                }
            } else if (kindEdit == 1) {
                // resetEditSticker clears the edit flag, so a sticker opened by double tap keeps
                // its old look when the panel is closed without done.
                resetEditSticker();
                kindEdit = 0;
                rltext.setVisibility(View.GONE);
                toolbarTitle.setText(getResources().getString(R.string.editphoto));
                clickable(true);
                // Returning false here skips super.onKeyDown.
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

    /**
     * Loads the app font from assets onto the toolbar title. The same Util.FONT_MAIN path is the
     * text preview's starting font.
     */
    private void setupAppBar() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        Typeface tf = Typeface.createFromAsset(getAssets(), Util.FONT_MAIN);
        toolbarTitle.setTypeface(tf);
    }

    /**
     * Saves only once the storage permission is held. With it, saveAndGo starts at once. Without
     * it, the request is made and onRequestPermissionsResult starts saveAndGo after a grant.
     */
    private void clickSave() {
        try {
            // Set before the check so the permission result can tell a save (3) from a gallery (1)
            // or camera (2) request.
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

    /**
     * Creates the interstitial and its close handler, then starts loading the first ad. The
     * handler is the second half of both exits: after a save (isNext true) it preloads another ad
     * and opens SaveActivity with savePath as the data URI; after back (isNext false) it finishes.
     */
    private void loadPopup() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitialads));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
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
        requestNewInterstitial();
    }

    /**
     * Requests an ad only when Util.IS_DISPLAY_ADS is set. Otherwise isLoaded() stays false, so
     * back finishes at once and a save opens SaveActivity directly. In debug builds the request
     * also registers this device's id as a test device.
     */
    private void requestNewInterstitial() {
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

    /**
     * Registers the item handler on the current galleryAdapter, so it must run after each new
     * adapter is made. Clicks are ignored while either panel is open. The asset path picks the
     * action by substring, and the first match wins: frames set rltop's background; names with
     * sticker_, snows, sparkles or snap_ become image stickers; text_ goes to addABC; pattern_
     * tiles rlgrid.
     */
    private void setClick() {
        galleryAdapter.setOnItemClickListener(new GalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
                    // Any action here first takes the edit button off the grid.
                    removeEditReplace();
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

    /**
     * Registers the item handler on the current effectAdapter. Clicks are ignored while a panel is
     * open, and only paths containing thumb_effect_ go on to addEffect.
     */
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

    /**
     * Wires the toolbar back and done buttons, both branching on kindEdit. In mode 0, back leaves
     * (through the ad when loaded) and done saves. In mode 1, back discards the text edit and done
     * turns the preview into a sticker. In mode 2, both only close the chooser.
     */
    public void setMenuClick() {
        ImageView ivback = (ImageView) findViewById(R.id.ivback);
        ImageView ivdone = (ImageView) findViewById(R.id.ivdone);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kindEdit == 0) {
                    // Same exit path as the back key: isNext false makes the ad's close handler
                    // finish the activity.
                    isNext = false;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        finish();
                    }
                } else if (kindEdit == 1) {
                    // Clears edit flags so a sticker opened by double tap keeps its previous
                    // content.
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
                    // isNext true makes onAdClosed open SaveActivity once the ad closes.
                    isNext = true;
                    clickSave();
                } else if (kindEdit == 1) {
                    // The preview's text is read here; it matches textsample because the
                    // TextWatcher and loadSampleText write both.
                    textsample = afltext.getText().toString();
                    // With no text, nothing is added or replaced, but the panel still closes
                    // below.
                    if (!textsample.equals("")) {
                        // The drawing cache exists only while caching is enabled, so it is
                        // switched on just around the read. The bitmap holds the preview with its
                        // current size, font, colour, gravity and shadow.
                        afltext.setDrawingCacheEnabled(true);
                        afltext.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                        Bitmap bitmap = Bitmap.createBitmap(afltext.getDrawingCache());
                        afltext.setDrawingCacheEnabled(false);

                        boolean isReplace = false;
                        // The first sticker flagged by a double tap in dispatchTouchEvent gets the
                        // new image and settings in place and loses its flag; the break stops at
                        // that one.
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

                        // No sticker was flagged, so the text becomes a new sticker.
                        if (!isReplace) {
                            addText(bitmap);
                        }
                    }
                    rltext.setVisibility(View.GONE);
                    kindEdit = 0;
                    toolbarTitle.setText(getResources().getString(R.string.editphoto));
                    clickable(true);
                    // Hides the soft keyboard that edtext brought up.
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

    /**
     * Finds rltop and makes its touches select cells. Each cell's checkPosition gets the cell's
     * offset and the touch point. On a hit, an empty cell opens the photo chooser for that cell
     * and a filled one gets the edit button centred on it. The six checks do not stop after a hit,
     * so if several cells report one, each is handled in turn and the last decides
     * checkLayoutClick or the button.
     */
    private void setGridClick() {

        rltop = (RelativeLayout) findViewById(R.id.rltop);

        rltop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Null means the current grid builder did not create this cell.
                if (layout1 != null) {
                    if (layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), (int) event.getX(), (int) event.getY())) {
                        // removeEditReplace has to run before the addView below: a view can have
                        // only one parent, and adding ivEditPhoto while it is still in rltop would
                        // throw.
                        removeEditReplace();
                        // No child means no photo has been placed in this cell yet.
                        if (layout1.getChildCount() == 0) {
                            checkLayoutClick = 1;
                            rlcamera.setVisibility(View.VISIBLE);
                            kindEdit = 2;
                            clickable(false);
                        } else {
                            // Button side of 40 dp in pixels, centred on the cell: left = cell x +
                            // width / 2 − w / 2. Example: w = 80 and a cell at x 500, 500 wide,
                            // give 500 + 250 − 40 = 710, so the button spans 710 to 790 around the
                            // centre at 750.
                            int w = DisplayUtil.dip2px(EditActivity.this, 40);
                            RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(w, w);
                            lay.leftMargin = layout1.getXEdge() + layout1.getWidth() / 2 - w / 2;
                            lay.topMargin = layout1.getYEdge() + layout1.getHeight() / 2 - w / 2;
                            ivEditPhoto.setLayoutParams(lay);
                            // The tag tells the button's click handler which cell to reopen.
                            ivEditPhoto.setTag(1);
                            rltop.addView(ivEditPhoto);
                        }
                        // bringToFront raises the touched cell in rlgrid's draw order, above the
                        // other cells; the edit button is in rltop, above the whole grid.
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

                // The round cell from loadLayout60 is tested the same way through its own
                // checkPosition and edge getters.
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
                // Returning false leaves the event unconsumed by this listener, so rltop's own
                // touch handling still runs.
                return false;
            }
        });
    }

    /**
     * Cycles the preview's alignment on each tap: centre (tag 1) goes to left (2), left to right
     * (3), right back to centre. The icon shows the new state, and the tag is what addText and the
     * done handler store on the sticker.
     */
    private void setAlignText() {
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

    /**
     * Toggles a shadow on the preview. On gives a 1.6 px blur offset 4 px right and down; off uses
     * radius 0, which removes the shadow layer. The tag, 0 or 1, is stored on text stickers as
     * their circle value and restored when they are re-edited.
     */
    private void setCircleText() {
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

    /**
     * Writes rlphoto's drawing cache as a JPEG at quality 100 into the folder from pathtoSave and
     * returns the file's full path, or "" when anything fails. saveAndGo treats "" as failure. The
     * file name is the date as yyyyMMdd followed by the current millisecond count and ".jpg".
     */
    private String savePhoto() {

        rlphoto.setDrawingCacheEnabled(true);
        rlphoto.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // getDrawingCache can return null, for example for a view too large for the cache.
        // compress then throws, the catch logs it, and "" is returned.
        Bitmap b = rlphoto.getDrawingCache();
        String finalpath = "";
        String timeStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String fileName = timeStamp + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File folder = new File(pathtoSave());

        // mkdirs also creates missing parents. If it fails, the failure surfaces as an exception
        // when the file is created or opened below.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try {
            // The whole JPEG is compressed into memory first and then written in one call.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File f = new File(folder.getAbsolutePath() + File.separator + fileName);
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
                fo.flush();
            } finally {
                // Closing in finally releases the file even when write or flush throws.
                fo.close();
            }
            // finalpath is set only after the write succeeded, so any earlier failure leaves the
            // return value "".
            finalpath = folder.getAbsolutePath() + File.separator + fileName;
            // Below Android 10 the file lands in a public folder and is registered with MediaStore
            // by path. From Android 10 on it is in app-specific storage and not registered.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    addImageGallery(finalpath);
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }

        } catch (Exception e) {
            Log.i("Photos to Collage", e.getMessage());
        } finally {
            // Turning caching off in finally frees the cache after a failure too.
            rlphoto.setDrawingCacheEnabled(false);
        }
        return finalpath;
    }

    /**
     * Adds a MediaStore images row that points at an existing file through the DATA column, typed
     * image/jpeg.
     */
    private void addImageGallery(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Chooses the save folder; each branch ends in Util.ALBUM. From Android 10: the app-specific
     * external files dir when storage is mounted, else internal files. Before Android 10: the
     * public Pictures folder when mounted, else internal files.
     */
    private String pathtoSave() {
        String photoSource;
        String state = Environment.getExternalStorageState();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                photoSource = getExternalFilesDir(null).getAbsolutePath() + File.separator + Util.ALBUM;
            } else {
                photoSource = getFilesDir() + File.separator + Util.ALBUM;
            }
        } else {
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                try {
                    // If building the Pictures path throws, the album goes directly under the
                    // external storage root instead.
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

    /**
     * Handles the storage request (code 102) made by the picker buttons and by clickSave.
     * Util.KIND_REQUEST, set before each request, picks the action after a grant: 1 opens the
     * gallery or documents picker, 2 the camera, 3 starts saveAndGo. A denial does nothing. Other
     * codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 102: {
                try {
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
                            saveAndGo task = new saveAndGo();
                            task.execute();
                        }
                    }
                } catch (Exception ex) {
                    // If the first attempt throws, for example because grantResults is empty after
                    // an interrupted request, the same action is tried again without a grant
                    // check.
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
                            saveAndGo task = new saveAndGo();
                            task.execute();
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
     * Save pipeline run as an AsyncTask whose background step does nothing. onPreExecute removes
     * the edit button. onPostExecute, on the UI thread, takes the snapshot and then either shows
     * the loaded ad, with SaveActivity following from onAdClosed, or opens SaveActivity at once
     * and starts loading the next ad.
     */
    class saveAndGo extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            // Returns "" only; onPostExecute ignores the value.
            return "";
        }

        @Override
        protected void onPreExecute() {
            // Takes the edit button off rltop before onPostExecute takes the snapshot.
            removeEditReplace();
        }

        @Override
        protected void onPostExecute(String unused) {
            // Stored in the field so onAdClosed can read it after the ad.
            savePath = savePhoto();
            if (!savePath.equals("")) {
                // The ad's close handler opens SaveActivity, because the done button set isNext to
                // true.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    requestNewInterstitial();
                    Intent toSave = new Intent().setClass(EditActivity.this, SaveActivity.class);
                    toSave.setData(Uri.parse(savePath));
                    startActivity(toSave);
                }
            } else {
                // "" from savePhoto means no file was written.
                Toast.makeText(EditActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Replaces rltop's background with a frame, recycling the old background bitmap first. A path
     * containing 00000 clears the frame. Any other path has thumb_ removed to name the full image,
     * so frames/thumb_frame_1.png would become frames/frame_1.png, loaded with a 1440 by 1440 size
     * argument.
     */
    private void addFrame(String path) {
        if (rltop.getBackground() != null) {
            Drawable dw = rltop.getBackground();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (path.contains("00000")) {
            // setBackground exists from API 16; earlier versions use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                rltop.setBackgroundDrawable(null);
            } else {
                rltop.setBackground(null);
            }
        } else {
            BitmapDrawable db = new BitmapDrawable(getResources(), BitmapLoader.loadFromAsset(EditActivity.this, new int[]{1440, 1440}, path.replace("thumb_", "")));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                rltop.setBackgroundDrawable(db);
            } else {
                rltop.setBackground(db);
            }
        }
    }

    /**
     * Tiles a pattern over rlgrid's background, repeating it in both directions. The white
     * ColorDrawable set by the builders is not a BitmapDrawable, so the first pattern recycles
     * nothing. The path is used as listed, since loadPattern keeps every file of its folder, and
     * loaded with a 300 by 300 size argument.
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            rlgrid.setBackgroundDrawable(db);
        } else {
            rlgrid.setBackground(db);
        }
    }

    /**
     * Adds a text-art image as a sticker: a StickerView filling rlphoto between R.id.image's top
     * and bottom, showing the full image (thumb_ removed from the path) scaled so its longer side
     * is half the screen width. The asset path becomes the sticker's tag.
     */
    private void addABC(String path) {
        StickerView sticker = new StickerView(EditActivity.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.image);
        rlphoto.addView(sticker, params);
        Bitmap b = BitmapLoader.loadFromAsset(EditActivity.this, new int[]{720, 720}, path.replace("thumb_", ""));
        // Wide or square keeps width = widthScreen / 2. For widthScreen 1080, a 720×360 image
        // becomes 540 × (360 · 540) / 720 = 540×270, and a 360×720 image becomes 270×540. Integer
        // division truncates each result.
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
     * Same placement and scaling as addABC for a bitmap passed in. The sticker is marked with
     * setEffect(true) and tagged "isimage" instead of an asset path.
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

    /**
     * Adds a sticker, snow, sparkle or snap image as a StickerView, loading the full image (thumb_
     * removed) with a 512 by 512 size argument and scaling it like addABC. The asset path becomes
     * the tag.
     */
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

    /**
     * Maps an effect thumbnail to its lookup image and applies it to every filled cell. A path
     * containing effect_00001 resets the cells to their originals. Other paths drop thumb_ and
     * change jpg to png, so effects/thumb_effect_5.jpg would become effects/effect_5.png; replace
     * changes every "jpg" in the string.
     */
    private void addEffect(String path) {
        if (path.contains("effect_00001")) {
            applyEffect(null);

        } else {
            applyEffect(
                    BitmapLoader.loadFromAsset(EditActivity.this, new int[]{512, 512}, path.replace("thumb_", "").replace("jpg", "png")));
        }
    }

    /**
     * Shows every filled cell with lookup image b applied to its original bmN, or with bmN itself
     * when b is null. A set bmN also means layoutN exists and holds that cell's ImageView as child
     * 0, which the unchecked casts below depend on. isEffectApplied records which case is now on
     * screen for the next call.
     */
    private void applyEffect(Bitmap b) {
        // Recycle the previous filtered bitmap only when isEffectApplied is true, because otherwise
        // the ImageView is showing bm1 itself and recycling it would break every later filter and
        // reset.
        if (bm1 != null && (isEffectApplied == true) && (layout1.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout1.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm2 != null && (isEffectApplied == true) && (layout2.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout2.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm3 != null && (isEffectApplied == true) && (layout3.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout3.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm4 != null && (isEffectApplied == true) && (layout4.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout4.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm5 != null && (isEffectApplied == true) && (layout5.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout5.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm6 != null && (isEffectApplied == true) && (layout6.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout6.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        // Null b is the reset case passed by addEffect.
        if (b == null) {
            isEffectApplied = false;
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
            // Each call filters from bmN, not from the displayed bitmap, so a new effect replaces
            // the last one instead of stacking on it.
            isEffectApplied = true;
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
     * Like applyEffect, but each filled cell gets its own randomly chosen lookup image. Previously
     * filtered bitmaps are recycled under the same rule as in applyEffect before new ones are
     * made.
     */
    private void setRandomEffect() {
        if (bm1 != null && (isEffectApplied == true) && (layout1.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout1.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm2 != null && (isEffectApplied == true) && (layout2.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout2.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm3 != null && (isEffectApplied == true) && (layout3.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout3.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm4 != null && (isEffectApplied == true) && (layout4.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout4.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm5 != null && (isEffectApplied == true) && (layout5.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout5.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        if (bm6 != null && (isEffectApplied == true) && (layout6.getChildCount() != 0)) {
            Drawable dw = ((ImageView) layout6.getChildAt(0)).getDrawable();
            if (dw instanceof BitmapDrawable) {
                ((BitmapDrawable) dw).getBitmap().recycle();
            }
        }
        // Set before filtering, since every filled cell below receives a newly made bitmap that a
        // later call may recycle.
        isEffectApplied = true;
        // random.nextInt(25) returns 0 to 24, so the index is 1 to 25 and entry 0 of listEffect is
        // never chosen: 0 gives entry 1 and 24 gives entry 25. listEffect needs at least 26
        // entries or get throws. The lookup image is loaded again for each cell.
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
     * Adds a text sticker showing the rendered preview and records the text, colour, font,
     * alignment and shadow it was made from. A double tap later reads them back into the panel.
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
     * Unfocuses every StickerView in rlphoto. dispatchTouchEvent calls it before focusing one
     * sticker, and when a touch hits no sticker.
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
     * Clears the edit flag on every StickerView, ending any double-tap edit without changing the
     * sticker.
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

    /**
     * Sees each touch before the views do, to handle sticker focus and double taps while no panel
     * is open. ACTION_DOWN walks rlphoto's children and stops at the first sticker hit. ACTION_UP
     * then clears focus or removes the edit button. The event is always passed on to the views; an
     * exception there is swallowed and reported as not handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (rltext.getVisibility() == View.GONE && rlcamera.getVisibility() == View.GONE) {
            // The event coordinates are window-relative and are shifted into rlphoto's coordinate
            // space before they are compared with stickers.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                checkTouch = false;
                int x = (int) motionEvent.getX() - Util.getRelativeLeft(rlphoto);
                int y = (int) motionEvent.getY() - Util.getRelativeTop(rlphoto);
                // Walks from the last child, drawn on top, downwards, so the upper sticker wins
                // where two overlap.
                for (int i = rlphoto.getChildCount() - 1; i >= 0; i--) {
                    try {
                        if (rlphoto.getChildAt(i) instanceof StickerView) {
                            StickerView stickerView = (StickerView) rlphoto.getChildAt(i);
                            // The delete and resize areas count only on the focused sticker. This
                            // code just marks the touch as a sticker hit and leaves those actions
                            // to the sticker itself.
                            if (stickerView.isInDelete(x, y) && stickerView.isFocusable()) {
                                checkTouch = true;
                                break;
                            } else if (stickerView.isInController(x, y) && stickerView.isFocusable()) {
                                checkTouch = true;
                                break;
                            } else if (stickerView.getContentRect().contains(x, y)) {
                                checkTouch = true;
                                // The first tap on an unfocused sticker focuses it and raises it.
                                // It also clears firstTouch, so it falls to the else below and
                                // opens a new double-tap window.
                                if (!stickerView.isFocusable()) {
                                    firstTouch = false;
                                    resetStickersFocus();
                                    stickerView.setFocusable(true);
                                    stickerView.bringToFront();
                                }
                                // Double tap is a second tap on the body within 300 ms. If a first
                                // tap at 1000 ms set timetouch, a tap at 1250 ms (250 ≤ 300) opens
                                // the editor, while one at 1400 ms (400) opens a new window
                                // starting at 1400.
                                if (firstTouch && System.currentTimeMillis() - timetouch <= 300) {
                                    firstTouch = false;
                                    // Only stickers with text, made by addText, open the editor; a
                                    // double tap on an image sticker only closes the window.
                                    if (!stickerView.getText().equals("")) {
                                        toolbarTitle.setText(getResources().getString(R.string.edittext));
                                        kindEdit = 1;
                                        stickerView.setEdit(true);
                                        rltext.setVisibility(View.VISIBLE);
                                        rvtext.setVisibility(View.GONE);
                                        edtext.setVisibility(View.VISIBLE);
                                        // The sticker's stored alignment comes back with the tag
                                        // meanings setAlignText uses: 1 centre, 2 left, 3 right.
                                        ivalign.setTag(stickerView.getAlign());
                                        edtext.requestFocus();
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

                                        // The stored circle value restores the shadow: 1 on, 0
                                        // off.
                                        ivcircle.setTag(stickerView.getCircle());
                                        if (ivcircle.getTag().equals(0)) {
                                            ivcircle.setImageResource(R.drawable.iccircle);
                                            afltext.setShadowLayer(0, 0, 0, Color.WHITE);
                                        } else if (ivcircle.getTag().equals(1)) {
                                            ivcircle.setImageResource(R.drawable.iccirclepressed);
                                            afltext.setShadowLayer(1.6f, 4, 4, Color.WHITE);
                                        }

                                        // Copies the sticker's text, colour and font into the
                                        // panel, updating edtext, the preview and the sample
                                        // fields.
                                        loadSampleText(stickerView.getColor(), stickerView.getFont(), stickerView.getText());

                                        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        // SHOW_IMPLICIT asks for the keyboard as an implicit
                                        // request, as the edit was not started from a tap on
                                        // edtext.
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
            // On ACTION_UP, a touch that hit no sticker clears every sticker's focus, and a touch
            // that hit one calls removeEditReplace.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (!checkTouch) {
                    resetStickersFocus();
                } else {
                    removeEditReplace();
                }
            }
        }
        try {
            // Views receive the event whether or not a sticker was hit.
            return super.dispatchTouchEvent(motionEvent);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Lists the texts asset folder, keeps only names containing thumb_, and prefixes the folder so
     * each entry is an asset path such as texts/thumb_.... A new GalleryAdapter shows them, and
     * setClick registers the handler again because it belongs to the adapter.
     */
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

    /**
     * Same steps as loadABC for the frames folder. Only thumbnails are listed; addFrame derives
     * the full image from the chosen one.
     */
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

    /**
     * Same steps for the snows folder. Every path contains "snows", so setClick sends each item to
     * addSnap whatever its file name.
     */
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

    /**
     * Same steps for the sparkles folder. Every path contains "sparkles", so setClick sends each
     * item to addSnap.
     */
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

    /**
     * Lists every file in stickers, with no thumbnail filter. The folder name "stickers/" does not
     * contain "sticker_", so file names need sticker_ or snap_ for setClick to send them to
     * addSnap.
     */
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
        for (int i = 0; i < listItem.length; i++) {
            listItem[i] = "stickers/" + listItem[i];
        }
        galleryAdapter = new GalleryAdapter(listItem, this);
        rvselect.setAdapter(galleryAdapter);
        setClick();
    }

    /**
     * Lists every file in pattern. The folder name "pattern/" does not contain "pattern_", so file
     * names need pattern_ to reach addPattern, and they must not match an earlier key in setClick.
     */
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

    /**
     * Shows the effect thumbnails from listEffect, so loadListEffect must have filled it; a null
     * list throws here. EffectAdapter also receives rvselect's current height.
     */
    private void loadEffect() {
        listItem = new String[listEffect.size()];
        listItem = listEffect.toArray(listItem);
        // rvselect's height is read at click time, after layout, so it is its real size.
        effectAdapter = new EffectAdapter(listItem, this, rvselect.getHeight());
        rvselect.setAdapter(effectAdapter);
        effectClick();
    }

    /**
     * Reads the effects folder once in onCreate, keeping thumbnail names as effects/... paths; the
     * full lookup images are derived from them when applied. If the listing is null, listEffect is
     * left unset.
     */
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

    /**
     * Fills the font list from the fonts folder, every file prefixed with fonts/, and makes a tap
     * change only the preview font through loadSampleText.
     */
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
                loadSampleText("", itemImage, "");
            }
        });
    }

    /**
     * Applies each non-empty argument to the preview and stores it; an empty string keeps the
     * current value. A swatch passes (colour, "", ""), a font item ("", font, ""), onCreate (first
     * colour, app font, ""), and re-editing a sticker passes all three.
     */
    private void loadSampleText(String colors, String fonts, String texts) {
        if (!texts.equals("")) {
            afltext.setText(texts);
            // Setting edtext fires the TextWatcher, which sets the same text on the preview and
            // textsample again.
            edtext.setText(texts);
            this.textsample = texts;
        }
        if (!colors.equals("")) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            afltext.setTextColor(Color.parseColor(colors));
            this.colorsample = colors;
        }
        if (!fonts.equals("")) {
            // Typeface.createFromAsset builds a new typeface on each call.
            afltext.setTypeface(Typeface.createFromAsset(getAssets(), fonts));
            this.fontsample = fonts;
        }
    }

    /**
     * Hides the soft keyboard through the window token of the focused view; with nothing focused
     * it does nothing.
     */
    private void closeKeyboard() {
        //hide the keyboard
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sets the clickability of the toolbar icons and rlphoto together. Panels pass false when they
     * open and true when they close, so the toolbar does not react under an open panel. ivalign,
     * ivcircle and the panel buttons are outside this set.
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

    /**
     * Receives both the EasyImage picker result and the UCrop result. super runs first. A picked
     * image continues in onPhotosReturned, a cancelled camera shot has its file deleted, and a
     * crop error is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK crop result goes to handleCropResult, and any other result, a cancel too, is
        // passed to EasyImage as a picker result. UCrop errors arrive with a different result
        // code and are checked separately.
        if (resultCode == Activity.RESULT_OK || requestCode != UCrop.REQUEST_CROP) {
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
                        // A cancelled camera capture can still leave a file behind; EasyImage
                        // reports it and it is deleted.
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

    /**
     * Starts UCrop on the first returned file only, writing to Util.CROPPED_IMAGE_NAME in the
     * cache dir, the same output file every time. basisConfig gives the crop the cell's shape and
     * advancedConfig makes it a JPEG.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        File file = returnedPhotos.get(0);
        Uri imageUri = Uri.fromFile(file);
        UCrop uCrop = UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), Util.CROPPED_IMAGE_NAME)));
        advancedConfig(basisConfig(uCrop)).start(EditActivity.this);
    }

    /**
     * Sets the crop aspect ratio to the size of the selected layout and limits the result size.
     */
    private UCrop basisConfig(@NonNull UCrop uCrop) {
        // The crop frame takes the cell's pixel size as its ratio, so a 540×960 cell gives
        // 540:960. The cap of 1440 by 1440 is applied in every case. With checkLayoutClick outside
        // 1 to 6, only the cap is set.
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

    /**
     * Puts the cropped picture into the cell named by checkLayoutClick. For that cell it recycles
     * the bitmap on screen, empties the cell, recycles and replaces bmN, then adds one ImageView
     * sized to cover the cell. A null output URI, or a checkLayoutClick outside 1 to 6, leaves
     * every cell as it was.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // a new photo has no effect applied
            this.isEffectApplied = false;
            // Created before the branch; only the branch for a valid cell adds it.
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
                // File path of the crop output named by the result URI.
                String targetSrc = new File(resultUri.getPath()).getAbsolutePath();
                int mScreenWidth = 1920;
                int mScreenHeight = 1920;
                // Size argument of 960 by 960, half of each 1920 constant.
                int[] mSize = new int[]{mScreenWidth / 2, mScreenHeight / 2};
                this.bm1 = BitmapLoader.load(this, mSize, targetSrc);
                imageView.setImageBitmap(this.bm1);
                layout1.addView(imageView);
                // Cover fit: the width/height ratios decide which side matches the cell. Cell
                // 500×500 (1.0) with bitmap 960×640 (1.5): 1.0 < 1.5, so height 500 and width 500
                // · 960 / 640 = 750, overflowing sideways. Cell 500×250 (2.0): width 500 and
                // height 500 · 640 / 960 = 333. Either way both sides are at least the cell's.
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
                // Same cover fit for cell 2, computed with layout2's size and bm2's size.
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
                // The round cell uses the same cover fit, against the square box given by its
                // width and height.
                if (((float) layout6.getWidth()) / ((float) layout6.getHeight()) >= ((float) this.bm6.getWidth()) / ((float) this.bm6.getHeight())) {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout6.getWidth(), (layout6.getWidth() * this.bm6.getHeight()) / this.bm6.getWidth()));
                } else {
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(layout6.getHeight() * this.bm6.getWidth() / this.bm6.getHeight(), layout6.getHeight()));
                }
            }
        }
    }

    /**
     * Logs the message of the crop error carried in the result intent.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        Log.i("Photos to Collage", cropError.getMessage());
    }

    /**
     * Builder for GridType "0": one cell covering the whole grid, its outline inset by full20 on
     * every side, so a 1000×1000 grid gives the rectangle (10,10) to (990,990). Like every
     * builder, it reads rlgrid's size, so its cells make sense only once rlgrid is laid out, and
     * it paints rlgrid white behind them.
     */
    public static void loadLayout1() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        // Outline points are in the cell's own coordinates, and the last point repeats the first.
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };
        // ShapePolygon gets the context, the outline and the cell's size; the layout params below
        // give the view the same size.
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight());
        // ViewGroups skip their own onDraw by default; setWillNotDraw(false) lets the cell's
        // onDraw run.
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
        rlgrid.addView(layout1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two full-width rows, each H / 2 tall. The top outline runs from y 10 down to H / 2 − 5. The
     * bottom row sits at y H / 2 and its outline starts 5 below its top. With H = 1000 the facing
     * edges are at 495 and 505, a 10 px gap matching the outer margin.
     */
    public static void loadLayout2() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        // setXY receives the cell's offset inside rlgrid. layout1 gets no setXY call here.
        layout2.setXY(0, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Builder for GridType "3". layout1 is the left half at full height, layout2 the top right
     * quarter at (W/2, 0) and layout3 the bottom right quarter at (W/2, H/2), where W and H are
     * rlgrid's size. Edges on the grid border are inset full20 and shared edges half10.
     */
    public static void loadLayout4() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);

        edgePoints = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * layout1 is the top left quarter, layout3 the top right quarter at (W/2, 0) and layout2 the
     * full-width bottom half. Cell numbers follow no fixed position; they only need to agree
     * between the bmN fields, the touch handler and the crop code.
     */
    public static void loadLayout6() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, 0);

        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() - full20, half10),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two columns, each the full height and W / 2 wide: layout1 on the left, layout2 at (W/2, 0).
     * The left outline ends 5 before the middle and the right starts 5 after it.
     */
    public static void loadLayout3() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
                new PointF(full20, rlgrid.getHeight() - full20),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * layout1 is the top left quarter, layout3 the bottom left quarter at (0, H/2) and layout2 the
     * right half at full height.
     */
    public static void loadLayout5() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 2);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20),
                new PointF(half10, rlgrid.getHeight() - full20),
                new PointF(half10, full20)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * layout1 is the full-width top half; the bottom half splits into layout2 at (0, H/2) and
     * layout3 at (W/2, H/2).
     */
    public static void loadLayout7() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() - full20, full20),
                new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        edgePoints = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * A 2×2 grid numbered layout1 top left, layout4 top right, layout2 bottom left and layout3
     * bottom right.
     */
    public static void loadLayout8() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] edgePoints;
        edgePoints = new PointF[]{
                new PointF(full20, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, full20),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, rlgrid.getHeight() / 2 - half10),
                new PointF(full20, full20)
        };
        layout1 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);

        edgePoints = new PointF[]{
                new PointF(half10, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, full20),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, rlgrid.getHeight() / 2 - half10),
                new PointF(half10, full20)
        };
        layout4 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, 0);


        edgePoints = new PointF[]{
                new PointF(full20, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, half10),
                new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, rlgrid.getHeight() / 2 - full20),
                new PointF(full20, half10)
        };
        layout2 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);

        edgePoints = new PointF[]{
                new PointF(half10, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, half10),
                new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, rlgrid.getHeight() / 2 - full20),
                new PointF(half10, half10)
        };
        layout3 = new ShapePolygon(ct, edgePoints, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

	/**
	 * Three full-width rows of H / 3. With H = 900 they sit at y 0, 300 and 600. The outlines
	 * cover 10 to 295, then 305 to 595, then 605 to 890 in grid coordinates, leaving 10 between
	 * rows.
	 */
	public static void loadLayout9() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, half10), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout2.setLayoutParams(lp2);
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 3);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - full20),
				new PointF(full20, rlgrid.getHeight() / 3 - full20), new PointF(full20, half10), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout3.setLayoutParams(lp3);
		rlgrid.addView(layout3);
		// H · 2 / 3 is rounded on its own, so the third row's offset can differ by one pixel from
		// twice the H / 3 used for the second.
		layout3.setXY(0, rlgrid.getHeight() * 2 / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three full-height columns of W / 3: layout1, layout2 at W / 3 and layout3 at W · 2 / 3.
	 */
	public static void loadLayout10() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20), new PointF(half10, full20), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout2.setLayoutParams(lp2);
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 3, 0);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20), new PointF(half10, full20), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout3.setLayoutParams(lp3);
		rlgrid.addView(layout3);
		// W / 3 and W · 2 / 3 round separately. For W = 1001 the columns start at 0, 333 and 667
		// and are each 333 wide.
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * layout1 is the left half at full height; the right half has three stacked thirds, layout2,
	 * layout3 and layout4, at y 0, H / 3 and H · 2 / 3.
	 */
	public static void loadLayout11() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() - full20),
				new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10), new PointF(half10, full20), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 2, 0);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(half10, half10), new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10), new PointF(half10, half10), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);

		PointF[] points4 = new PointF[] { // Rectangle
				new PointF(half10, half10), new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - full20),
				new PointF(half10, rlgrid.getHeight() / 3 - full20), new PointF(half10, half10), };

		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The left half has three stacked thirds, layout1, layout3 and layout4; layout2 is the right
	 * half at full height, at (W/2, 0).
	 */
	public static void loadLayout12() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2,
				rlgrid.getHeight() / 3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, half10), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() / 3);

		PointF[] points4 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - full20),
				new PointF(full20, rlgrid.getHeight() / 3 - full20), new PointF(full20, half10), };

		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(0, rlgrid.getHeight() * 2 / 3);

		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20), new PointF(half10, full20), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight());
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * layout1 is the full-width top half; the bottom half has three columns, layout2, layout3 and
	 * layout4, at x 0, W / 3 and W · 2 / 3.
	 */
	public static void loadLayout13() {

		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
				new PointF(full20, full20), new PointF(rlgrid.getWidth() - full20, full20),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20), new PointF(full20, half10), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(half10, half10), new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, half10), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);

		PointF[] points4 = new PointF[] { // Rectangle
				new PointF(half10, half10), new PointF(rlgrid.getWidth() / 3 - full20, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, half10), };

		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The top half has three columns, layout1, layout3 and layout4; layout2 is the full-width
	 * bottom half.
	 */
	public static void loadLayout14() {

		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points1 = new PointF[] { // Rectangle
		new PointF(full20, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10), new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);

		PointF[] points3 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, full20), };

		layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 3, 0);

		PointF[] points4 = new PointF[] { // Rectangle
				new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, full20), };

		layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() * 2 / 3, 0);

		PointF[] points2 = new PointF[] { // Rectangle
				new PointF(full20, half10), new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20), new PointF(full20, half10), };

		layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

    /**
     * Three columns: layout1 on the left at full height, the middle column split into layout2
     * above and layout4 below, and layout3 on the right at full height.
     */
    public static void loadLayout15() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20), new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20)};
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout1);
        PointF[] points2 = new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, full20)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        PointF[] points4 = new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth() / 3 - half10, half10), new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, half10)};
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        PointF[] points3 = new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - full20, full20), new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() - full20), new PointF(half10, rlgrid.getHeight() - full20), new PointF(half10, full20)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        // setLayerType exists only from API 11. LAYER_TYPE_SOFTWARE makes the cells draw without
        // hardware acceleration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three rows of H / 3: layout1 full width on top, the middle row split into layout2 and
     * layout4, and layout3 full width at the bottom.
     */
    public static void loadLayout16() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth() - full20, full20), new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, full20)};
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout1);
        // The middle row's left cell is half the grid wide; its outline reaches half the width
        // less half10.
        PointF[] points2 = new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth() / 2 - half10, half10), new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10), new PointF(full20, rlgrid.getHeight() / 3 - half10), new PointF(full20, half10)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3);
        PointF[] points4 = new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth() / 2 - full20, half10), new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10), new PointF(half10, rlgrid.getHeight() / 3 - half10), new PointF(half10, half10)};
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        PointF[] points3 = new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth() - full20, half10), new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - full20), new PointF(full20, rlgrid.getHeight() / 3 - full20), new PointF(full20, half10)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth(), rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, (rlgrid.getHeight() * 2) / 3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two rows of H / 2 with unequal columns: on top, layout1 is 2W / 3 wide and layout3 W / 3
     * wide at 2W / 3; below, layout2 is W / 3 wide and layout4 2W / 3 wide at W / 3.
     */
    public static void loadLayout17() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20), new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 2 - half10), new PointF(full20, rlgrid.getHeight() / 2 - half10), new PointF(full20, full20)};
        layout1 = new ShapePolygon(ct, points1, (rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout1);
        PointF[] points3 = new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - full20, full20), new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10), new PointF(half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, full20)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        // Bottom-left cell, one third of the width.
        PointF[] points2 = new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth() / 3 - half10, half10), new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20), new PointF(full20, rlgrid.getHeight() / 2 - full20), new PointF(full20, half10)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 2);
        PointF[] points4 = new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10), new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 2 - full20), new PointF(half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, half10)};
        layout4 = new ShapePolygon(ct, points4, (rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two columns of W / 2 with unequal rows: on the left, layout1 is 2H / 3 tall above layout3 at
     * 2H / 3; on the right, layout2 is H / 3 tall above layout4, which is 2H / 3 tall from H / 3
     * down.
     */
    public static void loadLayout18() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth() / 2 - half10, full20), new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() * 2 / 3 - half10), new PointF(full20, rlgrid.getHeight() * 2 / 3 - half10), new PointF(full20, full20)};
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 2, (rlgrid.getHeight() * 2) / 3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, (rlgrid.getHeight() * 2) / 3));
        rlgrid.addView(layout1);
        PointF[] points3 = new PointF[]{new PointF(full20, half10), new PointF(rlgrid.getWidth() / 2 - half10, half10), new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - full20), new PointF(full20, rlgrid.getHeight() / 3 - full20), new PointF(full20, half10)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout3);
        layout3.setXY(0, (rlgrid.getHeight() * 2) / 3);
        PointF[] points2 = new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth() / 2 - full20, full20), new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10), new PointF(half10, rlgrid.getHeight() / 3 - half10), new PointF(half10, full20)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 2, 0);
        PointF[] points4 = new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth() / 2 - full20, half10), new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() * 2 / 3 - full20), new PointF(half10, rlgrid.getHeight() * 2 / 3 - full20), new PointF(half10, half10)};
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 2, (rlgrid.getHeight() * 2) / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 2, (rlgrid.getHeight() * 2) / 3));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three columns: layout1 and layout2 fill the left and middle thirds at full height, and the
     * right third splits into layout3 above and layout4 below.
     */
    public static void loadLayout19() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF[] points1 = new PointF[]{new PointF(full20, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20), new PointF(full20, rlgrid.getHeight() - full20), new PointF(full20, full20)};
        layout1 = new ShapePolygon(ct, points1, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout1);
        PointF[] points2 = new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, full20), new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20), new PointF(half10, rlgrid.getHeight() - full20), new PointF(half10, full20)};
        layout2 = new ShapePolygon(ct, points2, rlgrid.getWidth() / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        PointF[] points3 = new PointF[]{new PointF(half10, full20), new PointF(rlgrid.getWidth() / 3 - full20, full20), new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10), new PointF(half10, rlgrid.getHeight() / 2 - half10), new PointF(half10, full20)};
        layout3 = new ShapePolygon(ct, points3, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout3);
        layout3.setXY((rlgrid.getWidth() * 2) / 3, 0);
        PointF[] points4 = new PointF[]{new PointF(half10, half10), new PointF(rlgrid.getWidth() / 3 - full20, half10), new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - full20), new PointF(half10, rlgrid.getHeight() / 2 - full20), new PointF(half10, half10)};
        layout4 = new ShapePolygon(ct, points4, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
        rlgrid.addView(layout4);
        layout4.setXY((rlgrid.getWidth() * 2) / 3, rlgrid.getHeight() / 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

	/**
	 * Width and height are read once into locals that every later expression reuses. The left
	 * third splits into layout1 above and layout4 below; layout2 and layout3 fill the middle and
	 * right thirds at full height.
	 */
	public static void loadLayout20()
	{
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX / 3 - half10, full20),
			      new PointF(FullX / 3 - half10, FullY/2  - half10),
			      new PointF(full20, FullY/2 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX / 3, FullY /2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX / 3, FullY /2);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		PointF[] l4 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 3 - half10, half10),
			      new PointF(FullX / 3 - half10, FullY/2  - full20),
			      new PointF(full20, FullY/2 - full20),
			      new PointF(full20, half10)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX / 3, FullY /2);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 3, FullY /2);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(0, FullY/2 );
		
		PointF[] l2 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 3 - half10, full20),
			      new PointF(FullX / 3 - half10, FullY  - full20),
			      new PointF(half10, FullY - full20),
			      new PointF(half10, full20)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX / 3, FullY);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 3, FullY);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(FullX / 3, 0);
		
		
		PointF[] l3 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 3 - full20, full20),
			      new PointF(FullX / 3 - full20, FullY  - full20),
			      new PointF(half10, FullY - full20),
			      new PointF(half10, full20)
			    };
		layout3 = new ShapePolygon(ct, l3, FullX / 3, FullY);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 3, FullY);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(FullX * 2/3, 0);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}

	/**
	 * Three rows of H / 3: the top row splits into layout1 and layout4, then layout2 and layout3
	 * each span the full width.
	 */
	public static void loadLayout21()
	{
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX / 2 - half10, full20),
			      new PointF(FullX / 2 - half10, FullY /3 - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX / 2, FullY /3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		PointF[] l4 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 2 - full20, full20),
			      new PointF(FullX / 2 - full20, FullY/3  - half10),
			      new PointF(half10, FullY/3 - half10),
			      new PointF(half10, full20)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX / 2, FullY /3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(FullX/2, 0);
		
		PointF[] l2 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX - full20, half10),
			      new PointF(FullX - full20, FullY/3  - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, half10)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX, FullY/3);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX, FullY/3);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(0, FullY/3);
		
		
		PointF[] l3 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX - full20, half10),
			      new PointF(FullX - full20, FullY/3  - full20),
			      new PointF(full20, FullY/3 - full20),
			      new PointF(full20, half10)
			    };
		layout3 = new ShapePolygon(ct, l3, FullX, FullY/3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX, FullY/3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(0, FullY*2/3);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}

	/**
	 * Three rows of H / 3: layout1 and layout2 each span the full width, and the bottom row splits
	 * into layout3 and layout4.
	 */
	public static void loadLayout22()
	{
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX - full20, full20),
			      new PointF(FullX - full20, FullY /3 - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX, FullY /3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX, FullY /3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		
		PointF[] l2 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX - full20, half10),
			      new PointF(FullX - full20, FullY/3  - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, half10)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX, FullY/3);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX, FullY/3);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(0, FullY/3);
		
		PointF[] l3 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 2 - half10, half10),
			      new PointF(FullX / 2- half10, FullY/3  - full20),
			      new PointF(full20, FullY/3 - full20),
			      new PointF(full20, half10)
			    };
		layout3 = new ShapePolygon(ct, l3, FullX/2, FullY/3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX/2, FullY/3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(0, FullY*2/3);
		
		
		PointF[] l4 = new PointF[]{
			      new PointF(half10, half10),
			      new PointF(FullX / 2 - full20, half10),
			      new PointF(FullX / 2- full20, FullY/3  - full20),
			      new PointF(half10, FullY/3 - full20),
			      new PointF(half10, half10)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX/2, FullY/3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX/2, FullY/3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(FullX/2, FullY*2/3);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}

	/**
	 * Five cells. The left half splits into layout1 above and layout5 below at H / 2. The right
	 * half splits into thirds, layout2, layout3 and layout4, so the divider heights on the two
	 * sides do not line up.
	 */
	public static void loadLayout23()
	{
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX / 2 - half10, full20),
			      new PointF(FullX / 2 - half10, FullY /2 - half10),
			      new PointF(full20, FullY/2 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX / 2, FullY /2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /2);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		
		PointF[] l5 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 2 - half10, half10),
			      new PointF(FullX / 2 - half10, FullY/2  - full20),
			      new PointF(full20, FullY/2 - full20),
			      new PointF(full20, half10)
			    };
			layout5 = new ShapePolygon(ct, l5, FullX / 2, FullY /2);
	layout5.setWillNotDraw(false);
	lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /2);
	layout5.setLayoutParams(lp);
	rlgrid.addView(layout5);
	layout5.setXY(0, FullY/2);
		PointF[] l2 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 2 - full20, full20),
			      new PointF(FullX / 2 - full20, FullY/3  - half10),
			      new PointF(half10, FullY/3 - half10),
			      new PointF(half10, full20)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX / 2, FullY/3);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY/3);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(FullX/2, 0);
		
		PointF[] l3 = new PointF[]{
			      new PointF(half10, half10),
			      new PointF(FullX / 2 - full20, half10),
			      new PointF(FullX / 2 - full20, FullY/3  - half10),
			      new PointF(half10, FullY/3 - half10),
			      new PointF(half10, half10)
			    };
		layout3 = new ShapePolygon(ct, l3, FullX / 2, FullY /3);
		layout3.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout3.setLayoutParams(lp);
		rlgrid.addView(layout3);
		layout3.setXY(FullX/2, FullY/3);
		
		PointF[] l4 = new PointF[]{
			      new PointF(half10, half10),
			      new PointF(FullX / 2 - full20, half10),
			      new PointF(FullX / 2 - full20, FullY/3  - full20),
			      new PointF(half10, FullY/3 - full20),
			      new PointF(half10, half10)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX / 2, FullY /3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(FullX/2, FullY*2/3);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}

	/**
	 * Five cells. The left half splits into thirds, layout1, layout3 and layout4. The right half
	 * splits at H / 2 into layout2 above and layout5 below.
	 */
	public static void loadLayout24()
	{
		int FullX = rlgrid.getWidth();
		int FullY = rlgrid.getHeight();
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] l1 = new PointF[]{
			      new PointF(full20, full20),
			      new PointF(FullX / 2 - half10, full20),
			      new PointF(FullX / 2 - half10, FullY /3 - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, full20)
			    };
				layout1 = new ShapePolygon(ct, l1, FullX / 2, FullY /3);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
		layout1.setLayoutParams(lp);
		rlgrid.addView(layout1);
		
		PointF[] l3 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 2 - half10, half10),
			      new PointF(FullX / 2 - half10, FullY/3  - half10),
			      new PointF(full20, FullY/3 - half10),
			      new PointF(full20, half10)
			    };
			layout3 = new ShapePolygon(ct, l3, FullX / 2, FullY /3);
	layout3.setWillNotDraw(false);
	lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /3);
	layout3.setLayoutParams(lp);
	rlgrid.addView(layout3);
	layout3.setXY(0, FullY/3);
	
		PointF[] l4 = new PointF[]{
			      new PointF(full20, half10),
			      new PointF(FullX / 2 - half10, half10),
			      new PointF(FullX / 2 - half10, FullY/3  - full20),
			      new PointF(full20, FullY/3 - full20),
			      new PointF(full20, half10)
			    };
		layout4 = new ShapePolygon(ct, l4, FullX / 2, FullY/3);
		layout4.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY/3);
		layout4.setLayoutParams(lp);
		rlgrid.addView(layout4);
		layout4.setXY(0, FullY*2/3);
		
		PointF[] l2 = new PointF[]{
			      new PointF(half10, full20),
			      new PointF(FullX / 2 - full20, full20),
			      new PointF(FullX / 2 - full20, FullY/2  - half10),
			      new PointF(half10, FullY/2 - half10),
			      new PointF(half10, full20)
			    };
		layout2 = new ShapePolygon(ct, l2, FullX / 2, FullY/2);
		layout2.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY/2);
		layout2.setLayoutParams(lp);
		rlgrid.addView(layout2);
		layout2.setXY(FullX/2, 0);
		
		PointF[] l5 = new PointF[]{
			      new PointF(half10, half10),
			      new PointF(FullX / 2 - full20, half10),
			      new PointF(FullX / 2 - full20, FullY/2  - full20),
			      new PointF(half10, FullY/2 - full20),
			      new PointF(half10, half10)
			    };
		layout5 = new ShapePolygon(ct, l5, FullX / 2, FullY /2);
		layout5.setWillNotDraw(false);
		lp = new RelativeLayout.LayoutParams(FullX / 2, FullY /2);
		layout5.setLayoutParams(lp);
		rlgrid.addView(layout5);
		layout5.setXY(FullX/2, FullY/2);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		}
	}

	/**
	 * Five cells. The top half splits into layout1 and layout5 at W / 2. The bottom half splits
	 * into thirds, layout2, layout3 and layout4.
	 */
	public static void loadLayout25() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct, new PointF[] {new PointF(full20, full20), 
				new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, full20)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		layout5 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth() / 2, 0);
		
		layout2 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);
		

		layout3 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		
		layout4 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 3 - full20, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Five cells. The top half splits into thirds, layout1, layout3 and layout4. The bottom half
	 * splits into layout2 and layout5 at W / 2.
	 */
	public static void loadLayout26() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct, new PointF[] {new PointF(full20, full20), 
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);
		

		layout3 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 3, 0);
		
		layout4 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() * 2 / 3, 0);
		
		layout2 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, half10)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 2);
		
		layout5 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Five cells in three columns: the left third splits into layout1 and layout4, layout2 fills
	 * the middle third at full height, and the right third splits into layout3 and layout5.
	 */
	public static void loadLayout27() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct, new PointF[] {new PointF(full20, full20), 
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, rlgrid.getHeight() / 2 - half10),
				new PointF(full20, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);
		
		layout4 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() / 3 - half10, half10),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, rlgrid.getHeight() / 2 - full20),
				new PointF(full20, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout4);
		layout4.setXY(0, rlgrid.getHeight() / 2);
		
		layout2 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 3 - half10, full20),
				new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20),
				new PointF(half10, rlgrid.getHeight() - full20),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth() / 3, 0);

		layout3 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 3 - full20, full20),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, rlgrid.getHeight() / 2 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);
		
		layout5 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 3 - full20, half10),
				new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, rlgrid.getHeight() / 2 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 3, rlgrid.getHeight() / 2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 2));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() / 2);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Five cells in three rows: the top row splits into layout1 and layout4, layout2 spans the
	 * middle row, and the bottom row splits into layout3 and layout5.
	 */
	public static void loadLayout28() {
		rlgrid.setBackgroundColor(Color.WHITE);
		
		layout1 = new ShapePolygon(ct, new PointF[] {new PointF(full20, full20), 
				new PointF(rlgrid.getWidth() / 2 - half10, full20),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, full20)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
		rlgrid.addView(layout1);

		layout4 = new ShapePolygon(ct, new PointF[] {new PointF(half10, full20), 
				new PointF(rlgrid.getWidth() / 2 - full20, full20),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, rlgrid.getHeight() / 3 - half10),
				new PointF(half10, full20)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth() / 2, 0);
		
		layout2 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() - full20, half10),
				new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, rlgrid.getHeight() / 3 - half10),
				new PointF(full20, half10)
				}, rlgrid.getWidth(), rlgrid.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 3));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight() / 3);
		
		layout3 = new ShapePolygon(ct, new PointF[] {new PointF(full20, half10), 
				new PointF(rlgrid.getWidth() / 2 - half10, half10),
				new PointF(rlgrid.getWidth() / 2 - half10, rlgrid.getHeight() / 3 - full20),
				new PointF(full20, rlgrid.getHeight() / 3 - full20),
				new PointF(full20, half10)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() * 2 / 3);
		
		layout5 = new ShapePolygon(ct, new PointF[] {new PointF(half10, half10), 
				new PointF(rlgrid.getWidth() / 2 - full20, half10),
				new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 3 - full20),
				new PointF(half10, rlgrid.getHeight() / 3 - full20),
				new PointF(half10, half10)
				}, rlgrid.getWidth() / 2, rlgrid.getHeight() / 3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight() / 3));
		rlgrid.addView(layout5);
		layout5.setXY(rlgrid.getWidth() / 2, rlgrid.getHeight() * 2 / 3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

		/**
		 * Five cells in three columns: the left third splits into layout1 and layout4, the middle
		 * third into layout2 and layout5, and layout3 fills the right third at full height.
		 */
		public static void loadLayout29() {
			//polygon1
			rlgrid.setBackgroundColor(Color.WHITE);
			// s holds the inset for the edges being built and is reassigned before each cell; the
			// outlines also use full20 and half10 directly.
			int s = full20;
			PointF [] p = new PointF[5];
			p[0]=new PointF(s,s);
			p[1]=new PointF(rlgrid.getWidth()/3-half10,s);
			p[2]=new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-half10);
			p[3]=new PointF(s,rlgrid.getHeight()/2-half10);
			p[4]=new PointF(s,s); 
			
			layout1 = new ShapePolygon(ct,p,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
			layout1.setWillNotDraw(false);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
			layout1.setLayoutParams(rp);
			rlgrid.addView(layout1);
			
			//polygon4
			s = full20;
			PointF [] p1  = new PointF[5];
			p1[0] = new PointF(s,half10);
			p1[1] = new PointF(rlgrid.getWidth()/3-half10,half10);
			p1[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-s);
			p1[3] = new PointF(s,rlgrid.getHeight()/2-s);
			p1[4] = new PointF(s,half10);
		
				
			layout4 = new ShapePolygon(ct,p1,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout4.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout4.setLayoutParams(rp3);
				rlgrid.addView(layout4);
				layout4.setXY(0, rlgrid.getHeight()/2);
			
			//polygon2
				s = full20;
				PointF [] p2  = new PointF[5];
				p2[0] = new PointF(half10,s);
				p2[1] = new PointF(rlgrid.getWidth()/3-half10,s);
				p2[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-half10);
				p2[3] = new PointF(half10,rlgrid.getHeight()/2-half10);
				p2[4] = new PointF(half10,s);
				
				layout2 = new ShapePolygon(ct,p2,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout2.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout2.setLayoutParams(rp2);
				rlgrid.addView(layout2);
				layout2.setXY(rlgrid.getWidth()/3, 0);
			
				
				//polygon5
				s = half10;
				PointF [] p4  = new PointF[5];
				p4[0] = new PointF(s,s);
				p4[1] = new PointF(rlgrid.getWidth()/3-half10,s);
				p4[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-full20);
				p4[3] = new PointF(s,rlgrid.getHeight()/2-full20);
				p4[4] = new PointF(s,s);
				
				layout5 = new ShapePolygon(ct,p4,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout5.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp4 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout5.setLayoutParams(rp4);
				rlgrid.addView(layout5);
				layout5.setXY(rlgrid.getWidth()/3,rlgrid.getHeight()/2);
				
				//polygon3
				s = full20;
				PointF [] p3 = new PointF[5];  
				p3[0]=new PointF(half10,s);
				p3[1]=new PointF(rlgrid.getWidth()/3-full20,full20);
				p3[2]=new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()-full20);
				p3[3]=new PointF(half10,rlgrid.getHeight()-full20);
				p3[4]=new PointF(half10,s); 
				
				layout3 = new ShapePolygon(ct,p3,rlgrid.getWidth()/3 ,rlgrid.getHeight());
					layout3.setWillNotDraw(false);
					RelativeLayout.LayoutParams rp5 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
					layout3.setLayoutParams(rp5);
					rlgrid.addView(layout3);
					layout3.setXY(rlgrid.getWidth()*2/3, 0);
					if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB){
						layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
					}
					
		}

		/**
		 * Five cells in three columns: layout1 fills the left third at full height, the middle
		 * third splits into layout2 and layout4, and the right third into layout3 and layout5.
		 */
		public static void loadLayout30(){
			//polygon1
			rlgrid.setBackgroundColor(Color.WHITE);
			int s = full20;
			PointF [] p = new PointF[5];
			p[0]=new PointF(s,s);
			p[1]=new PointF(rlgrid.getWidth()/3-half10,s);
			p[2]=new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()-s);
			p[3]=new PointF(s,rlgrid.getHeight()-s);
			p[4]=new PointF(s,s); 
			
			layout1 = new ShapePolygon(ct,p,rlgrid.getWidth()/3 ,rlgrid.getHeight());
			layout1.setWillNotDraw(false);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight());
			layout1.setLayoutParams(rp);
			rlgrid.addView(layout1);
			
			//polygon2
			s = full20;
			PointF [] p4  = new PointF[5];
			p4[0]  = new PointF(half10,s);
			p4[1] = new PointF(rlgrid.getWidth()/3-half10,s);
			p4[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-half10);
			p4[3] = new PointF(half10,rlgrid.getHeight()/2-half10);
			p4[4] = new PointF(half10,s);
			
				
				layout2 = new ShapePolygon(ct,p4,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout2.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout2.setLayoutParams(rp3);
				rlgrid.addView(layout2);
				layout2.setXY(rlgrid.getWidth()/3, 0);
			
				//polygon4
				s = half10;
				PointF [] p1  = new PointF[5];
				p1[0] = new PointF(s,s);
				p1[1] = new PointF(rlgrid.getWidth()/3-half10,s);
				p1[2] = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/2-full20);
				p1[3] = new PointF(s,rlgrid.getHeight()/2-full20);
				p1[4] = new PointF(s,s);
				
				layout4 = new ShapePolygon(ct,p1,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
				layout4.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp4 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
				layout4.setLayoutParams(rp4);
				rlgrid.addView(layout4);
				layout4.setXY(rlgrid.getWidth()/3,rlgrid.getHeight()/2);
				
				//polygon3
				s = full20;
				PointF [] p2 = new PointF[5];
				p2[0] = new PointF(half10,s);
				p2[1] = new PointF(rlgrid.getWidth()/3-s,s);
				p2[2] = new PointF(rlgrid.getWidth()/3-s,rlgrid.getHeight()/2-half10);
				p2[3] = new PointF(half10,rlgrid.getHeight()/2-half10);
				p2[4] = new PointF(half10,s);
				
				layout3 = new ShapePolygon(ct,p2,rlgrid.getWidth()/3 ,rlgrid.getHeight()/2);
					layout3.setWillNotDraw(false);
					RelativeLayout.LayoutParams rp5 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
					layout3.setLayoutParams(rp5);
					rlgrid.addView(layout3);
					layout3.setXY(rlgrid.getWidth()*2/3, 0);
					
					//polygon5
					s = half10;
					PointF [] p3 = new PointF[5];
					p3[0] = new PointF(s,s);
					p3[1] = new PointF(rlgrid.getWidth()/3-full20,half10);
					p3[2] = new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()/2-full20);
					p3[3] = new PointF(half10,rlgrid.getHeight()/2-full20);
					p3[4] = new PointF(half10,s);
				
					layout5 = new ShapePolygon(ct,p3,rlgrid.getWidth()/3, rlgrid.getHeight()/2 );
						layout5.setWillNotDraw(false);
						RelativeLayout.LayoutParams rp6 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/3, rlgrid.getHeight()/2);
						layout5.setLayoutParams(rp6);
						rlgrid.addView(layout5);
						layout5.setXY(rlgrid.getWidth()*2/3, rlgrid.getHeight()/2);
						if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB){
							layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						}
				}

		/**
		 * Five cells in three rows: the top row splits into layout1 and layout4, the middle row
		 * into layout2 and layout5, and layout3 spans the bottom row.
		 */
		public static void loadLayout31(){
			rlgrid.setBackgroundColor(Color.WHITE);
			int s = full20;
			PointF [] p = new PointF[5];
			p[0]=new PointF(s,s);
			p[1]=new PointF(rlgrid.getWidth()/2-half10,s);
			p[2]=new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10);
			p[3]=new PointF(s,rlgrid.getHeight()/3-half10);
			p[4]=new PointF(s,s); 
			
			layout1 = new ShapePolygon(ct,p,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
			layout1.setWillNotDraw(false);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
			layout1.setLayoutParams(rp);
			rlgrid.addView(layout1);
			
			//polygon4
			s = full20;
			PointF [] p1  = new PointF[5];
			p1[0] = new PointF(half10,s);
			p1[1] = new PointF(rlgrid.getWidth()/2-s,s);
			p1[2] = new PointF(rlgrid.getWidth()/2-s,rlgrid.getHeight()/3-half10);
			p1[3] = new PointF(half10,rlgrid.getHeight()/3-half10);
			p1[4] = new PointF(half10,s);
			
			layout4 = new ShapePolygon(ct,p1,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout4.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp1 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout4.setLayoutParams(rp1);
				rlgrid.addView(layout4);
				layout4.setXY(rlgrid.getWidth()/2, 0);
				
				//polygon2
				
				s = half10;
				PointF [] p2  = new PointF[5];
				p2[0] = new PointF(full20,s);
				p2[1] = new PointF(rlgrid.getWidth()/2-half10,s);
				p2[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10);
				p2[3] = new PointF(full20,rlgrid.getHeight()/3-half10);
				p2[4] = new PointF(full20,s);
				
				layout2 = new ShapePolygon(ct,p2,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout2.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout2.setLayoutParams(rp2);
				rlgrid.addView(layout2);
				layout2.setXY(0, rlgrid.getHeight()/3);
			
				//polygon5
				s = half10;
				PointF [] p3 = new PointF[5];
				p3[0] = new PointF(s,s);
				p3[1] = new PointF(rlgrid.getWidth()/2-full20,half10);
				p3[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10);
				p3[3] = new PointF(s,rlgrid.getHeight()/3-half10);
				p3[4] = new PointF(s,s);
				
				layout5 = new ShapePolygon(ct,p3,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout5.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout5.setLayoutParams(rp3);
				rlgrid.addView(layout5);
				layout5.setXY(rlgrid.getWidth()/2,rlgrid.getHeight()/3);
				
				//polygon3
				s = full20;
				PointF [] p4 = new PointF[5];  
				p4[0]=new PointF(full20,half10);
				p4[1]=new PointF(rlgrid.getWidth()-full20,half10);
				p4[2]=new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-full20);
				p4[3]=new PointF(full20,rlgrid.getHeight()/3-full20);
				p4[4]=new PointF(full20,half10); 
				
				layout3 = new ShapePolygon(ct,p4,rlgrid.getWidth() ,rlgrid.getHeight()/3);
					layout3.setWillNotDraw(false);
					RelativeLayout.LayoutParams rp4 = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
					layout3.setLayoutParams(rp4);
					rlgrid.addView(layout3);
					layout3.setXY(0, rlgrid.getHeight()*2/3);
					if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB){
						layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
					}
			
		}

		/**
		 * Five cells in three rows: layout1 spans the top row, the middle row splits into layout2
		 * and layout4, and the bottom row into layout3 and layout5.
		 */
		public static void loadLayout32()
		{
			rlgrid.setBackgroundColor(Color.WHITE);
			int s = full20;
			PointF [] p = new PointF[5];
			p[0]=new PointF(s,s);
			p[1]=new PointF(rlgrid.getWidth()-full20,full20);
			p[2]=new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/3-half10);
			p[3]=new PointF(s,rlgrid.getHeight()/3-half10);
			p[4]=new PointF(s,s); 
			
			layout1 = new ShapePolygon(ct,p,rlgrid.getWidth() ,rlgrid.getHeight()/3);
			layout1.setWillNotDraw(false);
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/3);
			layout1.setLayoutParams(rp);
			rlgrid.addView(layout1);
			
			//polygon2
			s = full20;
			PointF [] p1  = new PointF[5];
			p1[0] = new PointF(full20,half10);
			p1[1] = new PointF(rlgrid.getWidth()/2-half10,half10);
			p1[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-half10);
			p1[3] = new PointF(full20,rlgrid.getHeight()/3-half10);
			p1[4] = new PointF(full20,half10);
			
			layout2 = new ShapePolygon(ct,p1,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout2.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp1 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout2.setLayoutParams(rp1);
				rlgrid.addView(layout2);
				layout2.setXY(0, rlgrid.getHeight()/3);
				
				//polygon4
				s = half10;
				PointF [] p2  = new PointF[5];
				p2[0] = new PointF(s,s);
				p2[1] = new PointF(rlgrid.getWidth()/2-full20,half10);
				p2[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-half10);
				p2[3] = new PointF(half10,rlgrid.getHeight()/3-half10);
				p2[4] = new PointF(half10,s);
				
				layout4 = new ShapePolygon(ct,p2,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
				layout4.setWillNotDraw(false);
				RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
				layout4.setLayoutParams(rp2);
				rlgrid.addView(layout4);
				layout4.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
			
				//polygon3
				s = full20;
				PointF [] p3 = new PointF[5];
				p3[0] = new PointF(full20,half10);
				p3[1] = new PointF(rlgrid.getWidth()/2-half10,half10);
				p3[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/3-full20);
				p3[3] = new PointF(full20,rlgrid.getHeight()/3-full20);
				p3[4] = new PointF(full20,half10);
				
				layout3 = new ShapePolygon(ct,p3,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
					layout3.setWillNotDraw(false);
					RelativeLayout.LayoutParams rp3 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
					layout3.setLayoutParams(rp3);
					rlgrid.addView(layout3);
					layout3.setXY(0,rlgrid.getHeight()*2/3);
					
					//polygon5
					
					s = half10;
					PointF [] p4  = new PointF[5];
					p4[0] = new PointF(s,s);
					p4[1] = new PointF(rlgrid.getWidth()/2-full20,half10);
					p4[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()/3-full20);
					p4[3] = new PointF(half10,rlgrid.getHeight()/3-full20);
					p4[4] = new PointF(half10,s);
					
					layout5 = new ShapePolygon(ct,p4,rlgrid.getWidth()/2 ,rlgrid.getHeight()/3);
						layout5.setWillNotDraw(false);
						RelativeLayout.LayoutParams rp4 = new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/3);
						layout5.setLayoutParams(rp4);
						rlgrid.addView(layout5);
						layout5.setXY(rlgrid.getWidth()/2,rlgrid.getHeight()*2/3);
						if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB){
							layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
							layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						}
		}

    /**
     * Pinwheel on a 3×3 grid of thirds: layout1 covers the top two thirds of the width, layout2
     * the right column down to 2H / 3, layout4 the bottom two thirds of the width from W / 3,
     * layout3 the left column from H / 3, and layout5 the centre square.
     */
    public static void loadLayout33() {
        rlgrid.setBackgroundColor(Color.WHITE);
        
        PointF[] p1 = new PointF[5];

        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20);
        
        p1[2] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p1[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p1[4] = new PointF(full20, full20);
        
        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3) );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout1);
        
        PointF[] p2 = new PointF[5];
        
        p2[0] = new PointF(half10, full20);
        p2[1] = new PointF(rlgrid.getWidth() / 3 - full20, full20);
        
        p2[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() * 2 / 3 - half10);
        p2[3] = new PointF(half10, rlgrid.getHeight() * 2 / 3 - half10);
        
        p2[4] = new PointF(half10, full20);
        
        layout2 = new ShapePolygon(ct, p2, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() * 2 / 3) );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3)));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() * 2 / 3 , 0);
        
        PointF[] p4 = new PointF[5];
        
        p4[0] = new PointF(half10, half10);
        p4[1] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10);
        
        p4[2] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - full20);
        p4[3] = new PointF(half10, rlgrid.getHeight() / 3 - full20);
        
        p4[4] = new PointF(half10, half10);
        
        layout4 = new ShapePolygon(ct, p4, (rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3) );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3 );
        
        PointF[] p3 = new PointF[5];
        
        p3[0] = new PointF(full20, half10);
        p3[1] = new PointF(rlgrid.getWidth() / 3 - half10, half10);
        
        p3[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() * 2 / 3 - full20);
        p3[3] = new PointF(full20, rlgrid.getHeight() * 2 / 3 - full20);
        
        p3[4] = new PointF(full20, half10);
        
        layout3 = new ShapePolygon(ct, p3, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() * 2 / 3) );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3)));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() / 3 );
        
        PointF[] p5 = new PointF[5];
        
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF(rlgrid.getWidth() / 3 - half10, half10);
        
        p5[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p5[3] = new PointF(half10, rlgrid.getHeight() / 3 - half10);
        
        p5[4] = new PointF(half10, half10);
        
        layout5 = new ShapePolygon(ct, p5, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3 );
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Five cells in three rows: on top, layout1 is 2W / 3 wide and layout4 W / 3 wide; layout2
     * spans the middle row; at the bottom, layout3 is W / 3 wide and layout5 2W / 3 wide at W / 3.
     */
    public static void loadLayout34() {
        rlgrid.setBackgroundColor(Color.WHITE);
        
        PointF[] p1 = new PointF[5];

        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, full20);
        
        p1[2] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p1[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p1[4] = new PointF(full20, full20);
        
        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3) );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout1);
        
        PointF[] p2 = new PointF[5];
        
        p2[0] = new PointF(half10, full20);
        p2[1] = new PointF(rlgrid.getWidth() / 3 - full20, full20);
        
        p2[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - half10);
        p2[3] = new PointF(half10, rlgrid.getHeight() / 3 - half10);
        
        p2[4] = new PointF(half10, full20);
        
        layout4 = new ShapePolygon(ct, p2, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() / 3) );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() * 2 / 3 , 0);
        
        PointF[] p4 = new PointF[5];
        
        p4[0] = new PointF(full20, half10);
        p4[1] = new PointF(rlgrid.getWidth() - full20, half10);
        
        p4[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10);
        p4[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p4[4] = new PointF(full20, half10);
        
        layout2 = new ShapePolygon(ct, p4, (rlgrid.getWidth()), (rlgrid.getHeight() / 3) );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams((rlgrid.getWidth()), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3 );
        
        PointF[] p3 = new PointF[5];
        
        p3[0] = new PointF(full20, half10);
        p3[1] = new PointF(rlgrid.getWidth() / 3 - half10, half10);
        
        p3[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - full20);
        p3[3] = new PointF(full20, rlgrid.getHeight() / 3 - full20);
        
        p3[4] = new PointF(full20, half10);
        
        layout3 = new ShapePolygon(ct, p3, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() / 3) );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);
        
        PointF[] p5 = new PointF[5];
        
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, half10);
        
        p5[2] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - full20);
        p5[3] = new PointF(half10, rlgrid.getHeight() / 3 - full20);
        
        p5[4] = new PointF(half10, half10);
        
        layout5 = new ShapePolygon(ct, p5, (rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3) );
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth() / 3, rlgrid.getHeight() * 2 / 3);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Five cells in three rows, the mirror of the previous layout: on top, layout1 is W / 3 and
     * layout4 2W / 3 wide; layout2 spans the middle; at the bottom, layout3 is 2W / 3 and layout5
     * W / 3 wide.
     */
    public static void loadLayout35() {
        rlgrid.setBackgroundColor(Color.WHITE);
        
        PointF[] p1 = new PointF[5];

        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF(rlgrid.getWidth() / 3 - half10, full20);
        
        p1[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p1[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p1[4] = new PointF(full20, full20);
        
        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout1);
        
        PointF[] p2 = new PointF[5];
        
        p2[0] = new PointF(half10, full20);
        p2[1] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, full20);
        
        p2[2] = new PointF(rlgrid.getWidth() * 2 / 3 - full20, rlgrid.getHeight() / 3 - half10);
        p2[3] = new PointF(half10, rlgrid.getHeight() / 3 - half10);
        
        p2[4] = new PointF(half10, full20);
        
        layout4 = new ShapePolygon(ct, p2, (rlgrid.getWidth() * 2 / 3 ), (rlgrid.getHeight() / 3) );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth() / 3, 0);
        
        PointF[] p4 = new PointF[5];
        
        p4[0] = new PointF(full20, half10);
        p4[1] = new PointF(rlgrid.getWidth() - full20, half10);
        
        p4[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() / 3 - half10);
        p4[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p4[4] = new PointF(full20, half10);
        
        layout2 = new ShapePolygon(ct, p4, (rlgrid.getWidth()), (rlgrid.getHeight() / 3) );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams((rlgrid.getWidth()), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout2);
        layout2.setXY(0, rlgrid.getHeight() / 3 );
        
        PointF[] p3 = new PointF[5];
        
        p3[0] = new PointF(full20, half10);
        p3[1] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, half10);
        
        p3[2] = new PointF(rlgrid.getWidth() * 2 / 3 - half10, rlgrid.getHeight() / 3 - full20);
        p3[3] = new PointF(full20, rlgrid.getHeight() / 3 - full20);
        
        p3[4] = new PointF(full20, half10);
        
        layout3 = new ShapePolygon(ct, p3, (rlgrid.getWidth() * 2 / 3 ), (rlgrid.getHeight() / 3) );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams((rlgrid.getWidth() * 2 / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout3);
        layout3.setXY(0, rlgrid.getHeight() * 2 / 3);
        
        PointF[] p5 = new PointF[5];
        
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF(rlgrid.getWidth() / 3 - full20, half10);
        
        p5[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - full20);
        p5[3] = new PointF(half10, rlgrid.getHeight() / 3 - full20);
        
        p5[4] = new PointF(half10, half10);
        
        layout5 = new ShapePolygon(ct, p5, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout5);
        layout5.setXY( rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() * 2 / 3);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Five cells in three columns: on the left, layout1 is the top third and layout4 the lower two
     * thirds; layout2 fills the middle column; on the right, layout3 is the upper two thirds and
     * layout5 the bottom third.
     */
    public static void loadLayout36() {
        rlgrid.setBackgroundColor(Color.WHITE);
        
        PointF[] p1 = new PointF[5];

        p1[0] = new PointF(full20, full20);
        p1[1] = new PointF(rlgrid.getWidth() / 3 - half10, full20);
        
        p1[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() / 3 - half10);
        p1[3] = new PointF(full20, rlgrid.getHeight() / 3 - half10);
        
        p1[4] = new PointF(full20, full20);
        
        layout1 = new ShapePolygon(ct, p1, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout1);
        
        PointF[] p2 = new PointF[5];
        
        p2[0] = new PointF(full20, half10);
        p2[1] = new PointF(rlgrid.getWidth() / 3 - half10, half10);
        
        p2[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() * 2 / 3 - full20);
        p2[3] = new PointF(full20, rlgrid.getHeight() * 2 / 3 - full20);
        
        p2[4] = new PointF(full20, half10);
        
        layout4 = new ShapePolygon(ct, p2, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() * 2 / 3) );
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3)));
        rlgrid.addView(layout4);
        layout4.setXY(0, rlgrid.getHeight() / 3);
        
        PointF[] p4 = new PointF[5];
        
        p4[0] = new PointF(half10, full20);
        p4[1] = new PointF(rlgrid.getWidth() / 3 - half10, full20);
        
        p4[2] = new PointF(rlgrid.getWidth() / 3 - half10, rlgrid.getHeight() - full20);
        p4[3] = new PointF(half10, rlgrid.getHeight() - full20);
        
        p4[4] = new PointF(half10, full20);
        
        layout2 = new ShapePolygon(ct, p4, (rlgrid.getWidth() / 3), (rlgrid.getHeight()) );
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight())));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth() / 3, 0);
        
        PointF[] p3 = new PointF[5];
        
        p3[0] = new PointF(half10, full20);
        p3[1] = new PointF(rlgrid.getWidth() / 3 - full20, full20);
        
        p3[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() * 2 / 3 - half10);
        p3[3] = new PointF(half10, rlgrid.getHeight() * 2 / 3 - half10);
        
        p3[4] = new PointF(half10, full20);
        
        layout3 = new ShapePolygon(ct, p3, (rlgrid.getWidth() / 3 ), (rlgrid.getHeight() * 2 / 3) );
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() * 2 / 3)));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth() * 2 / 3, 0);
        
        PointF[] p5 = new PointF[5];
        
        p5[0] = new PointF(half10, half10);
        p5[1] = new PointF(rlgrid.getWidth() / 3 - full20, half10);
        
        p5[2] = new PointF(rlgrid.getWidth() / 3 - full20, rlgrid.getHeight() / 3 - full20);
        p5[3] = new PointF(half10, rlgrid.getHeight() / 3 - full20);
        
        p5[4] = new PointF(half10, half10);
        
        layout5 = new ShapePolygon(ct, p5, (rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3) );
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new LayoutParams((rlgrid.getWidth() / 3), (rlgrid.getHeight() / 3)));
        rlgrid.addView(layout5);
        layout5.setXY( rlgrid.getWidth() * 2 / 3, rlgrid.getHeight() * 2 / 3);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Five cells in three columns, the vertical mirror of the previous layout: on the left,
     * layout1 is the upper two thirds and layout4 the bottom third; layout2 fills the middle; on
     * the right, layout3 is the top third and layout5 the lower two thirds.
     */
    public static void loadLayout37(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()/3-half10,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()*2/3-half10);
        PointF pt4 = new PointF(full20,rlgrid.getHeight()*2/3-half10);
        PointF pt5 = new PointF(full20,full20);
        PointF []pts = {pt1, pt2, pt3, pt4, pt5};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3));
        rlgrid.addView(layout1);
        pt1 = new PointF(full20,half10);
        pt2 = new PointF(rlgrid.getWidth()/3-half10,half10);
        pt3 = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()/3-full20);
        pt4 = new PointF(full20,rlgrid.getHeight()/3-full20);
        pt5 = new PointF(full20,half10);
        PointF []ptss = {pt1, pt2, pt3, pt4, pt5};
        layout4 = new ShapePolygon(ct, ptss, rlgrid.getWidth() / 3, rlgrid.getHeight() / 3);
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 3, rlgrid.getHeight() / 3));
        rlgrid.addView(layout4);
        layout4.setXY(0,rlgrid.getHeight()*2/3);
        pt1 = new PointF(half10,full20);
        pt2 = new PointF(rlgrid.getWidth()/3-half10,full20);
        pt3 = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()-full20);
        pt4 = new PointF(half10,rlgrid.getHeight()-full20);
        pt5 = new PointF(half10,full20);
        PointF []ptsss = {pt1, pt2, pt3, pt4, pt5};
        layout2 = new ShapePolygon(ct, ptsss,rlgrid.getWidth()/3,rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3, 0);
        pt1 = new PointF(half10,full20);
        pt2 = new PointF(rlgrid.getWidth()/3-full20,full20);
        pt3 = new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()/3-half10);
        pt4 = new PointF(half10,rlgrid.getHeight()/3-half10);
        pt5 = new PointF(half10,full20);
        PointF []ptsss1 = {pt1, pt2, pt3, pt4, pt5};
        layout3 = new ShapePolygon(ct, ptsss1,rlgrid.getWidth()/3,rlgrid.getHeight()/3);
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()/3));
        rlgrid.addView(layout3);
        layout3.setXY(rlgrid.getWidth()*2/3, 0);
        pt1 = new PointF(half10,half10);
        pt2 = new PointF(rlgrid.getWidth()/3-full20,half10);
        pt3 = new PointF(rlgrid.getWidth()/3-full20,rlgrid.getHeight()*2/3-full20);
        pt4 = new PointF(half10,rlgrid.getHeight()*2/3-full20);
        pt5 = new PointF(half10,half10);
        PointF []ptsss2 = {pt1, pt2, pt3, pt4, pt5};
        layout5 = new ShapePolygon(ct, ptsss2,rlgrid.getWidth()/3,rlgrid.getHeight()*2/3);
        layout5.setWillNotDraw(false);
        layout5.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/3,rlgrid.getHeight()*2/3));
        rlgrid.addView(layout5);
        layout5.setXY(rlgrid.getWidth()*2/3, rlgrid.getHeight()/3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two cells split by a slanted line. For W = 1000, H = 900: layout1's lower edge runs from
     * (10, 295) to (990, 445). layout2 sits at y 300 with a local top edge from (10, 5) to (990,
     * 155), which is (10, 305) to (990, 455) in the grid, leaving 10 at both ends.
     */
    public static void loadLayout38(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()-full20,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/2-half10);
        PointF pt4 = new PointF(full20,rlgrid.getHeight()/3-half10);
        PointF pt5 = new PointF(full20,full20);
        PointF []pts = {pt1, pt2, pt3, pt4, pt5};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        pt1 = new PointF(full20,half10);
        pt2 = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/2-rlgrid.getHeight()/3+half10);
        pt3 = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()*2/3-full20);
        pt4 = new PointF(full20,rlgrid.getHeight()*2/3-full20);
        pt5 = new PointF(full20,half10);
        PointF []ptss = {pt1, pt2, pt3, pt4, pt5};
        layout2 = new ShapePolygon(ct, ptss, rlgrid.getWidth(), rlgrid.getHeight() * 2 / 3);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() * 2 / 3));
        rlgrid.addView(layout2);
        layout2.setXY(0,rlgrid.getHeight()/3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Two cells split by a slanted vertical line. For W = 900, H = 1000: layout1's right edge runs
     * from (445, 10) to (295, 990). layout2 sits at x 300 with a left edge from local (155, 10) to
     * (5, 990), which is (455, 10) to (305, 990) in the grid.
     */
    public static void loadLayout39(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()/2-half10,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/3-half10,rlgrid.getHeight()-full20);
        PointF pt4 = new PointF(full20,rlgrid.getHeight()-full20);
        PointF pt5 = new PointF(full20,full20);
        PointF []pts = {pt1, pt2, pt3, pt4, pt5};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth()/2,rlgrid.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout1);
        pt1 = new PointF(rlgrid.getWidth()/2-rlgrid.getWidth()/3+half10,full20);
        pt2 = new PointF(rlgrid.getWidth()*2/3-full20,full20);
        pt3 = new PointF(rlgrid.getWidth()*2/3-full20,rlgrid.getHeight()-full20);
        pt4 = new PointF(half10,rlgrid.getHeight()-full20);
        pt5 = new PointF(rlgrid.getWidth()/2-rlgrid.getWidth()/3+half10,full20);
        PointF []pts1 = {pt1, pt2, pt3, pt4, pt5};
        layout2 = new ShapePolygon(ct, pts1, rlgrid.getWidth() * 2 / 3, rlgrid.getHeight());
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() * 2 / 3, rlgrid.getHeight()));
        rlgrid.addView(layout2);
        layout2.setXY(rlgrid.getWidth()/3,0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Four triangles meeting at the centre: layout1 top, layout4 right, layout2 bottom and layout3
     * left. half10 / 2 is 2 in integer division, so half10 + half10 / 2 = 7 and full20 + half10 +
     * half10 / 2 = 17. On a 1000×1000 grid the top triangle is (17,10), (983,10), (500,493).
     */
    public static void loadLayout40(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20+half10+half10/2,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/2,rlgrid.getHeight()/2-half10-half10/2);
        PointF pt4 = new PointF(full20+half10+half10/2,full20);
        PointF []pts = {pt1, pt2, pt3, pt4};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        pt1 = new PointF(half10+half10/2,rlgrid.getHeight()/2);
        pt2 = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2);
        pt3 = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20-half10-half10/2);
        pt4 = new PointF(half10+half10/2,rlgrid.getHeight()/2);
        PointF []pts1 = {pt1, pt2, pt3, pt4};
        layout4 = new ShapePolygon(ct, pts1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2,0);
        pt1 = new PointF(rlgrid.getWidth()/2,half10+half10/2);
        pt2 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,rlgrid.getHeight()/2-full20);
        pt3 = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2-full20);
        pt4 = new PointF(rlgrid.getWidth()/2,half10+half10/2);
        PointF []pts2 = {pt1, pt2, pt3, pt4};
        layout2 = new ShapePolygon(ct, pts2, rlgrid.getWidth(), rlgrid.getHeight() / 2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight() / 2));
        rlgrid.addView(layout2);
        layout2.setXY(0,rlgrid.getHeight()/2);
        pt1 = new PointF(full20,full20+half10+half10/2);
        pt2 = new PointF(rlgrid.getWidth()/2-half10-half10/2,rlgrid.getHeight()/2);
        pt3 = new PointF(full20,rlgrid.getHeight()-full20-half10-half10/2);
        pt4 = new PointF(full20,full20+half10+half10/2);
        PointF []pts3 = {pt1, pt2, pt3, pt4};
        layout3 = new ShapePolygon(ct, pts3,rlgrid.getWidth()/2,rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0,0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three cells: layout1 is the top triangle, layout4 the right piece at (W/2, 0) and layout3
     * the left piece. layout2 is not assigned, so it keeps the null set in onCreate and the touch
     * handler skips it.
     */
    public static void loadLayout41(){
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20+half10+half10/2,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/2,rlgrid.getHeight()/2-half10-half10/2);
        PointF pt4 = new PointF(full20+half10+half10/2,full20);
        PointF []pts = {pt1, pt2, pt3, pt4};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        pt1 = new PointF(half10,rlgrid.getHeight()/2+half10/2);
        pt2 = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2);
        pt3 = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20);
        pt4 = new PointF(half10,rlgrid.getHeight()-full20);
        PointF pt5 = new PointF(half10,rlgrid.getHeight()/2);
        PointF []pts1 = {pt1, pt2, pt3, pt4, pt5};
        layout4 = new ShapePolygon(ct, pts1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2,0);
        pt1 = new PointF(full20,full20+half10+half10/2);
        pt2 = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2+half10/2);
        pt3 = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()-full20);
        pt4 = new PointF(full20,rlgrid.getHeight()-full20);
        pt5 = new PointF(full20,full20+half10);
        PointF []pts3 = {pt1, pt2, pt3, pt4, pt5};
        layout3 = new ShapePolygon(ct, pts3,rlgrid.getWidth()/2,rlgrid.getHeight());
        layout3.setWillNotDraw(false);
        layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2,rlgrid.getHeight()));
        rlgrid.addView(layout3);
        layout3.setXY(0,0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three cells: layout1 is the top piece with a slanted right side, layout4 the right triangle
     * at (W/2, 0) and layout2 the bottom piece at (0, H/2). layout3 stays null.
     */
    public static void loadLayout42() {
        rlgrid.setBackgroundColor(Color.WHITE);
        PointF pt1 = new PointF(full20,full20);
        PointF pt2 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,full20);
        PointF pt3 = new PointF(rlgrid.getWidth()/2-half10/2,rlgrid.getHeight()/2-half10);
        PointF pt4 = new PointF(full20,rlgrid.getHeight()/2-half10);
        PointF pt5 = new PointF(full20,full20);
        PointF []pts = {pt1, pt2, pt3, pt4, pt5};
        layout1 = new ShapePolygon(ct, pts,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout1);
        pt1 = new PointF(half10+half10/2,rlgrid.getHeight()/2);
        pt2 = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2);
        pt3 = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20-half10-half10/2);
        pt4 = new PointF(half10+half10/2,rlgrid.getHeight()/2);
        PointF []pts1 = {pt1, pt2, pt3, pt4};
        layout4 = new ShapePolygon(ct, pts1, rlgrid.getWidth() / 2, rlgrid.getHeight());
        layout4.setWillNotDraw(false);
        layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth() / 2, rlgrid.getHeight()));
        rlgrid.addView(layout4);
        layout4.setXY(rlgrid.getWidth()/2,0);
        pt1 = new PointF(full20,half10);
        pt2 = new PointF(rlgrid.getWidth()/2-half10/2,half10);
        pt3 = new PointF(rlgrid.getWidth()-full20-half10-half10/2,rlgrid.getHeight()/2-full20);
        pt4 = new PointF(full20,rlgrid.getHeight()/2-full20);
        pt5 = new PointF(full20,half10);
        PointF []pts3 = {pt1, pt2, pt3, pt4, pt5};
        layout2 = new ShapePolygon(ct, pts3,rlgrid.getWidth(),rlgrid.getHeight()/2);
        layout2.setWillNotDraw(false);
        layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(),rlgrid.getHeight()/2));
        rlgrid.addView(layout2);
        layout2.setXY(0,rlgrid.getHeight()/2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

	/**
	 * Three cells, numbered 2 to 4: layout4 is the right half, layout2 a triangle in the bottom
	 * half and layout3 the left half. layout1 stays null, so the touch handler starts with cell 2
	 * and bm1 is never loaded for this grid.
	 */
	public static void loadLayout43() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A43 = new PointF[5]; 
		A43[0] = new PointF(half10,full20); A43[1] = new PointF(rlgrid.getWidth()/2-full20, full20); A43[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20-half10-half10/2); A43[3] = new PointF(half10,rlgrid.getHeight()/2-half10-half10/2); A43[4] = new PointF(half10,full20);
		layout4 = new ShapePolygon(ct, A43,rlgrid.getWidth()/2,rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid.getWidth()/2, 0);

		PointF[] A42 = new PointF[4]; 
		A42[0] = new PointF(rlgrid.getWidth()/2,half10/2); A42[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20); A42[2] = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2-full20); A42[3] = new PointF(rlgrid.getWidth()/2,half10/2);
		layout2 = new ShapePolygon(ct, A42, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);

		PointF[] A41 = new PointF[5]; 
		A41[0] = new PointF(full20,full20); A41[1] = new PointF(rlgrid.getWidth()/2-half10, full20); A41[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/2-half10-half10/2); A41[3] = new PointF(full20,rlgrid.getHeight()-full20-half10-half10/2); A41[4] = new PointF(full20,full20);
		layout3 = new ShapePolygon(ct, A41,rlgrid.getWidth()/2,rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three cells: layout1 is the top half with a slanted left side, layout2 the bottom half at
	 * (0, H/2), and layout3 a left triangle whose box is the left half. layout3 is added last, so
	 * it is drawn above the others where their boxes overlap.
	 */
	public static void loadLayout44() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A44 = new PointF[5]; 
		A44[0] = new PointF(full20+half10+half10/2,full20); A44[1] = new PointF(rlgrid.getWidth()-full20, full20); A44[2] = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/2-half10); A44[3] = new PointF(rlgrid.getWidth()/2+half10/2,rlgrid.getHeight()/2-half10); A44[4] = new PointF(full20+half10+half10/2,full20);
		layout1 = new ShapePolygon(ct, A44, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] A42 = new PointF[5]; 
		A42[0] = new PointF(rlgrid.getWidth()/2+half10/2,half10); A42[1] = new PointF(rlgrid.getWidth()-full20, half10); A42[2] = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()/2-full20); A42[3] = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2-full20); A42[4] = new PointF(rlgrid.getWidth()/2+half10/2,half10);
		layout2 = new ShapePolygon(ct, A42, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);

		PointF[] A41 = new PointF[4]; 
		A41[0] = new PointF(full20,full20+half10+half10/2); A41[1] = new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/2); A41[2] = new PointF(full20,rlgrid.getHeight()-full20-half10-half10/2); A41[3] = new PointF(full20,full20+half10+half10/2);
		layout3 = new ShapePolygon(ct, A41,rlgrid.getWidth()/2,rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			
		}
	}

	/**
	 * Three triangles: layout1 on the left, layout2 pointing down from the top edge with its box
	 * covering the whole grid, and layout3 on the right at (W/2, 0). Their boxes overlap, so draw
	 * order follows the order of addView.
	 */
	public static void loadLayout45() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A45 = new PointF[4]; 
		A45[0] = new PointF(full20,full20+half10+half10/2); A45[1] = new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()-full20); A45[2] = new PointF(full20,rlgrid.getHeight()-full20); A45[3] = new PointF(full20,full20+half10+half10/2);
		layout1 = new ShapePolygon(ct, A45,rlgrid.getWidth()/2,rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] A44 = new PointF[4]; 
		A44[0] = new PointF(full20+half10+half10/2,full20); A44[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20); A44[2] = new PointF(rlgrid.getWidth()/2,rlgrid.getHeight()-full20-half10-half10/2); A44[3] = new PointF(full20+half10+half10/2,full20);
		layout2 = new ShapePolygon(ct, A44, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		PointF[] A43 = new PointF[4]; 
		A43[0] = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2); A43[1] = new PointF(rlgrid.getWidth()/2-full20, rlgrid.getHeight()-full20); A43[2] = new PointF(half10+half10/2,rlgrid.getHeight()-full20); A43[3] = new PointF(rlgrid.getWidth()/2-full20,full20+half10+half10/2);
		layout3 = new ShapePolygon(ct, A43, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth()/2, 0);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three triangles: layout1 in the top left, layout2 pointing left from the right edge with a
	 * box covering the whole grid, and layout3 in the bottom left at (0, H/2).
	 */
	public static void loadLayout46() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A46 = new PointF[4]; 
		A46[0] = new PointF(full20,full20); A46[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20); A46[2] = new PointF(full20,rlgrid.getHeight()/2-half10-half10/2); A46[3] = new PointF(full20,full20);
		layout1 = new ShapePolygon(ct, A46,rlgrid.getWidth(),rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout1);
		
		PointF[] A45 = new PointF[4]; 
		A45[0] = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2); A45[1] = new PointF(rlgrid.getWidth()-full20, full20+half10+half10/2); A45[2] = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()-full20-half10-half10/2); A45[3] = new PointF(full20+half10+half10/2,rlgrid.getHeight()/2);
		layout2 = new ShapePolygon(ct, A45, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		PointF[] A44 = new PointF[4]; 
		A44[0] = new PointF(full20,half10+half10/2); A44[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()/2-full20); A44[2] = new PointF(full20,rlgrid.getHeight()/2-full20); A44[3] = new PointF(full20,half10+half10/2);
		layout3 = new ShapePolygon(ct, A44, rlgrid.getWidth(), rlgrid.getHeight()/2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight()/2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three cells. The left half, layout1, and the right half, layout2, each have an 8-point
	 * outline with a V-shaped notch facing the middle; layout3 is a diamond W / 2 × H / 2 at (W/4,
	 * H/4). layout3 is added last, so it draws over the two halves where their boxes overlap.
	 */
	public static void loadLayout47() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A47 = new PointF[8]; 
		A47[0] = new PointF(full20,full20); A47[1] = new PointF(rlgrid.getWidth()/2-half10, full20); A47[2] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()/4-half10/2); A47[3] = new PointF(rlgrid.getWidth()/4-half10-half10/2,rlgrid.getHeight()/2); 
		A47[4] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()*3/4+half10/2); A47[5] = new PointF(rlgrid.getWidth()/2-half10,rlgrid.getHeight()-full20); A47[6] = new PointF(full20,rlgrid.getHeight()-full20); A47[7] = new PointF(full20,full20);
		layout1 = new ShapePolygon(ct, A47, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] A48 = new PointF[8]; 
		A48[0] = new PointF(half10,full20); A48[1] = new PointF(rlgrid.getWidth()/2-full20, full20); A48[2] = new PointF(rlgrid.getWidth()/2-full20,rlgrid.getHeight()-full20); A48[3] = new PointF(half10,rlgrid.getHeight()-full20); 
		A48[4] = new PointF(half10,rlgrid.getHeight()*3/4+half10/2); A48[5] = new PointF(rlgrid.getWidth()/4+half10+half10/2,rlgrid.getHeight()/2); A48[6] = new PointF(half10,rlgrid.getHeight()/4-half10/2); A48[7] = new PointF(half10,full20);
		layout2 = new ShapePolygon(ct, A48, rlgrid.getWidth()/2, rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid.getWidth()/2, 0);
		
		PointF[] A49 = new PointF[5]; 
		A49[0] = new PointF(rlgrid.getWidth()/4,half10+half10/2); A49[1] = new PointF(rlgrid.getWidth()/2-half10-half10/2, rlgrid.getHeight()/4); A49[2] = new PointF(rlgrid.getWidth()/4,rlgrid.getHeight()/2-half10-half10/2); A49[3] = new PointF(half10+half10/2,rlgrid.getHeight()/4); A49[4] = new PointF(rlgrid.getWidth()/4,half10+half10/2);
		layout3 = new ShapePolygon(ct, A49, rlgrid.getWidth()/2, rlgrid.getHeight()/2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight()/2));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth()/4, rlgrid.getHeight()/4);

		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two triangles split along the diagonal from top right to bottom left: layout1 above it and
	 * layout2 below it, both boxes covering the whole grid at (0, 0).
	 */
	public static void loadLayout48() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A48 = new PointF[4]; 
		A48[0] = new PointF(full20,full20); A48[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20); A48[2] = new PointF(full20,rlgrid.getHeight()-half10-full20-half10/2); A48[3] = new PointF(full20,full20);
		layout1 = new ShapePolygon(ct, A48,rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] A47 = new PointF[4]; 
		A47[0] = new PointF(rlgrid.getWidth()-full20,full20+half10+half10/2); A47[1] = new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight()-full20); A47[2] = new PointF(full20+half10+half10/2,rlgrid.getHeight()-full20); A47[3] = new PointF(rlgrid.getWidth()-full20,full20+half10+half10/2);
		layout2 = new ShapePolygon(ct, A47, rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two triangles split along the diagonal from top left to bottom right: layout1 above it and
	 * layout2 below it, both boxes covering the whole grid.
	 */
	public static void loadLayout49() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] A49 = new PointF[4]; 
		A49[0] = new PointF(full20+half10+half10/2,full20); A49[1] = new PointF(rlgrid.getWidth()-full20, full20); A49[2] = new PointF(rlgrid.getWidth()-full20,rlgrid.getHeight()-full20-half10-half10/2); A49[3] = new PointF(full20+half10+half10/2,full20);
		layout1 = new ShapePolygon(ct, A49,rlgrid.getWidth(), rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);
		
		PointF[] A48 = new PointF[4]; 
		A48[0] = new PointF(full20,full20+half10+half10/2); A48[1] = new PointF(rlgrid.getWidth()-full20-half10-half10/2, rlgrid.getHeight()-full20); A48[2] = new PointF(full20,rlgrid.getHeight()-full20); A48[3] = new PointF(full20,full20+half10+half10/2);
		layout2 = new ShapePolygon(ct, A48,rlgrid.getWidth(), rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three triangles: layout1 the top one meeting near the centre, layout2 a large one along the
	 * right and bottom edges, and layout3 on the left. layout2's and layout3's boxes start at (0,
	 * 0), so they overlap the others.
	 */
	public static void loadLayout50() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14;

		pf11 = new PointF(full20+half10+half10/2, full20);
		pf12 = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20);
		pf13 = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10-half10/2);
		pf14 = new PointF(full20+half10+half10/2, full20);

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14 };
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		PointF pf21, pf22, pf23, pf24;

		pf21 = new PointF(rlgrid.getWidth()-full20, full20+ half10+half10/2);
		pf22 = new PointF(rlgrid.getWidth() - full20,
				rlgrid.getHeight() - full20);
		pf23 = new PointF(full20+half10+half10/2, rlgrid.getHeight() - full20);
		pf24 = new PointF(rlgrid.getWidth()-full20, full20+ half10+half10/2);

		PointF[] ps2 = new PointF[] { pf21, pf22, pf23, pf24 };
		layout2 = new ShapePolygon(ct, ps2, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));

		rlgrid.addView(layout2);
		layout2.setXY(0, 0);

		PointF pf31, pf32, pf33, pf34;

		pf31 = new PointF(full20, full20+ half10+half10/2);
		pf32 = new PointF(rlgrid.getWidth() / 2 - half10-half10/2, rlgrid.getHeight() / 2);
		pf33 = new PointF(full20, rlgrid.getHeight() - full20 - half10-half10/2);
		pf34 = new PointF(full20, full20+ half10+half10/2);

		PointF[] ps3 = new PointF[] { pf31, pf32, pf33, pf34 };

		layout3 = new ShapePolygon(ct, ps3, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
		
	}

	/**
	 * Three triangles: layout1 on top, layout4 on the right at (W/2, 0), and layout2 a large one
	 * along the left and bottom edges with a box covering the whole grid.
	 */
	public static void loadLayout51() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14;

		pf11 = new PointF(full20+half10+half10/2, full20);
		pf12 = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20);
		pf13 = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10-half10/2);
		pf14 = new PointF(full20+half10+half10/2, full20);

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14 };
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		PointF pf41, pf42, pf43, pf44;

		pf41 = new PointF(half10+ half10/2, rlgrid.getHeight()/2);
		pf42 = new PointF(rlgrid.getWidth() / 2 - full20, full20+half10+half10/2);
		pf43 = new PointF(rlgrid.getWidth() / 2 -full20, rlgrid.getHeight() - full20 - half10-half10/2);
		pf44 = new PointF(half10+ half10/2, rlgrid.getHeight()/2);

		PointF[] ps4 = new PointF[] { pf41, pf42, pf43, pf44 };

		layout4 = new ShapePolygon(ct, ps4, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid
				.getWidth() / 2, 0);

		PointF pf23test, pf22test, pf21test, pf24test;

		pf21test = new PointF(full20, full20+ half10+half10/2);
		pf22test = new PointF(rlgrid.getWidth() - full20-half10-half10/2,rlgrid.getHeight() - full20);
		pf23test = new PointF(full20, rlgrid.getHeight() - full20);
		pf24test = new PointF(full20, full20+ half10+half10/2);

		PointF[] ps2test = new PointF[] { pf21test, pf22test, pf23test, pf24test };
		layout2 = new ShapePolygon(ct, ps2test, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));

		rlgrid.addView(layout2);
		layout2.setXY(0, 0);		
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
		
	}

	/**
	 * Three triangles: layout1 a large one along the top and right edges, layout2 at the bottom at
	 * (0, H/2), and layout3 on the left.
	 */
	public static void loadLayout52() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14;

		pf11 = new PointF(full20+half10+half10/2, full20);
		pf12 = new PointF(rlgrid.getWidth()-full20, full20);
		pf13 = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight() - full20-half10-half10/2);
		pf14 = new PointF(full20+half10+half10/2, full20);		

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14 };
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF pf21, pf22, pf23, pf24;

		pf21 = new PointF(rlgrid.getWidth()/2, half10+ half10/2);
		pf22 = new PointF(rlgrid.getWidth() - full20-half10-half10/2, rlgrid.getHeight() / 2-full20);
		pf23 = new PointF(full20+half10+half10/2, rlgrid.getHeight() / 2-full20);
		pf24 = new PointF(rlgrid.getWidth()/2, half10+ half10/2);

		PointF[] ps2 = new PointF[] { pf21, pf22, pf23, pf24 };
		layout2 = new ShapePolygon(ct, ps2, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));

		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);

		PointF pf31, pf32, pf33, pf34;

		pf31 = new PointF(full20, full20+ half10+half10/2);
		pf32 = new PointF(rlgrid.getWidth() / 2 - half10-half10/2, rlgrid.getHeight() / 2);
		pf33 = new PointF(full20, rlgrid.getHeight() - full20 - half10-half10/2);
		pf34 = new PointF(full20, full20+ half10+half10/2);

		PointF[] ps3 = new PointF[] { pf31, pf32, pf33, pf34 };

		layout3 = new ShapePolygon(ct, ps3, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
		
	}

	/**
	 * Three triangles: layout1 a large one along the top and left edges, layout4 on the right at
	 * (W/2, 0), and layout2 at the bottom at (0, H/2).
	 */
	public static void loadLayout53() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14;

		pf11 = new PointF(full20, full20);
		pf12 = new PointF(rlgrid.getWidth()-full20-half10-half10/2, full20);
		pf13 = new PointF(full20, rlgrid.getHeight() - half10 - full20-half10/2);
		pf14 = new PointF(full20, full20);		

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14 };
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		PointF pf41, pf42, pf43, pf44;

		pf41 = new PointF(half10+ half10/2, rlgrid.getHeight()/2);
		pf42 = new PointF(rlgrid.getWidth() / 2 - full20, full20+half10+half10/2);
		pf43 = new PointF(rlgrid.getWidth() / 2 -full20, rlgrid.getHeight() - full20 - half10-half10/2);
		pf44 = new PointF(half10+ half10/2, rlgrid.getHeight()/2);

		PointF[] ps4 = new PointF[] { pf41, pf42, pf43, pf44 };
		layout4 = new ShapePolygon(ct, ps4, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout4);
		layout4.setXY(rlgrid
				.getWidth() / 2, 0);		
		
		PointF pf21test, pf22test, pf23test, pf24test;

		pf21test = new PointF(rlgrid.getWidth()/2, half10+ half10/2);
		pf22test = new PointF(rlgrid.getWidth() - full20-half10-half10/2, rlgrid.getHeight() / 2-full20);
		pf23test = new PointF(full20+half10+half10/2, rlgrid.getHeight() / 2-full20);
		pf24test = new PointF(rlgrid.getWidth()/2, half10+ half10/2);

		PointF[] ps2test = new PointF[] { pf21test, pf22test, pf23test, pf24test };
		layout2 = new ShapePolygon(ct, ps2test, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));

		rlgrid.addView(layout2);
		layout2.setXY(0, rlgrid.getHeight()/2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
	}

	/**
	 * Three cells: layout1 the top left quarter, layout2 the right half with a slanted lower edge,
	 * and layout3 the bottom half with a slanted right edge.
	 */
	public static void loadLayout54() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf11,pf12,pf13,pf14,pf15;

		pf11 = new PointF(full20, full20);
		pf12 = new PointF(rlgrid.getWidth()/2-half10, full20);
		pf13 = new PointF( rlgrid.getWidth()/2-half10, rlgrid.getHeight() / 2 - half10);
		pf14 = new PointF(full20, rlgrid.getHeight()/2-half10);
		pf15 = new PointF(full20, full20);

		PointF[] ps1 = new PointF[] { pf11, pf12, pf13, pf14,pf15 };
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth()/2,
				rlgrid.getHeight()/2);
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth()/2, rlgrid.getHeight()/2));
		rlgrid.addView(layout1);

		PointF pf41, pf42, pf43, pf44,pf45;

		pf41 = new PointF(half10, full20);
		pf42 = new PointF(rlgrid.getWidth()/2-full20, full20);
		pf43 = new PointF(rlgrid.getWidth()/2-full20,  rlgrid.getHeight()-full20-half10);
		pf44 = new PointF(half10, rlgrid.getHeight()/2-half10);
		pf45= new PointF(half10, full20);


		PointF[] ps4 = new PointF[] { pf41, pf42, pf43, pf44,pf45 };
		layout2 = new ShapePolygon(ct, ps4, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(rlgrid
				.getWidth() / 2, 0);		
		
		PointF pf21test, pf22test, pf23test, pf24test,pf25test;

		pf21test = new PointF( full20,half10);
		pf22test = new PointF(rlgrid.getWidth() /2, half10);
		pf23test = new PointF(rlgrid.getWidth()-full20-full20, rlgrid.getHeight() / 2-full20);
		pf24test = new PointF(full20, rlgrid.getHeight() / 2-full20);
		pf25test = new PointF(full20, half10);

		PointF[] ps2test = new PointF[] { pf21test, pf22test, pf23test, pf24test,pf25test };
		layout3 = new ShapePolygon(ct, ps2test, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));

		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight()/2);
	
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}
	}

	/**
	 * Three cells: layout1 the top half with a cut top-left corner, layout2 the bottom right
	 * quarter at (W/2, H/2), and layout3 the left half at (0, 0) with a slanted upper edge.
	 */
	public static void loadLayout55() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF pf1,pf2,pf3,pf4,pf5;

		pf1 = new PointF(full20+half10, full20);
		pf2 = new PointF(rlgrid.getWidth()-full20, full20);
		pf3 = new PointF(rlgrid.getWidth()-full20, rlgrid.getHeight() / 2 - half10);
		pf4 = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight() / 2 - half10);
		pf5 = new PointF(full20+half10, full20);

		PointF[] ps1 = new PointF[] { pf1, pf2, pf3, pf4,pf5 };
				
		layout1 = new ShapePolygon(ct, ps1, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		PointF pf21, pf22, pf23, pf24, pf25;

		pf21 =  new PointF(half10, half10);
		pf22 =new PointF(rlgrid.getWidth() / 2 - full20, half10);		
		pf23 = new PointF(rlgrid.getWidth() / 2 - full20, rlgrid.getHeight() / 2 - full20);
		pf24 = new PointF(half10, rlgrid.getHeight() / 2 - full20);
		pf25 = new PointF(half10, half10);

		PointF[] ps2 = new PointF[] { pf21, pf22, pf23, pf24,pf25 };
		layout2 = new ShapePolygon(ct, ps2, rlgrid.getWidth()/2,
				rlgrid.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid.getWidth()/2, rlgrid.getHeight() / 2));

		rlgrid.addView(layout2);
		
		layout2.setXY(rlgrid.getWidth()/2, rlgrid.getHeight()/2);		
		
		PointF pf41, pf42, pf43, pf44, pf45;

		pf41 = new PointF( full20,full20+full20);
		pf42 = new PointF(rlgrid.getWidth() / 2 -half10 , rlgrid.getHeight() / 2 + half10);
		pf43 = new PointF( rlgrid.getWidth() / 2 -half10, rlgrid.getHeight()-full20);
		pf44 = new PointF(full20, rlgrid.getHeight() -full20);
		pf45 = new PointF(full20, full20+half10);

		PointF[] ps3 = new PointF[] { pf41, pf42, pf43, pf44,pf45 };

		layout3 = new ShapePolygon(ct, ps3, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}		
		
	}

	/**
	 * Three cells: layout1 the top left triangle, layout2 a diagonal band across the grid with a
	 * box covering all of it, and layout3 the bottom right triangle at (0, H/2).
	 */
	public static void loadLayout56() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points;

		points = new PointF[4];

		points[0] = new PointF(full20, full20);
		points[1] = new PointF(rlgrid.getWidth() - full20 - half10 - half10 / 2,
				full20);
		points[2] = new PointF(full20, rlgrid.getHeight() / 2 - half10);
		points[3] = new PointF(full20, full20);

		layout1 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(full20, rlgrid.getHeight() / 2 + half10
				+ half10 / 2);
		points[1] = new PointF(rlgrid.getWidth() - full20, full20 + half10
				+ half10 / 2);
		points[2] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight()
				/ 2 - half10 - half10 / 2);
		points[3] = new PointF(full20, rlgrid.getHeight() - full20 - half10
				- half10 / 2);
		points[4] = new PointF(full20, rlgrid.getHeight() / 2 + half10
				+ half10 / 2);

		layout2 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);

		points = new PointF[4];
		points[0] = new PointF(rlgrid.getWidth() - full20, half10);
		points[1] = new PointF(rlgrid.getWidth() - full20, rlgrid.getHeight()
				/ 2 - full20);
		points[2] = new PointF(full20 + half10 + half10 / 2, rlgrid.getHeight()
				/ 2 - full20);
		points[3] = new PointF(rlgrid.getWidth() - full20, half10);
		layout3 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight() / 2));
		rlgrid.addView(layout3);
		layout3.setXY(0, rlgrid.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three cells: layout1 a left triangle, layout2 a band between two slanted lines with a box
	 * covering the whole grid, and layout3 a right triangle at (W/2, 0).
	 */
	public static void loadLayout57() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points;

		points = new PointF[4];

		points[0] = new PointF(full20, full20 + half10 + half10);
		points[1] = new PointF(rlgrid.getWidth() / 2 - half10,
				rlgrid.getHeight() - full20);
		points[2] = new PointF(full20, rlgrid.getHeight() - full20);
		points[3] = new PointF(full20, full20 + half10 + half10);

		layout1 = new ShapePolygon(ct, points, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(full20 + half10, full20);
		points[1] = new PointF(rlgrid.getWidth() / 2 - half10, full20);
		points[2] = new PointF(rlgrid.getWidth() - full20 - half10,
				rlgrid.getHeight() - full20);
		points[3] = new PointF(rlgrid.getWidth() / 2 + half10,
				rlgrid.getHeight() - full20);
		points[4] = new PointF(full20 + half10, full20);

		layout2 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout2);
		layout2.setXY(0, 0);

		points = new PointF[4];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(rlgrid.getWidth() / 2 - full20, full20);
		points[2] = new PointF(rlgrid.getWidth() / 2 - full20,
				rlgrid.getHeight() - full20 - half10 - half10);
		points[3] = new PointF(half10, full20);
		layout3 = new ShapePolygon(ct, points, rlgrid.getWidth() / 2,
				rlgrid.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth() / 2, rlgrid.getHeight()));
		rlgrid.addView(layout3);
		layout3.setXY(rlgrid.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * One diamond touching the middle of each grid side, inset full20. On a 1000×1000 grid:
	 * (500,10), (990,500), (500,990), (10,500).
	 */
	public static void loadLayout58() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points;
		points = new PointF[5];

		points[0] = new PointF(rlgrid.getWidth() / 2, full20);
		points[1] = new PointF(rlgrid.getWidth() - full20,
				rlgrid.getHeight() / 2);
		points[2] = new PointF(rlgrid.getWidth() / 2, rlgrid.getHeight()
				- full20);
		points[3] = new PointF(full20, rlgrid.getHeight() / 2);
		points[4] = new PointF(rlgrid.getWidth() / 2, full20);

		layout1 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * One outline whose five segments cross each other in the order of a star drawn in one stroke.
	 * On a 1000×1000 grid: (500,10), (800,990), (10,333), (990,333), (200,990), back to the start.
	 */
	public static void loadLayout59() {
		rlgrid.setBackgroundColor(Color.WHITE);
		PointF[] points;
		points = new PointF[6];

		points[0] = new PointF(rlgrid.getWidth() / 2, full20);
		points[1] = new PointF(rlgrid.getWidth() * 4 / 5, rlgrid.getHeight()
				- full20);
		points[2] = new PointF(full20, rlgrid.getHeight() / 3);
		points[3] = new PointF(rlgrid.getWidth() - full20,
				rlgrid.getHeight() / 3);
		points[4] = new PointF(rlgrid.getWidth() / 5, rlgrid.getHeight()
				- full20);
		points[5] = new PointF(rlgrid.getWidth() / 2, full20);

		layout1 = new ShapePolygon(ct, points, rlgrid.getWidth(),
				rlgrid.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout1);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * One round cell, layout6, covering the whole grid. This is the only builder that assigns
	 * layout6, so cell 6 is used only with this grid.
	 */
	public static void loadLayout60() {
		rlgrid.setBackgroundColor(Color.WHITE);
		layout6 = new ShapeCircle(ct, rlgrid.getWidth(), rlgrid.getHeight());
		layout6.setWillNotDraw(false);
		layout6.setLayoutParams(new RelativeLayout.LayoutParams(rlgrid
				.getWidth(), rlgrid.getHeight()));
		rlgrid.addView(layout6);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Takes the edit button off rltop. It runs before every addView of ivEditPhoto, because a view
	 * can have only one parent. Any exception from removeView is ignored.
	 */
	public void removeEditReplace() {
		try {
			rltop.removeView(ivEditPhoto);
		} catch (Exception e) {
		}
	}
}
