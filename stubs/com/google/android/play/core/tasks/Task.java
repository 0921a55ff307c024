package com.google.android.play.core.tasks;

import java.util.ArrayList;

/**
 * Stand-in for Play Core's task: setException fails it; its listener queue is run by flushIfComplete once the task
 * is complete.
 */
public class Task<T> {
    public final TaskCompletionListenerQueue listenerQueue = new TaskCompletionListenerQueue();
    private boolean complete;
    private Exception exception;

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The result: no task succeeds here, so there is none. */
    public T getResult() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public void flushIfComplete() {
        if (complete) {
            for (OnCompleteCompletionListener entry : listenerQueue.queue) {
                entry.executor.execute(() -> entry.listener.onComplete(this));
            }
            listenerQueue.queue.clear();
        }
    }

    public static class TaskCompletionListenerQueue {
        final ArrayList<OnCompleteCompletionListener<?>> queue = new ArrayList<>();

        public void add(OnCompleteCompletionListener<?> entry) {
            queue.add(entry);
        }
    }
}
