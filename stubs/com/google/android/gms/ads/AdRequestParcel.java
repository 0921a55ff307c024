package com.google.android.gms.ads;

/** Stand-in for an ad request built from AdRequestData. */
public class AdRequestParcel {
    public AdRequestParcel(AdRequestData data) {
    }
}
