package s7;

/** Stand-in for a task's completion listener. */
public interface a_2<T> {
    void a(j_2 task);
}
