package k4;

/** Stand-in for the native ad's VideoController: a() whether there is video, b() its callbacks. */
public abstract class r_2 {
    public abstract boolean a();

    public abstract void b(a_2 callbacks);

    /** VideoLifecycleCallbacks: a() at the video's end. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
