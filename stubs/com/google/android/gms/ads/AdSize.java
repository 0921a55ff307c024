package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad size; FULL_WIDTH is -1 as in the library. */
public class AdSize {
    public static final int FULL_WIDTH = -1;

    public AdSize(int width, int height) {
    }
}
