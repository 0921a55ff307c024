package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/** Stand-in for a completion listener bound to its executor. */
public class OnCompleteCompletionListener<T> {
    final Executor executor;
    final OnCompleteListener<T> listener;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
