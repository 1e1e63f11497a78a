package com.selrodex.christmaspicturecollagemaker;

/**
 * Shown right after a save: the same view-and-share screen for the new collage.
 */
public class SaveActivity extends ViewSharePhotoActivity {
}
