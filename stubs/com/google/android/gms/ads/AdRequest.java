/*
 * Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not served by the registry):
 * a stand-in of the ad service that never loads an ad, so a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * Ignores the id, whereas the real builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
