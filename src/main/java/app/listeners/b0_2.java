package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.lantavel.apaniapps.R;

/**
 * Opens a color picker for the portrait keyboard background, as BackgroundColorPickClick does for landscape.
 */
public class b0_2 implements View.OnClickListener {
    public final ThemeCustomizeFragment fragment;

    public b0_2(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        p3.c_2 builder = new p3.c_2(fragment.g());
        builder.a.a.d = "Choose Background color";
        builder.e(ContextCompat.getColor(fragment.g(), R.color.white));
        builder.f(1);
        builder.c.setDensity(12);
        builder.c.F.add(new BackgroundColorSaver2(fragment));
        // Cancel only closes the picker.
        builder.a.a.h = "cancel";
        builder.a().show();
    }
}
