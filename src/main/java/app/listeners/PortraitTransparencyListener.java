package app.listeners;

import com.sdsmdg.harjot.crollerTest.Croller;

/**
 * Dial callback that sets the portrait keyboard's dark overlay transparency.
 */
public class PortraitTransparencyListener implements cb.a_2 {
    public final ThemeCustomizeFragment fragment;

    public PortraitTransparencyListener(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Croller croller, int progress) {
        fragment.darkBgView.setAlpha((float) progress / 100);
        fragment.prefEditor.putInt("dark_bg_transparancy", progress);
        fragment.prefEditor.commit();
    }

    @Override
    public void b(Croller croller) {
    }

    @Override
    public void c(Croller croller) {
    }
}
