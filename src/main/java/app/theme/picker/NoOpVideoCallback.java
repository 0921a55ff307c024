package app.theme.picker;

/**
 * Callback whose constructor ignores the adapter and whose a() does nothing.
 */
public class NoOpVideoCallback extends k4.r_2.a_2 {

    public NoOpVideoCallback(ThemeAdapter adapter) {
    }

    @Override
    public void a() {
    }

}
