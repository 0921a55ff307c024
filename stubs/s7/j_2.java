package s7;

import java.util.ArrayList;

/**
 * Stand-in for Play Core's task: b(exception) fails it, e() tells success, d() is the result, b holds the
 * listeners and c() runs them once the task is complete.
 */
public class j_2<T> {
    public final Listeners b = new Listeners();
    private boolean complete;
    private Exception exception;

    public void b(Exception exception) {
        this.exception = exception;
        complete = true;
    }

    public boolean e() {
        return complete && exception == null;
    }

    /** The result: no task succeeds here, so there is none. */
    public T d() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public void c() {
        if (complete) {
            for (f_2 entry : b.queue) {
                entry.executor.execute(() -> entry.listener.a(this));
            }
            b.queue.clear();
        }
    }

    public static class Listeners {
        final ArrayList<f_2<?>> queue = new ArrayList<>();

        public void a(f_2<?> entry) {
            queue.add(entry);
        }
    }
}
