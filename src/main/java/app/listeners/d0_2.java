package app.listeners;

import android.view.View;

/**
 * Opens a color picker for the portrait key text, as KeyColorPickClick does for landscape.
 */
public class d0_2 implements View.OnClickListener {
    public final ThemeCustomizeFragment fragment;

    public d0_2(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        b0_2.pickColor(fragment, "Choose Key's color", new TextColorSaver2(fragment));
    }
}
