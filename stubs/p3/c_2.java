package p3;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

import o3.ColorPickerView;

/**
 * Stand-in for the colour picker dialog builder: a.a holds the title (d) and the negative button (h, i), c is
 * the colour grid; a() builds the dialog.
 */
public class c_2 {
    public final androidx.appcompat.app.AlertDialog.Builder a = new androidx.appcompat.app.AlertDialog.Builder();
    public final ColorPickerView c;
    private final Context context;
    private CharSequence positiveText;

    public c_2(Context context) {
        this.context = context;
        c = new ColorPickerView(context);
    }

    /** The initial colour; the grid has no selection to show it in. */
    public c_2 e(int initialColor) {
        return this;
    }

    /** The wheel type; the grid has one look. */
    public c_2 f(int wheelType) {
        return this;
    }

    public c_2 setPositiveButton(CharSequence text, a_2 listener) {
        positiveText = text;
        return this;
    }

    public AlertDialog a() {
        AlertController.b_2 params = a.a;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(params.d).setView(c);
        if (params.h != null) {
            builder.setNegativeButton(params.h, params.i);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null);
        }
        return builder.create();
    }
}
