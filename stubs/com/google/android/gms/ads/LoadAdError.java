package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load error; noFill() is the only answer the stand-ins give. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
