package app.listeners;

import android.view.View;

/**
 * Opens a color picker for the portrait key text, as KeyColorPickClick does for landscape.
 */
public class PortraitKeyColorPickClick implements View.OnClickListener {
    public final ThemeCustomizeFragment fragment;

    public PortraitKeyColorPickClick(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PortraitBackgroundColorPickClick.pickColor(fragment, "Choose Key's color", new PortraitTextColorSaver(fragment));
    }
}
