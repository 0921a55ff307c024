/*
 * Toggles the keyboard between its normal keys and a panel listing message categories from the app
 * database. Opening the panel loads the category table into the static lists in ActivityLauncher
 * and binds them to defaultMsgList through a DefaultMessageAdapter. Closing it brings back the
 * custom keyboard and remeasures the background view. The other panel listeners clear the shared
 * isCategoryMode flag when they take over.
 */
package app.listeners;

import android.database.Cursor;
import android.view.View;

import app.theme.picker.DefaultMessageAdapter;
import app.util.ActivityLauncher;

import com.lantavel.apaniapps.R;
import com.lantavel.apaniapps.SimpleIME;

public class CategoryToggleClick implements android.view.View.OnClickListener {
    public final SimpleIME ime;

    public CategoryToggleClick(final SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(final View view) {
        // Both entering and leaving this panel drop the alt and more-setting modes and reset the 123 icon.
        ime.numberSwitchIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isMoreSettingMode = false;
        SimpleIME.isAltMode = false;
        if (!SimpleIME.isCategoryMode) {
            SimpleIME.isCategoryMode = true;
            ime.defaultMsgLayout.setVisibility(View.VISIBLE);
            ime.moreSettingLayout.setVisibility(View.GONE);
            ime.customKeyboardLayout.setVisibility(View.GONE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.emojiLayout.setVisibility(View.GONE);
            // Rows come newest first by cat_id. With select *, column 0 is read as the id and
            // column 1 as the name, so this relies on the table's column order.
            Cursor cursorTwo = ime.appHelper.getReadableDatabase().rawQuery("select * from category order by cat_id desc", null);
            // The shared lists are cleared first so that reopening the panel does not append the
            // same categories again.
            ActivityLauncher.categoryNames.clear();
            ActivityLauncher.categoryIds.clear();
            while (cursorTwo.moveToNext()) {
                ActivityLauncher.categoryIds.add(cursorTwo.getInt(0));
                ActivityLauncher.categoryNames.add(cursorTwo.getString(1));
                // The adapter is built and set inside the loop, so an empty table sets none and
                // the list keeps whatever adapter it had before.
                ActivityLauncher.categoryAdapter = new DefaultMessageAdapter(ime.getApplicationContext(),
                        ActivityLauncher.categoryIds,
                        ActivityLauncher.categoryNames);
                ime.defaultMsgList.setAdapter(ActivityLauncher.categoryAdapter);
            }
            cursorTwo.close();
            ime.selectedLanguageLayout.setVisibility(View.GONE);
        } else {
            SimpleIME.isCategoryMode = false;
            SimpleIME.isMoreSettingMode = false;
            SimpleIME.isAltMode = false;
            ime.defaultMsgLayout.setVisibility(View.GONE);
            ime.moreSettingLayout.setVisibility(View.GONE);
            ime.customKeyboardLayout.setVisibility(View.VISIBLE);
            ime.keyboardLayout.setVisibility(View.VISIBLE);
            ime.emojiLayout.setVisibility(View.GONE);
            ime.selectedLanguageLayout.setVisibility(View.GONE);
            ime.backgroundView.getLayoutParams().height = 0;
            ime.backgroundView.getLayoutParams().height = SimpleIME.measureViewHeight(ime.inputView);
        }
    }
}
