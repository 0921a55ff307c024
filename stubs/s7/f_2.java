package s7;

import java.util.concurrent.Executor;

/** Stand-in for a completion listener bound to its executor. */
public class f_2<T> {
    final Executor executor;
    final a_2<T> listener;

    public f_2(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
