package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide: with(context) starts a request (RequestBuilder). */
public class Glide {
    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
