/*
 * Maps the dial's progress to the alpha of the fragment's darkBgView and saves the raw progress
 * under dark_bg_transparancy2 on every change.
 */
package app.listeners;

import com.sdsmdg.harjot.crollerTest.Croller;
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener;

public class TransparencyListener implements OnCrollerChangeListener {
    public final KeyboardThemeFragment fragment;
    public TransparencyListener(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(Croller croller, int progress) {
        // Casting before dividing avoids integer division: progress 40 gives alpha 0.4, whereas 40
        // / 100 would give 0.
        fragment.darkBgView.setAlpha(((float) progress / 100));
        fragment.prefsEditor.putInt("dark_bg_transparancy2", progress);
        fragment.prefsEditor.commit();
    }

    @Override
    public void onStartTrackingTouch(Croller croller) {
    }

    @Override
    public void onStopTrackingTouch(Croller croller) {
    }
}
