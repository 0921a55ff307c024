package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.internal.PlayCoreLogger;

/** Stand-in for Play Core's review service: it finds no Play Store here, so its connection is null. */
public class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final Connection connection = null;
    public final String packageName;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
    }

    /** The connection to the Play Store's review service. */
    public interface Connection {
        void send(ReviewFlowRequest request);
    }
}
