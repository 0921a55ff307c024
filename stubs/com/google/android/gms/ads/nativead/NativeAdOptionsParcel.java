package com.google.android.gms.ads.nativead;

/** Stand-in for native ad options as the ad loader's service takes them. */
public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
                                 boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
                                 boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
