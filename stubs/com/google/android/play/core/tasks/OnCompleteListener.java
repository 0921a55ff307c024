package com.google.android.play.core.tasks;

/** Stand-in for a task's completion listener. */
public interface OnCompleteListener<T> {
    void onComplete(Task task);
}
