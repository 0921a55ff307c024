/*
 * On tap, hides the more-settings panel and reads the names of languages whose selected column is
 * 1 from the IME's database. It shows them in selectedLanguageList through a new
 * SelectedLanguageAdapter.
 */
package app.listeners;

import android.database.Cursor;
import android.view.View;

import app.theme.picker.SelectedLanguageAdapter;

import com.lantavel.apaniapps.SimpleIME;

import java.util.ArrayList;

/**
 * Swaps the more-settings panel for the list of enabled languages.
 */
public class LanguageClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public LanguageClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        ime.moreSettingLayout.setVisibility(View.GONE);
        ime.selectedLanguageLayout.setVisibility(View.VISIBLE);
        ArrayList<String> names = new ArrayList<>();
        Cursor cursor = ime.appHelper.getReadableDatabase()
                .rawQuery("select name from language where selected = ?", new String[]{"1"});
        // With no language selected, the loop adds nothing and the adapter gets an empty list.
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        // The adapter is kept in a static field of SimpleIME, so each tap replaces the one stored
        // there.
        SimpleIME.selectedLanguageAdapter = new SelectedLanguageAdapter(ime, names);
        ime.selectedLanguageList.setAdapter(SimpleIME.selectedLanguageAdapter);
    }
}
