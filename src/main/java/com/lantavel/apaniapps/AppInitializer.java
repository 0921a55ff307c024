package com.lantavel.apaniapps;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial ads between screens: showAd shows a loaded ad and runs the callback when it closes, or runs the
 * callback at once when none is loaded, and asks for one for next time.
 */
public class AppInitializer {
    public interface AdCallback {
        void run();
    }

    public static InterstitialAd interstitialAd;
    public static Activity adActivity;

    public static void showAd(Activity activity, final AdCallback callback) {
        if (interstitialAd == null) {
            callback.run();
            load(activity);
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                callback.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd = null;
                callback.run();
            }
        });
        interstitialAd.show(activity);
    }

    public static void load(final Activity activity) {
        adActivity = activity;
        InterstitialAd.load(activity, "test-interstitial-unit", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitialAd = null;
                    }
                });
    }

    /** Drops the ad loaded for this activity and the activity with it. */
    public static void release(Activity activity) {
        if (adActivity == activity) {
            adActivity = null;
            interstitialAd = null;
        }
    }
}
