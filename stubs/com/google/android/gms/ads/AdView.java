/*
 * Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served by the registry):
 * a stand-in of the ad service that never loads an ad. It shows a plain grey band where the banner
 * would be.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
    }

    /** Loads nothing: the band stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
