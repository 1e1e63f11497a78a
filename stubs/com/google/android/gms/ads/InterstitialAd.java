/*
 * Stand-in for com.google.android.gms.ads.InterstitialAd (play-services-ads, not served by the
 * registry): a stand-in of the ad service that never loads an ad, so isLoaded() is always false
 * and callers take their no-ad path.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
