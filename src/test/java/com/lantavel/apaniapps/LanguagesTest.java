/*
 * Robolectric tests that drive the language screen, the keyboard's language panel and the
 * saved-message screen with real clicks. They check rows, switches, toasts, the `language` table
 * and the `photo_keyboard` preferences. Each screen is reached the way a user reaches it. `open`
 * checks that an intent targets the expected activity and builds it. `fromKeyboard` presses a
 * button inside a `KeyboardHost`'s input view and takes the activity that button started. Every
 * test makes its own `KeyboardHost`, but all of them read the database and preferences through the
 * one application context.
 */
package com.lantavel.apaniapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import app.database.DatabaseHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {
    /**
     * The helpers below share this application to reach the started-activity queue, the database
     * and the preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The target class is compared first, so an intent aimed at the wrong screen fails with both
     * class names instead of failing later on a cast. `setup()` takes the activity through create,
     * start and resume.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * The keyboard is not an activity, so the started intent is read from the application's
     * shadow. Android requires `FLAG_ACTIVITY_NEW_TASK` when an activity is started from a
     * non-activity context.
     */
    private <T extends Activity> T fromKeyboard(KeyboardHost host, int button, Class<T> expected) {
        host.inputView.findViewById(button).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return open(intent, expected);
    }

    /**
     * The list's first child is a container whose children are the rows. `screen` checks that row
     * i shows `LANGUAGES[i]`.
     */
    private static ViewGroup row(Activity languages, int i) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) languages.findViewById(R.id.lv_languages)).getChildAt(0))
                .getChildAt(i);
    }

    /**
     * Returns the switch after the click, so callers assert on the state the click produced.
     */
    private static Switch flip(Activity languages, int i) {
        ((Switch) row(languages, i).findViewById(R.id.switchView)).performClick();
        // Looks the row up again rather than reusing the clicked switch, so the result reflects
        // the list as it stands after the click.
        return row(languages, i).findViewById(R.id.switchView);
    }

    /**
     * Builds one digit per language row in id order. For example, "0001" followed by zeros means
     * only id 4 is selected. Each stored value must be a single digit for the string to line up
     * with rows.
     */
    private String selected() {
        StringBuilder s = new StringBuilder();
        Cursor c = new DatabaseHelper(app).getReadableDatabase().rawQuery("select selected from language order by id", null);
        while (c.moveToNext()) {
            s.append(c.getInt(0));
        }
        c.close();
        return s.toString();
    }

    /**
     * Asks the adapter for a fresh view instead of a laid-out child, so it works before the
     * ListView has measured its rows.
     */
    private static View item(KeyboardHost host, int list, int i) {
        ListView view = host.inputView.findViewById(list);
        return view.getAdapter().getView(i, null, view);
    }

    private static int shown(KeyboardHost host, int id) {
        return host.inputView.findViewById(id).getVisibility();
    }

    /** Languages from the home tile: one row a language, switches flip, Save writes all rows, none on turns row 1 on. */
    @Test
    public void screen() {
        Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        Activity page = open(shadowOf(start).getNextStartedActivity(), MainPage.class);
        page.findViewById(R.id.cl_language).performClick();
        Languages languages = open(shadowOf(page).getNextStartedActivity(), Languages.class);
        // There must be one row per `LANGUAGES` entry, and on first open only row 0 is switched
        // on.
        int n = DatabaseHelper.LANGUAGES.length;
        assertEquals(n, ((ViewGroup) ((ViewGroup) languages.findViewById(R.id.lv_languages)).getChildAt(0)).getChildCount());
        for (int i = 0; i < n; i++) {
            assertEquals(DatabaseHelper.LANGUAGES[i], ((TextView) row(languages, i).getChildAt(0)).getText());
            assertEquals(i == 0, ((Switch) row(languages, i).findViewById(R.id.switchView)).isChecked());
        }
        // Turns row 3 on and row 0 off. Both changes are saved together below.
        assertTrue(flip(languages, 3).isChecked());
        assertFalse(flip(languages, 0).isChecked());
        languages.findViewById(R.id.ll_save).performClick();
        assertEquals("Save language Successfully", ShadowToast.getTextOfLatestToast());
        // Row 3 is the fourth digit. With n = 20 this gives "0001" followed by 16 zeros.
        String expected = "0001" + "0".repeat(n - 4);
        assertEquals(expected, selected());
        // Turning row 3 off leaves no language on. The next save turns row 1 on again, which gives
        // "1" followed by n-1 zeros, and its switch shows checked.
        assertFalse(flip(languages, 3).isChecked());
        languages.findViewById(R.id.ll_save).performClick();
        assertEquals("1" + "0".repeat(n - 1), selected());
        assertTrue(((Switch) row(languages, 0).findViewById(R.id.switchView)).isChecked());
        languages.findViewById(R.id.iv_back).performClick();
        assertTrue(languages.isFinishing());
    }

    /** Keyboard language panel: lists enabled languages, a tap saves it, and the keyboard then types its letters. */
    @Test
    public void keyboardLanguage() {
        KeyboardHost host = new KeyboardHost();
        // Opens Languages from the keyboard's add-languages icon, not from the home tile.
        Languages languages = fromKeyboard(host, R.id.iv_s_add_languages, Languages.class);
        // Rows follow `LANGUAGES` order, so this index is also Russian's row.
        int russian = java.util.Arrays.asList(DatabaseHelper.LANGUAGES).indexOf("Russian");
        flip(languages, russian);
        languages.findViewById(R.id.ll_save).performClick();
        languages.onBackPressed();
        assertTrue(languages.isFinishing());
        // Opens more settings first, because the language icon is pressed from that panel.
        host.inputView.findViewById(R.id.iv_more_setting).performClick();
        host.inputView.findViewById(R.id.iv_s_language).performClick();
        assertEquals(View.VISIBLE, shown(host, R.id.ll_selected_language));
        ListView list = host.inputView.findViewById(R.id.lv_selected_language);
        // Only enabled languages are listed, in table order: the default English, then the newly
        // saved Russian.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("English", list.getAdapter().getItem(0));
        assertEquals("Russian", list.getAdapter().getItem(1));
        // Tapping a listed language stores its name and the id of its layout XML.
        item(host, R.id.lv_selected_language, 1).performClick();
        SharedPreferences prefs = app.getSharedPreferences("photo_keyboard", 0);
        assertEquals("Russian", prefs.getString("selected_language", null));
        assertEquals(R.xml.russian1, prefs.getInt("selected_lang_id", 0));
        // Closing the panel returns to more settings, and the iv_more_setting press below goes
        // back to the keys.
        host.inputView.findViewById(R.id.iv_show_more_setting).performClick();
        assertEquals(View.GONE, shown(host, R.id.ll_selected_language));
        assertEquals(View.VISIBLE, shown(host, R.id.ll_more_setting));
        host.inputView.findViewById(R.id.iv_more_setting).performClick();
        KeyboardHost.idle(0);
        // Touching code 0x434 must type exactly that character, which proves the keys now come
        // from the Russian layout.
        host.touch(0x434);
        assertEquals("\u0434", host.text());
    }

    /** Saved messages: AddStatus stores a text and refuses an empty one; the panel lists newest first and types one. */
    @Test
    public void messages() {
        KeyboardHost host = new KeyboardHost();
        // Opens a fresh AddStatus from the keyboard for each message. "Hello" is saved after "Hi".
        for (String text : new String[]{"Hi", "Hello"}) {
            AddStatus add = fromKeyboard(host, R.id.iv_add_msg, AddStatus.class);
            // An empty save shows a toast and leaves the screen open.
            add.findViewById(R.id.btn_save).performClick();
            assertEquals("Please write a message", ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
            ((EditText) add.findViewById(R.id.ed_status)).setText(text);
            add.findViewById(R.id.btn_save).performClick();
            assertEquals("Message saved", ShadowToast.getTextOfLatestToast());
            assertTrue(add.isFinishing());
        }
        // iv_status opens the saved-message list in place of the keys.
        host.inputView.findViewById(R.id.iv_status).performClick();
        assertEquals(View.VISIBLE, shown(host, R.id.ll_default_msg));
        ListView list = host.inputView.findViewById(R.id.lv_default_msg);
        // The list is newest first: "Hello" is at 0 and "Hi" is at 1.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Hi", list.getAdapter().getItem(1));
        // Tapping a message types its text into the host.
        item(host, R.id.lv_default_msg, 0).performClick();
        assertEquals("Hello", host.text());
        // A second iv_status press hides the list and shows the custom keys again.
        host.inputView.findViewById(R.id.iv_status).performClick();
        assertEquals(View.GONE, shown(host, R.id.ll_default_msg));
        assertEquals(View.VISIBLE, shown(host, R.id.ll_custom_kbd));
    }
}
