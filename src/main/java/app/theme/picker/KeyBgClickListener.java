/*
 * Saves the tapped key background under "key_bg", shows a confirmation toast, then asks the input
 * method to redraw the keyboard.
 */
package app.theme.picker;

import android.view.View;
import android.widget.Toast;

import com.lantavel.apaniapps.SimpleIME;

public class KeyBgClickListener implements View.OnClickListener{
    public final KeyBgAdapter adapter;

    public KeyBgClickListener(KeyBgAdapter keyBgAdapter) {
        adapter = keyBgAdapter;
    }

    @Override
    public void onClick(View view) {

        // The view id is the position set in KeyBgAdapter.onBindViewHolder, so id 2 stores
        // items.get(2).
        adapter.editor.putInt("key_bg",adapter.items.get(view.getId()));
        // commit writes synchronously, so the value is saved before refreshKeyboardView runs.
        adapter.editor.commit();
        Toast.makeText(adapter.context, "Key Set Successfully", Toast.LENGTH_SHORT).show();
        SimpleIME.refreshKeyboardView();
    }
}
