/*
 * Asks the ads library for a native ad using the unit in the string resource g_native; on load, it
 * fills an ad_unified view with the headline and body and puts that view in the given frame in
 * place of its earlier children.
 */
package com.lantavel.apaniapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Loads a native ad into a frame; with no ad the frame stays empty. */
public class NativeAdLoader {
    public static void load(final FrameLayout frame, final Context context) {
        new AdLoader.Builder(context, context.getString(R.string.g_native)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The view is inflated with the frame as parent only for its layout parameters,
                // and is added to the frame after the old children are removed.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, frame, false);
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                // This is called after the headline and body views are registered, so those views
                // are linked to this ad.
                adView.setNativeAd(nativeAd);
                // Clearing the frame first means a second load replaces the earlier ad instead of
                // stacking below it.
                frame.removeAllViews();
                frame.addView(adView);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
