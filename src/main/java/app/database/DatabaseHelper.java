/*
 * Creates and edits the keyboard's SQLite database, the file keyboard.db at schema version 1.
 * onCreate builds both tables and seeds one language row per LANGUAGES entry. updateLanguage and
 * addCategory then write through getWritableDatabase, which opens the file on first use.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The keyboard's database: table language(id, name, selected), English first and the only one selected at
 * first, and table category, the saved messages.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /** The languages SelectedLanguageAdapter maps to a layout, spelled as it matches them. */
    public static final String[] LANGUAGES = {"English", "English(AZERTY)", "English(QWERTZ)", "Arabic", "Hindi",
            "Gujarati", "Urdu", "Bulgarian", "Catalan", "Croatian", "Czech", "Danish", "Dutch", "French", "Finnish",
            "Georgian", "German", "Greek", "Hebrew", "Hungarian", "Indonesian", "Italian", "Japanese", "Korean",
            "Lithuanian", "Malay", "Norwegian", "Parsian", "Polish", "Portuguese", "Romenian", "Russian", "Serbian",
            "Spanish", "Slovak", "Swedish", "Tagalog", "Thai", "Turkish", "Ukrainian", "Vietnam"};

    public DatabaseHelper(Context context) {
        super(context, "keyboard.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table language(id integer primary key, name text, selected integer)");
        db.execSQL("create table category(cat_id integer primary key autoincrement, name text)");
        for (int i = 0; i < LANGUAGES.length; i++) {
            // Ids start at 1, so LANGUAGES[i] gets id i + 1. English is id 1 and Arabic is id 4.
            db.execSQL("insert into language(id, name, selected) values (?, ?, ?)",
                    new Object[]{i + 1, LANGUAGES[i], i == 0 ? 1 : 0});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void updateLanguage(int id, int selected) {
        // LanguageClickListener lists only rows whose selected is 1, so any other value hides that
        // language there. An id with no row changes nothing.
        getWritableDatabase().execSQL("update language set selected = ? where id = ?", new Object[]{selected, id});
    }

    public void addCategory(String name) {
        // cat_id is autoincrement, so each call adds a new row, even for a duplicate name.
        getWritableDatabase().execSQL("insert into category(name) values (?)", new Object[]{name});
    }
}
