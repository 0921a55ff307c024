package k4;

/** Stand-in for FullScreenContentCallback: a dismissed, b failed to show, c shown. */
public abstract class j_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
