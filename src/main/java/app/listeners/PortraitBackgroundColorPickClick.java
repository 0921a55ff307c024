package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.lantavel.apaniapps.R;

/**
 * Opens a color picker for the portrait keyboard background, as BackgroundColorPickClick does for landscape.
 */
public class PortraitBackgroundColorPickClick implements View.OnClickListener {
    public final ThemeCustomizeFragment fragment;

    public PortraitBackgroundColorPickClick(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        pickColor(fragment, "Choose Background color", new PortraitBackgroundColorSaver(fragment));
    }

    /** Shows the color picker; a picked color goes to the saver, cancel only closes the picker. */
    public static void pickColor(ThemeCustomizeFragment fragment, String title, o3.e_2 saver) {
        p3.c_2 builder = new p3.c_2(fragment.getActivity());
        builder.a.a.d = title;
        builder.e(ContextCompat.getColor(fragment.getActivity(), R.color.white));
        builder.f(1);
        builder.c.setDensity(12);
        builder.c.F.add(saver);
        builder.a.a.h = "cancel";
        builder.a().show();
    }
}
