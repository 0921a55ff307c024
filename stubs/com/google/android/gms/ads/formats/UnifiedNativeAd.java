package com.google.android.gms.ads.formats;

/** Stand-in for a native ad placed in a list; none is ever served here. */
public abstract class UnifiedNativeAd {
}
