package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.content.ContextCompat;

import com.lantavel.apaniapps.R;

/**
 * Opens a color picker for the key color. A picked color is handled by TextColorSaver and stored
 * as text_color2.
 */
public class KeyColorPickClick implements android.view.View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public KeyColorPickClick(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        p3.c_2 builder = new p3.c_2(fragment.getActivity());
        builder.a.a.d = "Choose Key's color";
        builder.e(ContextCompat.getColor(fragment.getActivity(), R.color.white));
        builder.f(1);
        builder.c.setDensity(12);
        builder.c.F.add(new TextColorSaver(fragment));
        // Negative button: text and listener set on the dialog params
        AlertController.b_2 params = builder.a.a;
        params.h = "cancel";
        // NoopDialogClick does nothing, so cancelling leaves the stored key color unchanged.
        params.i = new NoopDialogClick(fragment);
        builder.a().show();
    }
}
