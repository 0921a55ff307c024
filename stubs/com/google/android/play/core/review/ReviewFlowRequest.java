package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

/** Stand-in for a review request sent over the Play Store connection. */
public class ReviewFlowRequest {
    public ReviewFlowRequest(ReviewService service, TaskCompletionSource taskSource, TaskCompletionSource resultSource) {
    }
}
