package p5;

/** Stand-in for the native ad implementation: c is its icon. */
public abstract class uz extends x4.b_2 {
    public x4.b_2.Image c;
}
