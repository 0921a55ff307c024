/*
 * Robolectric tests that drive SimpleIME through KeyboardHost. They touch keyboard keys and the
 * input view's own buttons, then check the field's text, editor actions, focus, started intents,
 * drawables and drawn pixels. Preferences are written before a host is built or before startInput
 * rebinds it, so the service sees them when input starts or a key is pressed.
 */
package com.lantavel.apaniapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import app.util.ActivityLauncher;
import com.google.android.gms.ads.AdView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * The nine emoji tab views in page order, so TABS[i] selects page i.
     */
    static final int[] TABS = {R.id.ll_e1, R.id.ll_e2, R.id.ll_e3, R.id.ll_e4, R.id.ll_e5, R.id.ll_e6, R.id.ll_e7,
            R.id.ll_e8, R.id.ll_e9};

    /**
     * Returns an editor on the file the keyboard reads, and callers must commit before the service
     * looks.
     */
    private SharedPreferences.Editor prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0).edit();
    }

    private View view(KeyboardHost host, int id) {
        return host.inputView.findViewById(id);
    }

    /** Presses the view, holds it for ms, then ends the touch with lift (a finger lift, or the system's cancel). */
    private void hold(View v, long ms, int lift) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Running the looper for ms lets posted key repeats fire during the hold.
        KeyboardHost.idle(ms);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, lift, 1, 1, 0));
        // The extra 500 ms would reveal any repeat that kept going after the lift or cancel.
        KeyboardHost.idle(500);
    }

    private Intent click(KeyboardHost host, int id) {
        view(host, id).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The keyboard starts screens from a service, which needs a new task.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private int resId(Drawable d) {
        // Robolectric records the resource a drawable was inflated from, which lets the tests
        // compare images by id.
        return shadowOf(d).getCreatedFromResId();
    }

    /** Letters, space, delete and done type into the field; vibration, sound and preview follow prefs. */
    @Test
    public void typing() {
        prefs().putBoolean("viberation", false).putBoolean("sound", false).putBoolean("preview", false).commit();
        KeyboardHost host = new KeyboardHost();
        Vibrator vibrator = (Vibrator) host.ime.getSystemService(Context.VIBRATOR_SERVICE);
        List<Integer> keys = new ArrayList<>();
        // The listener records each key event and returns false, so the field still handles it.
        host.field.setOnKeyListener((v, code, e) -> keys.add(code) && false);
        // The keys h, x, delete (-5), i and space give "hi " with vibration, sound and preview all
        // off.
        host.touch('h', 'x', -5, 'i', 32);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        assertFalse(host.ime.clickSound.isPlaying());
        assertFalse(SimpleIME.keyboardView.isPreviewEnabled());
        // Changed mid-session, and the next keys already follow the new values.
        prefs().putBoolean("viberation", true).putBoolean("sound", true).putBoolean("preview", true).commit();
        host.touch(-4);
        host.touch('a');
        // Done (-4) here types a newline, which the listener sees as two Enter events, down and
        // up.
        assertEquals("hi \na", host.text());
        assertEquals(List.of(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER), keys);
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        assertTrue(host.ime.clickSound.isPlaying());
        assertTrue(SimpleIME.keyboardView.isPreviewEnabled());
    }

    /** Done and held enter run the editor action of a GO field instead of typing Enter; done in a NEXT field moves on. */
    @Test
    public void enterAction() {
        KeyboardHost host = new KeyboardHost(EditorInfo.IME_ACTION_GO);
        List<Integer> actions = new ArrayList<>();
        // Returns true only for GO, so each GO action is counted once.
        host.field.setOnEditorActionListener((v, a, e) -> a == EditorInfo.IME_ACTION_GO && actions.add(a));
        host.field.setSingleLine();
        host.startInput();
        host.touch(-4);
        hold(view(host, R.id.iv_enter), 50, MotionEvent.ACTION_UP);
        // Done and a 50 ms press of iv_enter each run GO once and type nothing.
        assertEquals(List.of(EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_GO), actions);
        assertEquals("", host.text());
        KeyboardHost next = new KeyboardHost(EditorInfo.IME_ACTION_NEXT);
        EditText second = new EditText(next.activity);
        ((ViewGroup) next.field.getParent()).addView(second, 1);
        next.field.setSingleLine();
        next.startInput();
        next.touch(-4);
        assertTrue(second.isFocused());
    }

    /** Shift on a layout with -1, the one-shot capital 5001 and the symbol pages back to the saved language. */
    @Test
    public void layouts() {
        KeyboardHost en = new KeyboardHost();
        // The 'W' key exists only once 5001 shows capitals, and key() fails when the current
        // layout lacks a code, so each touch also checks which layout is up. The 'o' proves the
        // layout fell back to lower case after one letter.
        en.touch(5001, 'W', 'o');
        assertEquals("Wo", en.text());
        prefs().putInt("selected_lang_id", R.xml.russian1).commit();
        KeyboardHost host = new KeyboardHost();
        // Shift (-1) capitalises the first letter, and the symbol pages 5003, 5005 and 5006 each
        // type one sign. Then 5004 returns to the saved layout and the last letter is still
        // capital, so shift survives the symbol pages.
        host.touch(-1, '\u0439', 5003, '!', 5005, '[', 5006, '@', 5004, '\u0446');
        assertEquals("\u0419![@\u0426", host.text());
        assertTrue(host.ime.shiftOn);
    }

    /** A tap or a short hold types the digit, a hold of two seconds or more its hot key text. */
    @Test
    public void digits() {
        prefs().putString("ed7", "hello").commit();
        KeyboardHost host = new KeyboardHost();
        host.touch('5');
        host.hold('7', 500);
        // Holds of 500, 2500 and 5000 ms and a 50 ms tap give 7, hello, hello and 7. Past two
        // seconds the hot key text is typed once, not repeated.
        host.hold('7', 2500);
        host.hold('7', 5000);
        host.touch('7');
        assertEquals("57hellohello7", host.text());
    }

    /** iv_digit toggles the 123 layout and its icon, iv_kbd returns to letters, iv_keyboard toggles soft input. */
    @Test
    public void panels() {
        KeyboardHost host = new KeyboardHost();
        ImageView icon = (ImageView) view(host, R.id.iv_123);
        view(host, R.id.iv_digit).performClick();
        // The '+' key exists only on the 123 layout, so the touch proves the switch, and the icon
        // id shows it too.
        host.touch('+');
        assertEquals(R.mipmap.iv_km_123_2, resId(icon.getDrawable()));
        view(host, R.id.iv_digit).performClick();
        host.touch('q');
        assertEquals(R.mipmap.iv_km_123, resId(icon.getDrawable()));
        view(host, R.id.iv_digit).performClick();
        view(host, R.id.iv_kbd).performClick();
        host.touch('w');
        assertEquals("+qw", host.text());
        InputMethodManager imm = (InputMethodManager) host.ime.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean shown = shadowOf(imm).isSoftInputVisible();
        view(host, R.id.iv_keyboard).performClick();
        // Two taps of iv_keyboard flip soft-input visibility and then flip it back.
        assertNotEquals(shown, shadowOf(imm).isSoftInputVisible());
        view(host, R.id.iv_keyboard).performClick();
        assertEquals(shown, shadowOf(imm).isSoftInputVisible());
    }

    /** Held space, delete and enter repeat every 100 ms until released or cancelled. */
    @Test
    public void repeats() {
        KeyboardHost host = new KeyboardHost();
        List<Integer> keys = new ArrayList<>();
        host.field.setOnKeyListener((v, code, e) -> keys.add(code) && false);
        host.touch('a', 'b', 'c', 'd', 'e');
        // Delete fires on press and again at 100 and 200 ms of a 250 ms hold, removing three chars
        // of "abcde".
        hold(view(host, R.id.iv_delete), 250, MotionEvent.ACTION_UP);
        assertEquals("ab", host.text());
        hold(view(host, R.id.iv_space), 250, MotionEvent.ACTION_UP);
        assertEquals("ab   ", host.text());
        hold(view(host, R.id.iv_enter), 250, MotionEvent.ACTION_UP);
        // Space adds three spaces the same way. The 6 recorded events all come from three Enter
        // presses, one down and one up each.
        assertEquals(6, keys.size());
        for (int id : new int[]{R.id.iv_delete, R.id.iv_space, R.id.iv_enter}) {
            // A cancel after no hold still types each key once. Delete removes the last newline,
            // then a space and a newline follow, and Enter adds 2 key events.
            hold(view(host, id), 0, MotionEvent.ACTION_CANCEL);
        }
        assertEquals("ab   \n\n \n", host.text());
        assertEquals(8, keys.size());
    }

    /** iv_emoji shows the emoji panel, a tab shows its page, and a cell there types its emoji. */
    @Test
    public void emoji() {
        KeyboardHost host = new KeyboardHost();
        view(host, R.id.iv_emoji).performClick();
        assertEquals(View.VISIBLE, view(host, R.id.rel_emoji).getVisibility());
        assertEquals(View.GONE, view(host, R.id.ll_keyboard).getVisibility());
        view(host, R.id.ll_e4).performClick();
        // Lets the pager settle on the tapped tab's page before its first grid is read.
        KeyboardHost.idle(100);
        ViewGroup grid = (ViewGroup) ((ViewGroup) view(host, R.id.pager)).getChildAt(0);
        grid.getChildAt(0).performClick();
        // The first cell types its emoji as one code point outside the basic plane, which takes
        // two chars in the field.
        assertEquals(new String(Character.toChars(0x1F429)), host.text());
    }

    /** The more-settings panel toggles and each button opens its screen; iv_theme opens Theme or the splash. */
    @Test
    public void moreSettings() {
        KeyboardHost host = new KeyboardHost();
        View panel = view(host, R.id.ll_more_setting);
        view(host, R.id.iv_more_setting).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        int[] ids = {R.id.iv_s_setting, R.id.ll_hot_keys, R.id.ll_themes, R.id.ll_set_image, R.id.ll_set_icon,
                R.id.iv_home_setting};
        Class<?>[] screens = {KeyboardSetting.class, KeyboardSetting.class, Theme.class, Photo.class,
                Backgroundstore.class, MainPage.class};
        for (int i = 0; i < ids.length; i++) {
            assertOpens(screens[i], click(host, ids[i]));
        }
        assertEquals(RecognizerIntent.ACTION_WEB_SEARCH, click(host, R.id.iv_voice_search).getAction());
        Intent google = click(host, R.id.iv_google_search);
        assertEquals(Intent.ACTION_VIEW, google.getAction());
        assertEquals("https://www.google.com", google.getDataString());
        view(host, R.id.iv_more_setting).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // The adsReady flag picks the route: set opens Theme directly, and unset goes through the
        // splash with screen code "4".
        Start_Activity.adsReady = true;
        assertOpens(Theme.class, click(host, R.id.iv_theme));
        Start_Activity.adsReady = false;
        Intent splash = click(host, R.id.iv_theme);
        assertOpens(Splash_Activity_new.class, splash);
        assertEquals("4", splash.getStringExtra(ActivityLauncher.EXTRA_SCREEN));
    }

    /** Saved background (theme, colour, none, landscape), dark overlay, banner no-fill re-measure, GIF link or none. */
    @Test
    public void look() {
        prefs().clear().putInt("theme_bg", R.mipmap.bg3).putInt("dark_bg_transparancy", 40)
                .putInt("theme_bg2", R.mipmap.bg5).putString("link", "https://example.com/x").commit();
        KeyboardHost host = new KeyboardHost();
        ImageView bg = (ImageView) view(host, R.id.iv_bg_image);
        assertEquals(R.mipmap.bg3, resId(bg.getDrawable()));
        // A saved transparency of 40 gives the overlay an alpha of 0.4.
        assertEquals(0.4f, view(host, R.id.iv_dark_image).getAlpha(), 0.001);
        prefs().putInt("theme_bg", 0).putInt("bg_color", 0xFF112233).commit();
        host.startInput();
        assertEquals(0xFF112233, ((ColorDrawable) bg.getBackground()).getColor());
        // A theme_bg of 0 with a bg_color shows the colour as the background and clears the image;
        // with neither key set, bg7 becomes the background.
        assertNull(bg.getDrawable());
        prefs().remove("bg_color").commit();
        host.startInput();
        assertEquals(R.mipmap.bg7, resId(bg.getBackground()));
        Configuration c = new Configuration(host.ime.getResources().getConfiguration());
        c.orientation = Configuration.ORIENTATION_LANDSCAPE;
        host.ime.onConfigurationChanged(c);
        // Landscape is saved as orientation 1 and switches the image to theme_bg2, with an overlay
        // alpha of 0.02.
        assertEquals(1, host.ime.prefs.getInt("orientation", 0));
        assertEquals(R.mipmap.bg5, resId(bg.getDrawable()));
        assertEquals(0.02f, view(host, R.id.iv_dark_image).getAlpha(), 0.001);
        assertTrue(((ViewGroup) view(host, R.id.adView)).getChildAt(0) instanceof AdView);
        // Shrinking the image and rebinding checks that the view is measured again when input
        // starts.
        bg.getLayoutParams().height = 1;
        host.startInput();
        assertTrue(bg.getLayoutParams().height > 1);
        Intent gif = click(host, R.id.ivQ_GIF);
        assertEquals(Intent.ACTION_VIEW, gif.getAction());
        assertEquals("https://example.com/x", gif.getDataString());
        assertTrue(shadowOf(AppTest.actionButton(gif)).isImmutable());
        prefs().remove("link").commit();
        // From here any start with no matching activity throws, so a null next start shows that no
        // link was opened at all.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        view(host, R.id.ivQ_GIF).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The keys are drawn with the saved key image and label colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keyLook() {
        prefs().clear().putInt("key_bg", R.drawable.ph_icon).putInt("text_color", 0xFFFF0000).commit();
        KeyboardHost host = new KeyboardHost();
        CustomKeyboardview kv = SimpleIME.keyboardView;
        // Native graphics mode makes draw() paint real pixels into this bitmap.
        Bitmap bm = Bitmap.createBitmap(kv.getWidth(), kv.getHeight(), Bitmap.Config.ARGB_8888);
        kv.draw(new Canvas(bm));
        Keyboard.Key q = host.key('q');
        // A pixel just inside q's corner must come from the saved key image.
        assertEquals(0xFFFFB300, bm.getPixel(q.x + 4, q.y + 4));
        int red = 0;
        // Any pure red pixel within q's bounds shows that the label took the saved text colour.
        for (int x = q.x; x < q.x + q.width; x++) {
            for (int y = q.y; y < q.y + q.height; y++) {
                red += bm.getPixel(x, y) == 0xFFFF0000 ? 1 : 0;
            }
        }
        assertTrue(red > 0);
    }

    /** Delete removes a whole surrogate pair, one char after a letter, vowel sign or space, nothing on an empty field. */
    @Test
    public void surrogateDelete() {
        KeyboardHost host = new KeyboardHost();
        // Delete on an empty field leaves it empty and does not fail.
        host.touch(-5);
        host.field.append("a " + new String(Character.toChars(0x1F600)));
        // One delete takes both chars of the pair, then the next takes the space, then the letter.
        host.touch(-5);
        assertEquals("a ", host.text());
        host.touch(-5);
        assertEquals("a", host.text());
        host.touch(-5);
        assertEquals("", host.text());
        host.field.append("\u0915\u093e\u0915\u093f");
        // Each vowel sign is removed alone, then the consonant before it. The held delete at the
        // end takes one more sign, leaving the first consonant.
        host.touch(-5);
        assertEquals("\u0915\u093e\u0915", host.text());
        host.touch(-5);
        hold(view(host, R.id.iv_delete), 0, MotionEvent.ACTION_UP);
        assertEquals("\u0915", host.text());
    }

    /** Caps lock 5011 keeps capitals until 5002 brings lower case back. */
    @Test
    public void capsLock() {
        KeyboardHost host = new KeyboardHost();
        // Pressing 5001 then 5011 locks capitals across A, B, space and C. Then 5002 drops them,
        // so d is lower case and capsState is 0.
        host.touch(5001, 5011, 'A', 'B', 32, 'C', 5002, 'd');
        assertEquals("AB Cd", host.text());
        assertEquals(0, host.ime.capsState);
    }

    /** Every page change highlights exactly its own tab. */
    @Test
    public void oneHighlightedTab() {
        KeyboardHost host = new KeyboardHost();
        int on = host.ime.getColor(R.color.emoji_selected);
        int off = host.ime.getColor(R.color.emoji_unselected);
        // A shuffled order shows that the highlight follows the tapped tab, not the order of taps.
        for (int i : new int[]{8, 3, 0, 1, 7, 2, 6, 4, 5}) {
            view(host, TABS[i]).performClick();
            for (int t = 0; t < TABS.length; t++) {
                assertEquals(t == i ? on : off, ((ColorDrawable) view(host, TABS[t]).getBackground()).getColor());
            }
        }
    }
}
