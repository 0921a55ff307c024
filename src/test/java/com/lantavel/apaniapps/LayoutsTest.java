/*
 * Robolectric tests that walk every language's keyboard layouts. `choose` enables exactly one
 * language in the database, selects it in the keyboard's panel and returns the key codes of the
 * page that opens. The main test types the first letter on that page and checks its Unicode script
 * against `SCRIPTS`. It then runs a breadth-first search over the pages reached through switch
 * keys, replaying each route from iv_kbd, and finally requires every reached page to lead back
 * home. A page is identified by the list of its keys' first codes.
 */
package com.lantavel.apaniapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Maps each language to its expected `Character.UnicodeScript` name. A language not listed is
     * expected to be LATIN. The leading space of each token lets " name:" match only a whole name.
     */
    private static final String SCRIPTS = " Arabic:ARABIC Parsian:ARABIC Urdu:ARABIC Hindi:DEVANAGARI Gujarati:GUJARATI"
            + " Bulgarian:CYRILLIC Russian:CYRILLIC Serbian:CYRILLIC Ukrainian:CYRILLIC Georgian:GEORGIAN Greek:GREEK"
            + " Hebrew:HEBREW Japanese:HIRAGANA Korean:HANGUL Thai:THAI ";

    /** Each language chosen in the keyboard's list opens on its main page, types a letter of its script, and every switch key lands where a key leads back. */
    @Test
    public void everyLanguageTypesAndSwitchesBack() {
        KeyboardHost host = new KeyboardHost();
        // Languages whose home pages have identical codes share a layout, so the search below runs
        // only once per distinct home page.
        Set<List<Integer>> explored = new HashSet<>();
        for (String name : DatabaseHelper.LANGUAGES) {
            List<Integer> home = choose(host, name);
            // Keeps the first code on the home page that is a letter.
            int letter = 0;
            for (int code : home) {
                letter = letter == 0 && Character.isLetter(code) ? code : letter;
            }
            host.touch(letter);
            assertTrue(name, host.text().endsWith(String.valueOf((char) letter)));
            // For "Greek", `at` is the index of " Greek:". Adding the name length plus 2 skips the
            // space, the name and the colon, and the split leaves "GREEK".
            int at = SCRIPTS.indexOf(" " + name + ":");
            String script = at < 0 ? "LATIN" : SCRIPTS.substring(at + name.length() + 2).split(" ")[0];
            assertEquals(name, script, Character.UnicodeScript.of(letter).name());
            if (!explored.add(home)) {
                continue;
            }
            // `paths` maps each page to the key presses that reach it from home. `edges` maps each
            // page to the pages its switch keys open.
            Map<List<Integer>, List<Integer>> paths = new HashMap<>();
            Map<List<Integer>, Set<List<Integer>>> edges = new HashMap<>();
            paths.put(home, new ArrayList<Integer>());
            // A FIFO queue, so each page's stored path has the fewest key presses.
            List<List<Integer>> todo = new ArrayList<>(paths.keySet());
            while (!todo.isEmpty()) {
                List<Integer> from = todo.remove(0);
                edges.put(from, new HashSet<List<Integer>>());
                for (int code : from) {
                    // Only codes 5001–5011 and 6011–6044 are pressed as page-switch keys.
                    if (code > 5000 && code < 5012 || code > 6010 && code < 6045) {
                        List<Integer> path = new ArrayList<>(paths.get(from));
                        path.add(code);
                        // Every probe returns to the home page via iv_kbd and replays the whole
                        // path, so pages are always reached the same way.
                        host.inputView.findViewById(R.id.iv_kbd).performClick();
                        for (int step : path) {
                            host.touch(step);
                        }
                        List<Integer> to = codes();
                        edges.get(from).add(to);
                        // `putIfAbsent` returns null only for a page seen for the first time, so
                        // each page is queued once.
                        if (paths.putIfAbsent(to, path) == null) {
                            todo.add(to);
                        }
                        // From home, a key coded 6011 or higher must not open a page with more
                        // letters than home. This means home is the main letter page.
                        assertTrue(name + " opens on a minor page", from != home || code < 6011 || letters(to) <= letters(home));
                    }
                }
            }
            // Grows the set of pages that can reach home. Each round adds at least one more hop,
            // so `edges.size()` rounds cover every route.
            Set<List<Integer>> back = new HashSet<>(Collections.singleton(home));
            for (int round = 0; round < edges.size(); round++) {
                for (List<Integer> from : edges.keySet()) {
                    if (!Collections.disjoint(edges.get(from), back)) {
                        back.add(from);
                    }
                }
            }
            // Each page a switch key opens must reach home and must either be home or have a key
            // straight back to the page it came from or to home.
            for (List<Integer> from : edges.keySet()) {
                for (List<Integer> to : edges.get(from)) {
                    Set<List<Integer>> next = edges.get(to);
                    assertTrue(name + " has no way back after " + paths.get(to),
                            back.contains(to) && (to.equals(home) || next.contains(from) || next.contains(home)));
                }
            }
        }
    }

    /** Russian types Cyrillic letters, shifted ones, and those of its second page. */
    @Test
    public void russianTypesCyrillic() {
        KeyboardHost host = new KeyboardHost();
        choose(host, "Russian");
        // Expected text: only я comes out shifted after the first -1, and ъ is typed after 6029
        // opens another page.
        host.touch('й', 'ж', -1, 'я', -1, 6029, 'ъ', 6030, 'ю');
        assertEquals("йжЯъю", host.text());
    }

    private static List<Integer> choose(KeyboardHost host, String name) {
        // This static flag persists between calls and tests. It is cleared so the next
        // iv_more_setting press opens more settings.
        SimpleIME.isMoreSettingMode = false;
        // Ids are 1-based positions in `LANGUAGES`, and only the chosen name gets `selected` = 1.
        for (int id = 1; id <= DatabaseHelper.LANGUAGES.length; id++) {
            host.ime.appHelper.updateLanguage(id, DatabaseHelper.LANGUAGES[id - 1].equals(name) ? 1 : 0);
        }
        host.inputView.findViewById(R.id.iv_more_setting).performClick();
        host.inputView.findViewById(R.id.iv_s_language).performClick();
        KeyboardHost.idle(100);
        ListView list = host.inputView.findViewById(R.id.lv_selected_language);
        // With one language enabled, the list must have exactly one laid-out row. `idle(100)` runs
        // first so that row exists.
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        // Closes the panel and returns to the keys before the codes are read.
        host.inputView.findViewById(R.id.iv_show_more_setting).performClick();
        host.inputView.findViewById(R.id.iv_more_setting).performClick();
        return codes();
    }

    /**
     * Each key's first code stands for that key. List equality then compares whole pages.
     */
    private static List<Integer> codes() {
        List<Integer> all = new ArrayList<>();
        for (Keyboard.Key key : SimpleIME.keyboardView.getKeyboard().getKeys()) {
            all.add(key.codes[0]);
        }
        return all;
    }

    private static int letters(List<Integer> codes) {
        int count = 0;
        for (int code : codes) {
            count += Character.isLetter(code) ? 1 : 0;
        }
        return count;
    }
}
