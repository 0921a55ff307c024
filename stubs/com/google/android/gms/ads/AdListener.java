/*
 * Lacks the library's onAdImpression callback.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
