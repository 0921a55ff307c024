package y4;

/** Stand-in for a task completion source: p is its task. */
public class w_2 {
    public final s7.j_2<Object> p = new s7.j_2<>();

    public w_2(int kind) {
    }
}
