package com.selrodex.christmaspicturecollagemaker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selrodex.christmaspicturecollagemaker.other.Util;

/**
 * Opens the developer's page in the store app, or on the web when no store app is there.
 */
public class MoreActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The market: scheme needs a store app. Without one, startActivity throws
            // ActivityNotFoundException and the web page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=" + Util.DEV_ID)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/dev?id=" + Util.DEV_ID)));
        }
        // Finishes at once so this screen does not stay in the back stack.
        finish();
    }
}
