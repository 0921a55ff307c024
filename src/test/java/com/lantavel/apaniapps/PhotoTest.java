/*
 * Robolectric tests, with native graphics, of the Photo screen that customises the keyboard. They
 * cover tab switching, saving a theme, colours, key image and dimming, and choosing a background
 * image through the picker and Crop. Portrait settings use plain preference keys, and the
 * landscape tab uses the same keys ending in "2". `edit` and `image` drive one tab given that
 * suffix and a `show` Runnable: `host::startInput` for portrait, or `land(host)` for a landscape
 * configuration change. After `show` runs, the tests compare the keyboard's own views with what
 * was saved.
 */
package com.lantavel.apaniapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.*;
import android.graphics.drawable.*;
import android.inputmethodservice.Keyboard;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import app.listeners.KeyboardThemeFragment;
import app.listeners.ThemeCustomizeFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {
    /**
     * Fills the picked image, so pixels read after cropping and saving can be traced back to it.
     */
    static final int PICKED = Color.rgb(20, 200, 60);
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);

    /** From the keyboard, the tabs switch the pager's page and recolour the tabs; each page's demo keys have a full a-l row. */
    @Test
    public void tabs() {
        // The keyboard's set-image button starts Photo. The intent comes from the application's
        // queue because the keyboard is not an activity.
        new KeyboardHost().inputView.findViewById(R.id.ll_set_image).performClick();
        Photo photo = Robolectric.buildActivity(Photo.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Each row holds a tab's clickable layout, its label and its underline view.
        int[][] tabs = {{R.id.ll_tab_one, R.id.tv_tab_one, R.id.v_page_one}, {R.id.ll_tab_two, R.id.tv_tab_two, R.id.v_page_two}};
        // Visits page 1 and then returns to page 0, so a switch in both directions is checked.
        for (int page : new int[]{1, 0}) {
            photo.findViewById(tabs[page][0]).performClick();
            Object shown = photo.getSupportFragmentManager().get(page);
            // The pager's iv_kbd_bg must be the shown fragment's own background view. Page 0 is
            // `ThemeCustomizeFragment` and page 1 is `KeyboardThemeFragment`.
            assertSame(page == 0 ? ((ThemeCustomizeFragment) shown).keyboardBgView : ((KeyboardThemeFragment) shown).keyboardBgView,
                    photo.photoPager.findViewById(R.id.iv_kbd_bg));
            // The demo row holds the nine keys a to l.
            assertEquals(9, ((GridView) photo.photoPager.findViewById(R.id.grid_asdf)).getCount());
            for (int tab = 0; tab < 2; tab++) {
                boolean on = tab == page;
                // The selected tab has white text, a visible underline and `tab_bginner`. The
                // other tab has black text, a gone underline and `tab_bgouter`.
                assertEquals(on ? Color.WHITE : Color.BLACK, ((TextView) photo.findViewById(tabs[tab][1])).getCurrentTextColor());
                assertEquals(on ? View.VISIBLE : View.GONE, photo.findViewById(tabs[tab][2]).getVisibility());
                assertEquals(on ? R.drawable.tab_bginner : R.drawable.tab_bgouter, resId(photo.findViewById(tabs[tab][0]).getBackground()));
            }
        }
    }

    /** From the home tile, the portrait page saves theme, colours, key image and dial, and the keyboard shows them. */
    @Test
    public void portrait() {
        MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
        main.findViewById(R.id.cl_background).performClick();
        Photo photo = Robolectric.buildActivity(Photo.class, shadowOf(main).getNextStartedActivity()).setup().get();
        KeyboardHost host = new KeyboardHost();
        // An empty suffix means portrait keys. `startInput` makes the keyboard load them.
        edit(photo, host, "", host::startInput);
    }

    /** The landscape page saves only the keys ending in 2, and the keyboard shows them in landscape. */
    @Test
    public void landscape() {
        Photo photo = Robolectric.buildActivity(Photo.class).setup().get();
        photo.findViewById(R.id.ll_tab_two).performClick();
        KeyboardHost host = new KeyboardHost();
        edit(photo, host, "2", land(host));
        // The landscape tab must leave every unsuffixed key unwritten.
        for (String key : "theme_bg bg_color key_bg text_color dark_bg_transparancy".split(" ")) {
            assertFalse(key, prefs.contains(key));
        }
    }

    /** Portrait image: the permission gate, then pick, crop and save as bg_uri shown by preview and keyboard. */
    @Test
    public void portraitImage() throws Exception {
        Photo photo = Robolectric.buildActivity(Photo.class).setup().get();
        // The first press only requests READ_MEDIA_IMAGES and does not start the picker.
        photo.findViewById(R.id.iv_change_image).performClick();
        ShadowActivity shadow = shadowOf(photo);
        String[] permission = shadow.getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, permission[0]);
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadow.getNextStartedActivityForResult().intent.getAction());
        // Only a granted result sets `first_time_permission`. A denial leaves it false.
        photo.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(prefs.getBoolean("first_time_permission", false));
        photo.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(prefs.getBoolean("first_time_permission", false));
        KeyboardHost host = new KeyboardHost();
        image(photo, host, "", true, host::startInput);
    }

    /** Landscape image: a cancelled crop saves nothing, a finished one becomes bg_uri2 in landscape. */
    @Test
    public void landscapeImage() throws Exception {
        // Presets the permission flag, so iv_change_image goes straight to the picker.
        prefs.edit().putBoolean("first_time_permission", true).commit();
        Photo photo = Robolectric.buildActivity(Photo.class).setup().get();
        photo.findViewById(R.id.ll_tab_two).performClick();
        KeyboardHost host = new KeyboardHost();
        // A cancelled crop saves no `bg_uri2`. A finished crop must not touch the portrait
        // `bg_uri`.
        image(photo, host, "2", false, null);
        assertFalse(prefs.contains("bg_uri2"));
        image(photo, host, "2", true, land(host));
        assertFalse(prefs.contains("bg_uri"));
    }

    private void edit(Photo photo, KeyboardHost host, String s, Runnable show) {
        // Seeds a colour and an image uri so the theme click must clear them: `bg_color` to 0 and
        // `bg_uri` to "".
        prefs.edit().putInt("bg_color" + s, 5).putString("bg_uri" + s, "file:///x").commit();
        ((ViewGroup) ((ViewGroup) photo.findViewById(R.id.ll_horizontal_view)).getChildAt(3)).getChildAt(0).performClick();
        assertEquals(R.mipmap.bg4, prefs.getInt("theme_bg" + s, 0));
        assertEquals(0, prefs.getInt("bg_color" + s, -1));
        assertEquals("", prefs.getString("bg_uri" + s, null));
        assertEquals(R.mipmap.bg4, resId(((ImageView) photo.findViewById(R.id.iv_kbd_bg)).getDrawable()));
        show.run();
        assertEquals(R.mipmap.bg4, resId(host.ime.backgroundView.getDrawable()));

        // Picking a colour replaces the theme, so `theme_bg` returns to 0 and the colour preview
        // shows the colour.
        int color = pick(photo, R.id.iv_bg_color, 5);
        assertEquals(color, prefs.getInt("bg_color" + s, 0));
        assertEquals(0, prefs.getInt("theme_bg" + s, -1));
        assertEquals(color, color(photo.findViewById(R.id.keycolorshown)));

        photo.findViewById(R.id.iv_key_icon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.grid_key_bg);
        // Item 4 of the key-image grid is `k05`. Choosing it closes the dialog and shows a toast.
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        assertFalse(dialog.isShowing());
        assertEquals(R.mipmap.k05, prefs.getInt("key_bg" + s, 0));
        assertEquals("Key Set Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.k05, resId(((ImageView) photo.findViewById(R.id.iv_k1)).getDrawable()));

        int text = pick(photo, R.id.iv_key_color, 30);
        assertEquals(text, prefs.getInt("text_color" + s, 0));
        assertEquals(text, ((TextView) photo.findViewById(R.id.tv_k1)).getCurrentTextColor());

        ((SeekBar) photo.findViewById(R.id.sb_dark_bg)).setProgress(40);
        assertEquals(40, prefs.getInt("dark_bg_transparancy" + s, 0));
        assertEquals(0.4f, photo.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 0.001f);

        // After reloading, the colour background replaces the theme image, and the overlay takes
        // the saved alpha.
        show.run();
        assertNull(host.ime.backgroundView.getDrawable());
        assertEquals(color, color(host.ime.backgroundView));
        assertEquals(0.4f, host.ime.darkOverlay.getAlpha(), 0.001f);
        CustomKeyboardview keys = SimpleIME.keyboardView;
        // Renders the keys into a bitmap and samples 4 px inside the q key, offset by the view's
        // padding. The sample must equal `k05`'s corner pixel.
        Bitmap drawn = Bitmap.createBitmap(keys.getWidth(), keys.getHeight(), Bitmap.Config.ARGB_8888);
        keys.draw(new Canvas(drawn));
        Keyboard.Key q = host.key('q');
        assertEquals(BitmapFactory.decodeResource(photo.getResources(), R.mipmap.k05).getPixel(0, 0),
                drawn.getPixel(keys.getPaddingLeft() + q.x + 4, keys.getPaddingTop() + q.y + 4));
        assertEquals(text, keys.labelPaint.getColor());
    }

    private void image(Photo photo, KeyboardHost host, String s, boolean done, Runnable show) throws Exception {
        // Seeds a theme and a colour: a finished crop must zero both, while a cancelled crop must
        // leave the theme.
        prefs.edit().putInt("theme_bg" + s, R.mipmap.bg4).putInt("bg_color" + s, 5).commit();
        photo.findViewById(R.id.iv_change_image).performClick();
        ShadowActivity shadow = shadowOf(photo);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Writes a 300×240 PNG filled with `PICKED` into the cache dir and returns its file uri as
        // the picker's result.
        Bitmap source = Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888);
        source.eraseColor(PICKED);
        File file = new File(photo.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picker result must start Crop, which is built from that exact intent.
        Intent cropIntent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Crop.class.getName(), cropIntent.getComponent().getClassName());
        Crop crop = Robolectric.buildActivity(Crop.class, cropIntent).setup().get();
        crop.findViewById(done ? R.id.btn_done : R.id.iv_back).performClick();
        // Forwards Crop's result code and data to Photo, as if Crop had returned to it.
        shadow.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        if (!done) {
            assertEquals(R.mipmap.bg4, prefs.getInt("theme_bg" + s, 0));
            return;
        }
        // The cropped image is saved under the app's files dir. The 240 px tall source comes out
        // 200 px tall.
        File cropped = new File(Uri.parse(prefs.getString("bg_uri" + s, "")).getPath());
        assertEquals(photo.getFilesDir(), cropped.getParentFile());
        assertEquals(200, BitmapFactory.decodeFile(cropped.getPath()).getHeight());
        assertEquals(0, prefs.getInt("theme_bg" + s, -1));
        assertEquals(0, prefs.getInt("bg_color" + s, -1));
        assertEquals(PICKED, pixel(((ImageView) photo.findViewById(R.id.iv_kbd_bg)).getDrawable()));
        show.run();
        assertEquals(PICKED, pixel(host.ime.backgroundView.getDrawable()));
    }

    private static Runnable land(KeyboardHost host) {
        // Copies the current configuration once, when the Runnable is created, and changes only
        // the orientation.
        Configuration land = new Configuration(host.ime.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        return () -> host.ime.onConfigurationChanged(land);
    }

    /**
     * The colour dialog's view holds the swatches as children. `cell` picks one, and its
     * `ColorDrawable` colour is returned.
     */
    private static int pick(Activity activity, int button, int cell) {
        activity.findViewById(button).performClick();
        View swatch = ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(cell);
        swatch.performClick();
        return color(swatch);
    }

    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Reads pixel (1,1), so the drawable must be a `BitmapDrawable`.
     */
    private static int pixel(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1);
    }

    /**
     * Returns the resource id the shadowed drawable was created from, so images can be compared by
     * resource.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
