/*
 * Shows a dialog with a grid of key background images taken from the fragment's keyImageIds. A tap
 * on a grid item goes to KeyBgItemClickListener, which also receives the dialog. The save row goes
 * to DialogDismissClickListener, and the cancel row goes to DialogDismissListener, which only
 * dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.theme.picker.KeyBgGridAdapter;

import com.lantavel.apaniapps.R;

public class BackgroundImageDialogClick implements android.view.View.OnClickListener {
    public final KeyboardThemeFragment fragment;
    public BackgroundImageDialogClick(final KeyboardThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        Dialog dialog = new Dialog(fragment.getActivity());
        // requestWindowFeature must run before setContentView, because Android throws if a window
        // feature is requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_key_selection);
        dialog.setTitle("Pick Background Image");
        GridView gridView = dialog.findViewById(R.id.grid_key_bg);
        gridView.setAdapter(new KeyBgGridAdapter(fragment.getActivity(), fragment.keyImageIds));
        gridView.setOnItemClickListener(new KeyBgItemClickListener(fragment, dialog));
        LinearLayout llSave = dialog.findViewById(R.id.ll_save);
        llSave.setOnClickListener(new DialogDismissClickListener(fragment, dialog));
        LinearLayout llCancel = dialog.findViewById(R.id.ll_cancle);
        llCancel.setOnClickListener(new DialogDismissListener(fragment, dialog));
        dialog.show();
    }
}
