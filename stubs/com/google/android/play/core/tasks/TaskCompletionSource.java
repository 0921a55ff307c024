package com.google.android.play.core.tasks;

/** Stand-in for a task completion source. */
public class TaskCompletionSource {
    public final Task<Object> task = new Task<>();
}
