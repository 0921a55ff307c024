/*
 * Follows the dial. Each progress change sets darkBgView's alpha and saves the progress under
 * dark_bg_transparancy, while touch start and stop do nothing.
 */
package app.listeners;

import com.sdsmdg.harjot.crollerTest.Croller;
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener;

/**
 * Dial callback that sets the portrait keyboard's dark overlay transparency.
 */
public class PortraitTransparencyListener implements OnCrollerChangeListener {
    public final ThemeCustomizeFragment fragment;

    public PortraitTransparencyListener(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(Croller croller, int progress) {
        // The float division maps progress 40 to alpha 0.4, and progress 100 to alpha 1, which is
        // fully opaque.
        fragment.darkBgView.setAlpha((float) progress / 100);
        fragment.prefEditor.putInt("dark_bg_transparancy", progress);
        fragment.prefEditor.commit();
    }

    @Override
    public void onStartTrackingTouch(Croller croller) {
    }

    @Override
    public void onStopTrackingTouch(Croller croller) {
    }
}
