/*
 * Handles a tap in the key-background picker dialog. It closes the dialog, saves the resource id
 * at the tapped position under "key_bg", and shows a toast. It then refreshes the IME's keyboard
 * view and the owning fragment's theme preview, in that order.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lantavel.apaniapps.SimpleIME;

public class PortraitKeyBgItemClickListener implements
        AdapterView.OnItemClickListener {
    public final ThemeCustomizeFragment fragment;
    public final Dialog dialog;

    public PortraitKeyBgItemClickListener(ThemeCustomizeFragment fragment,
                                   Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        dialog.dismiss();
        // The tapped position is used as an index into keyBgResIds, so the list must match the
        // dialog's items one for one. The key written is "key_bg", without the "2" suffix used by
        // KeyboardThemeFragment.
        fragment.prefEditor.putInt("key_bg",
                fragment.keyBgResIds.get(position));
        // commit() writes synchronously, so both refresh calls below read the new value.
        fragment.prefEditor.commit();
        Toast.makeText(fragment.getActivity(), "Key Set Successfully",
                Toast.LENGTH_SHORT).show();
        SimpleIME.refreshKeyboardView();
        fragment.refreshTheme();

    }

}
