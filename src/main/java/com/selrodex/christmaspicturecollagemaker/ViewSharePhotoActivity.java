/*
 * Displays one collage file and shares it. onCreate reads the file path from the intent's data,
 * decodes the image sampled toward the screen size and wires the buttons; share hands the same
 * path to other apps as a content URI.
 */
package com.selrodex.christmaspicturecollagemaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;

import java.io.File;

/**
 * Shows one saved collage (intent data = its file path) with a back and a share button.
 */
public class ViewSharePhotoActivity extends BaseActivity {

    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_share_photo);
        // The launching intent must carry a data URI; only its path part is kept, for both display
        // and sharing.
        path = getIntent().getData().getPath();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        ImageView ivphoto = (ImageView) findViewById(R.id.ivphoto);
        // Screen width and height are the minimum decoded size, so a large photo is halved while
        // both sides stay at or above the screen's.
        ivphoto.setImageBitmap(BitmapLoader.load(this, new int[]{dm.widthPixels, dm.heightPixels}, path));

        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ivshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private void share() {
        // The authority must match the FileProvider declared for this package, and the read-grant
        // flag lets the receiving app open the URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }
}
