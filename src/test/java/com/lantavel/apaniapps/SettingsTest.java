/*
 * Robolectric tests, with native graphics, of the KeyboardSetting options, each checked against
 * the keyboard a `KeyboardHost` runs. The options are text colour, vibration, sound and preview
 * switches, hot keys, and the key image store. `fromKeyboard` and `open` start screens from the
 * keyboard or from MainPage and check their targets. `draw` renders either the keyboard or a given
 * image into a bitmap the size of the keyboard view and samples the same point of the first key,
 * so the two results can be compared.
 */
package com.lantavel.apaniapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);

    /** A picked text colour is saved, shown on the swatch (also reopened) and paints the key labels. */
    @Test
    public void textColour() {
        KeyboardHost host = new KeyboardHost();
        KeyboardSetting setting = fromKeyboard(host, R.id.iv_s_setting);
        View icon = setting.findViewById(R.id.iv_text_color);
        icon.performClick();
        // The dialog's children are the swatches, and index 5 is used.
        View swatch = ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(5);
        int colour = colour(swatch);
        swatch.performClick();
        assertEquals(colour, prefs.getInt("text_color", 0));
        assertEquals(colour, colour(icon));
        // A freshly opened KeyboardSetting must show the saved colour on its swatch.
        assertEquals(colour, colour(fromKeyboard(host, R.id.iv_s_setting).findViewById(R.id.iv_text_color)));
        // The keyboard is rendered first, and its label paint's colour is read after that draw.
        draw(null);
        assertEquals(colour, SimpleIME.keyboardView.labelPaint.getColor());
    }

    /** The feedback switches show and save their values, and the keys follow them. */
    @Test
    public void feedbackSwitches() {
        KeyboardHost host = new KeyboardHost();
        Activity main = Robolectric.buildActivity(MainPage.class).setup().get();
        main.findViewById(R.id.cl_setting).performClick();
        KeyboardSetting setting = open(shadowOf(main).getNextStartedActivity(), KeyboardSetting.class);
        Switch vibration = setting.findViewById(R.id.sw_vibration), sound = setting.findViewById(R.id.sw_sound),
                preview = setting.findViewById(R.id.sw_preview);
        // Defaults: vibration off, sound off, preview on.
        assertFalse(vibration.isChecked() || sound.isChecked() || !preview.isChecked());
        Vibrator vibrator = (Vibrator) host.ime.getSystemService(Activity.VIBRATOR_SERVICE);
        host.touch('a');
        // With sound off, the click player stays PREPARED and is not started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(host.ime.clickSound).getState());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertTrue(SimpleIME.keyboardView.isPreviewEnabled());
        vibration.performClick();
        sound.performClick();
        preview.performClick();
        // The vibration preference is stored under the key "viberation".
        assertTrue(prefs.getBoolean("viberation", false) && prefs.getBoolean("sound", false));
        assertFalse(prefs.getBoolean("preview", true));
        // Once both switches are on, a key press starts the sound and the vibration. Key previews
        // are disabled.
        host.touch('a');
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(host.ime.clickSound).getState());
        assertTrue(shadowOf(vibrator).isVibrating());
        assertFalse(SimpleIME.keyboardView.isPreviewEnabled());
    }

    /** A saved hot key is typed by a long press on its digit; a short press types the digit. */
    @Test
    public void hotKeys() {
        KeyboardHost host = new KeyboardHost();
        KeyboardSetting setting = fromKeyboard(host, R.id.ll_hot_keys);
        // Field ed3 belongs to digit 3.
        setting.<EditText>findViewById(R.id.ed3).setText("see you");
        setting.findViewById(R.id.btn_save).performClick();
        assertEquals("Hot keys saved", ShadowToast.getTextOfLatestToast());
        // Holding '3' for 2500 ms types the saved text. A short touch then types the digit itself.
        host.hold('3', 2500);
        host.touch('3');
        assertEquals("see you3", host.text());
    }

    /** The store opens on the tile's second tap too; a tapped image is saved, toasted and drawn on the keys. */
    @Test
    public void keyImageStore() {
        // The interstitial ad is cleared before the store tile is tapped twice.
        AppInitializer.interstitialAd = null;
        KeyboardHost host = new KeyboardHost();
        Activity main = Robolectric.buildActivity(MainPage.class).setup().get();
        main.findViewById(R.id.cl_keyboard_background_store).performClick();
        main.findViewById(R.id.cl_keyboard_background_store).performClick();
        // Each tap started its own store intent, and the second one is checked and used.
        open(shadowOf(main).getNextStartedActivity(), Backgroundstore.class);
        Activity store = open(shadowOf(main).getNextStartedActivity(), Backgroundstore.class);
        ViewGroup list = (ViewGroup) ((ViewGroup) store.findViewById(R.id.rv_key_bg)).getChildAt(0);
        ((ViewGroup) list.getChildAt(4)).getChildAt(0).performClick();
        int image = store.getResources().getIdentifier("k05", "mipmap", store.getPackageName());
        assertEquals(image, prefs.getInt("key_bg", 0));
        assertEquals("Key Set Successfully", ShadowToast.getTextOfLatestToast());
        // The image drawn into the first key's bounds must give the same sampled pixel as the
        // rendered keyboard.
        assertEquals(draw(store.getDrawable(image)), draw(null));
    }

    /**
     * Both the settings icon and the hot-keys row open KeyboardSetting.
     */
    private static KeyboardSetting fromKeyboard(KeyboardHost host, int button) {
        host.inputView.findViewById(button).performClick();
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), KeyboardSetting.class);
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * An image is bounded 1 px inside the first key on every side. Sampling at a quarter of the
     * key, for example x = 25 for a key at x 0 with width 100, stays clear of the edges.
     */
    private static int draw(Drawable image) {
        CustomKeyboardview view = SimpleIME.keyboardView;
        Keyboard.Key key = view.getKeyboard().getKeys().get(0);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (image == null) {
            view.draw(new Canvas(bitmap));
        } else {
            image.setBounds(key.x + 1, key.y + 1, key.x + key.width - 1, key.y + key.height - 1);
            image.draw(new Canvas(bitmap));
        }
        return bitmap.getPixel(key.x + key.width / 4, key.y + key.height / 4);
    }
}
