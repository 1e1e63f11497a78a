/*
 * Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, not served by the registry):
 * a stand-in of the ad service that never loads an ad, so no callback is ever made.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
