/*
 * Toggles one language's checked flag in the adapter's shared list, then redraws the list.
 */
package app.theme.picker;

import android.view.View;

import com.lantavel.apaniapps.Languages;

public class LanguageClickListener implements View.OnClickListener{

    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter languageAdapter, int i) {
        adapter = languageAdapter;
        position = i;
    }

    @Override
    public void onClick(View v) {

        // A 1 becomes 0, and any other value becomes 1.
        if (adapter.checked.get(position)==1){
            adapter.checked.set(position,0);
        }
        else {
            adapter.checked.set(position,1);
        }
        // Notifies the adapter held in the static Languages.languageAdapter, which rebinds every
        // row so icons and switches match the list.
        Languages.languageAdapter.notifyDataSetChanged();
    }
}
