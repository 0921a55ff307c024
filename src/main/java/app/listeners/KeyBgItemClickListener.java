/*
 * Handles a tap in the key-background picker. It closes the picker dialog and saves the tapped
 * item's image id under "key_bg2" through the fragment's editor, then commits. It then shows a
 * toast and refreshes both the live keyboard view and the fragment's appearance.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lantavel.apaniapps.SimpleIME;

public class KeyBgItemClickListener implements AdapterView.OnItemClickListener {
    public final KeyboardThemeFragment fragment;
    public final Dialog keyboardBgDialog;

    public KeyBgItemClickListener(KeyboardThemeFragment fragment, Dialog keyboardBgDialog) {
        this.fragment = fragment;
        this.keyboardBgDialog = keyboardBgDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        keyboardBgDialog.dismiss();
        // position indexes the fragment's keyImageIds list, so it must be within that list's range
        // or get throws IndexOutOfBoundsException.
        fragment.prefsEditor.putInt("key_bg2", fragment.keyImageIds.get(position).intValue());
        fragment.prefsEditor.commit();
        Toast.makeText(fragment.getActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();
        SimpleIME.refreshKeyboardView();
        fragment.refreshAppearance();
    }
}
