package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.content.ContextCompat;

import com.lantavel.apaniapps.R;

/**
 * Opens a color picker for the keyboard background. A picked color is handled by
 * BackgroundColorSaver.
 */
public class BackgroundColorPickClick implements View.OnClickListener {
    public final KeyboardThemeFragment fragment;

    public BackgroundColorPickClick(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        p3.c_2 builder = new p3.c_2(fragment.getActivity());
        builder.a.a.d = "Choose Background color";
        builder.e(ContextCompat.getColor(fragment.getActivity(), R.color.white));
        builder.f(1);
        builder.c.setDensity(12);
        builder.c.F.add(new BackgroundColorSaver(fragment));
        // Negative button: text and listener set on the dialog params
        AlertController.b_2 params = builder.a.a;
        params.h = "cancel";
        // EmptyDialogClick does nothing, so cancelling leaves the stored background unchanged.
        params.i = new EmptyDialogClick(fragment);
        builder.a().show();
    }
}
