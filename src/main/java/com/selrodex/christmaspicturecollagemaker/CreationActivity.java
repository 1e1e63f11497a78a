/*
 * Shows a grid of the app's saved images, opens a tapped one in ViewSharePhotoActivity, and places
 * a banner and an interstitial ad around leaving the screen. onCreate styles the toolbar from
 * optional crop-library intent extras. It then collects image paths through getAllShownImagesPath
 * and either shows a placeholder or binds the paths to AlbumAdapter. onCreate ends with loadPopup,
 * which creates the interstitial that onKeyDown and onOptionsItemSelected later check; closing
 * that ad finishes the activity. Paths come from a folder in the app's external files directory on
 * Android 10 and later, and from a MediaStore query on older versions.
 */
package com.selrodex.christmaspicturecollagemaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.selrodex.christmaspicturecollagemaker.adapter.AlbumAdapter;
import com.selrodex.christmaspicturecollagemaker.other.Util;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class CreationActivity extends BaseActivity {

    private ImageView ivnophoto;
    /**
     * Image paths in display order; the grid click listener indexes this same list by adapter
     * position.
     */
    private ArrayList<String> images;
    private int mToolbarColor;
    private int mToolbarWidgetColor;
    private String mToolbarTitle;
    /**
     * Created in loadPopup; its listener finishes the activity when the ad is closed, so exit
     * paths that show the ad do not call finish themselves.
     */
    private InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        setupViews(getIntent());
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The banner loads only when Util.IS_DISPLAY_ADS is set; in debug builds the request
        // registers a fixed test device plus this device's id.
        if (Util.IS_DISPLAY_ADS) {
            if (Util.IS_DEBUG) {
                String deviceId = Util.getDeviceID(this);
                AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice(deviceId).build();
                mAdView.loadAd(adRequestBanner);
            } else {
                AdRequest adRequestBanner = new AdRequest.Builder().build();
                mAdView.loadAd(adRequestBanner);
            }
        }
        images = getAllShownImagesPath();
        ivnophoto = (ImageView) findViewById(R.id.ivnophoto);
        // With an empty list only the placeholder is shown, and the grid gets neither an adapter
        // nor a click listener.
        if (images.isEmpty()) {
            ivnophoto.setVisibility(View.VISIBLE);
        } else {
            ivnophoto.setVisibility(View.GONE);

            GridView gal = (GridView) findViewById(R.id.gvalbum);
            gal.setAdapter(new AlbumAdapter(images, CreationActivity.this));
            gal.setOnItemClickListener(new GridView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Position maps straight into images because the same list instance was handed
                    // to AlbumAdapter.
                    if (images != null && !images.isEmpty()) {
                        Intent int_viewSharePhoto = new Intent().setClass(CreationActivity.this, ViewSharePhotoActivity.class);
                        // The stored value is a filesystem path, so Uri.parse yields a Uri without
                        // a scheme, which is passed on as the intent data.
                        int_viewSharePhoto.setData(Uri.parse(images.get(position)));
                        startActivity(int_viewSharePhoto);
                    }
                }
            });
        }
        loadPopup();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar navigation icon set in setupAppBar. Without a loaded ad
        // it finishes directly; otherwise onAdClosed finishes.
        if (item.getItemId() == android.R.id.home) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint({"PrivateResource"})
    private void setupViews(@NonNull Intent intent) {
        // Each toolbar colour falls back to the crop library's own colour resource when its extra
        // is absent; a missing or empty title falls back to the mycreation string.
        mToolbarColor = intent.getIntExtra(UCrop.Options.EXTRA_TOOL_BAR_COLOR, ContextCompat.getColor(this, R.color.ucrop_color_toolbar));
        mToolbarWidgetColor = intent.getIntExtra(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, ContextCompat.getColor(this, R.color.ucrop_color_toolbar_widget));
        mToolbarTitle = intent.getStringExtra(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR);
        mToolbarTitle = !TextUtils.isEmpty(mToolbarTitle) ? mToolbarTitle : getResources().getString(R.string.mycreation);
        setupAppBar();
    }

    private void setupAppBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(mToolbarColor);
        toolbar.setTitleTextColor(mToolbarWidgetColor);
        TextView mToolbarTitleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mToolbarTitleView.setTextColor(mToolbarWidgetColor);
        mToolbarTitleView.setText(mToolbarTitle);
        mToolbarTitleView.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_MAIN));
        // mutate gives this drawable its own state, so the colour filter does not tint other users
        // of the same cross icon.
        Drawable mToolbarCancelDrawable = ContextCompat.getDrawable(this, R.drawable.ucrop_ic_cross).mutate();
        mToolbarCancelDrawable.setColorFilter(mToolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(mToolbarCancelDrawable);
        // The toolbar is registered only after it is styled; the built-in title is then hidden
        // because the custom toolbar_title view shows the text.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void loadPopup() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitialads));

        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                finish();
            }
        });
        // When ads are disabled no request is sent, isLoaded stays false, and back or home finish
        // the activity directly.
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        if (Util.IS_DISPLAY_ADS) {
            if (Util.IS_DEBUG) {
                String deviceId = Util.getDeviceID(this);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice(deviceId).build();
                mInterstitialAd.loadAd(adRequest);
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A loaded ad consumes the back key and defers finish to onAdClosed; otherwise finish
            // runs and the key still reaches the superclass.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private ArrayList<String> getAllShownImagesPath() {
        ArrayList<String> listOfAllImages = new ArrayList<String>();

        // On Android 10 and later, regular files in the Util.ALBUM subfolder of the app's external
        // files directory are listed. A null directory or missing folder throws inside the outer
        // try, so an empty list is returned. The list is then reversed from the order listFiles
        // gave, which the File API leaves undefined.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                String absoluteFile = getExternalFilesDir(null).getAbsolutePath() + File.separator + Util.ALBUM;
                File directory = new File(absoluteFile);
                File[] files = directory.listFiles();
                for (File file : files) {
                    try {
                        // Subdirectories are skipped, and a failure on one entry is logged without
                        // dropping the rest.
                        if (file.isFile()) {
                            String path = file.getAbsolutePath();
                            listOfAllImages.add(path);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Collections.reverse(listOfAllImages);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {

            Cursor cursor = null;
            try {

                Uri uri;
                int column_index_data;
                String absolutePathOfImage;
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                String[] projection = {MediaStore.MediaColumns.DATA,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

                final String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";
                // On older versions the LIKE pattern matches any DATA path that has the album name
                // as a whole folder segment, for example ".../Pictures/<ALBUM>/a.jpg". Newest
                // DATE_ADDED comes first. BUCKET_DISPLAY_NAME is projected but never read.
                cursor = getContentResolver().query(uri, projection, MediaStore.MediaColumns.DATA + " like ? ", new String[] {"%/"+Util.ALBUM + "/%"}, orderBy);

                column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

                // A null result is caught as an exception, leaving an empty list.
                while (cursor.moveToNext()) {
                    absolutePathOfImage = cursor.getString(column_index_data);

                    listOfAllImages.add(absolutePathOfImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed whether the query or the reading loop threw.
                if (cursor != null) cursor.close();
            }
        }
        return listOfAllImages;
    }
}
