package com.selrodex.christmaspicturecollagemaker;

import android.support.v7.app.AppCompatActivity;

/**
 * Common parent of the AppCompat screens (home, my creations).
 */
public class BaseActivity extends AppCompatActivity {
}
