package app.listeners;

import com.sdsmdg.harjot.crollerTest.Croller;

/**
 * Dial callback that sets the dark background overlay's transparency.
 */
public class TransparencyListener implements cb.a_2 {
    public final KeyboardThemeFragment fragment;
    public TransparencyListener(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Croller croller, int progress) {
        // Float division maps progress to alpha, for example 50 gives 0.5.
        fragment.darkBgView.setAlpha(((float) progress / 100));
        fragment.prefsEditor.putInt("dark_bg_transparancy2", progress);
        // This commits on every progress change, so each dial step writes the preferences.
        fragment.prefsEditor.commit();
    }

    @Override
    public void b(Croller croller) {
    }

    @Override
    public void c(Croller croller) {
    }
}
