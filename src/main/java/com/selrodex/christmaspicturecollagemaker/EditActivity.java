package com.selrodex.christmaspicturecollagemaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import com.selrodex.christmaspicturecollagemaker.adapter.EffectAdapter;
import com.selrodex.christmaspicturecollagemaker.adapter.GalleryAdapter;
import com.selrodex.christmaspicturecollagemaker.other.ShapeCircle;
import com.selrodex.christmaspicturecollagemaker.other.ShapePolygon;
import java.util.List;
import java.util.Random;

import me.grantland.widget.AutofitTextView;

/**
 * The editing screen. Holds its layout containers, image views, text inputs, adapters,
 * the ad handle, colour palette and a few state values used by the editing logic.
 */
public class EditActivity extends BaseFragmentActivity {
    private RecyclerView rvselect;
    /**
     * These container and shape fields are static, so they outlive one instance and are shared by
     * every instance of this screen.
     */
    private static RelativeLayout rltop, rlgrid;
    private EffectAdapter effectAdapter;
    private GalleryAdapter galleryAdapter;
    private RecyclerView rvtext;
    private ImageView ivEditPhoto;
    private String[] listItem, listfont;
    private List<String> listEffect;
    private String textsample, colorsample, fontsample;
    private int checkLayoutClick;
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    /**
     * Static, so the value is shared by every instance of this screen rather than held per
     * instance.
     */
    private static int full20 = 10;
    /**
     * Derived from full20 at class initialisation, so it starts as 10 / 2 = 5; a later change to
     * full20 does not update it.
     */
    private static int half10 = EditActivity.full20 / 2;
    private boolean checkTouch;
    private long timetouch;
    private int mToolBarHeight;
    private int widthScreen;
    private RelativeLayout rltext, rlphoto, rlcamera;
    private ImageView icabc, ivcircle, ivalign, icsparkle, icpattern, icbackground, icsnow, icsticker, iceffect, icrandom, ictext;
    private String savePath;
    private InterstitialAd mInterstitialAd;
    private TextView toolbarTitle;
    private String gridType;
    private boolean isNext;
    /**
     * A boxed Boolean, so unboxing it would throw if it were ever set to null.
     */
    private Boolean isNoneEffect = false;
    /**
     * A static Context field stays alive beyond the screen's own lifetime until it is cleared or
     * replaced.
     */
    private static Context ct;
    private EditText edtext;
    private AutofitTextView afltext;
    private Random random = new Random();

    /**
     * Colour strings in #RRGGBB form, 23 entries, indexed 0 to 22.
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

    private int kindEdit = 0;

    private boolean firstTouch = false;
}
