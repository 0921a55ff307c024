/*
 * Builds a dialog with no title that shows a grid of the fragment's keyBgResIds images. A tap on
 * an image goes to PortraitKeyBgItemClickListener, which is handed the dialog so it can dismiss
 * it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import app.theme.picker.KeyBgGridAdapter;

import com.lantavel.apaniapps.R;

/**
 * Shows the grid of key images for the portrait keyboard; a pick goes to PortraitKeyBgItemClickListener.
 */
public class PortraitBackgroundImageDialogClick implements View.OnClickListener {
    public final ThemeCustomizeFragment fragment;

    public PortraitBackgroundImageDialogClick(ThemeCustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_key_selection);
        GridView gridView = dialog.findViewById(R.id.grid_key_bg);
        // The adapter and the item listener both use keyBgResIds, so a grid position maps to the
        // same resource id in each.
        gridView.setAdapter(new KeyBgGridAdapter(fragment.getActivity(), fragment.keyBgResIds));
        gridView.setOnItemClickListener(new PortraitKeyBgItemClickListener(fragment, dialog));
        // Save and cancel share this listener, and both only close the dialog. The key image is
        // applied by the grid tap, not by save.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.ll_save).setOnClickListener(dismiss);
        dialog.findViewById(R.id.ll_cancle).setOnClickListener(dismiss);
        dialog.show();
    }
}
