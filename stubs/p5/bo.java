package p5;

/** Stand-in for the native ad's media content: a() is its video controller. */
public abstract class bo {
    public abstract k4.r_2 a();
}
