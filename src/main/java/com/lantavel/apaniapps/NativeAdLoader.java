package com.lantavel.apaniapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Loads a native ad into a frame; with no ad the frame stays empty. */
public class NativeAdLoader {
    public static void load(final FrameLayout frame, final Context context) {
        new k4.d_2.a_2(context, context.getString(R.string.g_native)).b(new x4.b_2.c_2() {
            @Override
            public void a(x4.b_2 nativeAd) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, frame, false);
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
                ((TextView) adView.getBodyView()).setText(nativeAd.c());
                adView.setNativeAd(nativeAd);
                frame.removeAllViews();
                frame.addView(adView);
            }
        }).a().loadAd(new AdRequest.Builder().build());
    }
}
