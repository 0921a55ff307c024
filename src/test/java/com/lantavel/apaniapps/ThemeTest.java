/*
 * Tests the theme picker Theme and its ThemeAdapter through Robolectric, firing the reward-ad
 * callbacks by hand. Every test seeds and reads the photo_keyboard preferences through prefs().
 * Rows are reached through rows, row and image, which rely on rv_themes holding one container as
 * child 0, with one child per item and the image first in each row. A free tap applies the theme
 * at once; a premium tap, at every fifth position, opens a reward dialog whose watch button loads
 * an ad. applied() checks the keys and toast that an apply leaves.
 */
package com.lantavel.apaniapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.theme.picker.RewardAdCallback;
import app.theme.picker.RewardEarnedListener;
import app.theme.picker.ThemeAdapter;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /**
     * Toast text expected when the screen's ad load fails: right after Theme is built, and again
     * after an ad is dismissed.
     */
    static final String FAIL = "Video Ad Failed..! Try Again";

    /** The tile opens the list: 26 themes titled below their image, a badge on every fifth, the check on theme_pos. */
    @Test
    public void list() {
        // Seeded before the screen is built, so row 7 (the eighth theme) must carry the check.
        prefs().edit().putInt("theme_pos", 7).commit();
        MainPage main = Robolectric.buildActivity(MainPage.class).setup().get();
        main.findViewById(R.id.cl_theme).performClick();
        Theme theme = Robolectric.buildActivity(Theme.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // There are 26 children because the list binds every item at once, not only the rows on
        // screen.
        assertEquals(26, rows(theme).getChildCount());
        for (int i = 0; i < 26; i++) {
            View row = row(theme, i);
            TextView title = row.findViewById(R.id.tv_title);
            assertEquals("Theme : " + (i + 1), title.getText().toString());
            int imageBottom = image(theme, i).getBottom();
            // A positive image bottom shows that layout ran; the title must start at or below the
            // image, and the badge must end within it.
            assertTrue(imageBottom > 0 && title.getTop() >= imageBottom
                    && row.findViewById(R.id.tv_Primisum).getBottom() <= imageBottom);
            // i % 5 == 4 puts badges on positions 4, 9, 14, 19 and 24, that is themes 5, 10, 15,
            // 20 and 25.
            assertEquals(i % 5 == 4 ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_Primisum).getVisibility());
            assertEquals(i == 7 ? View.VISIBLE : View.GONE, row.findViewById(R.id.iv_theme_selected).getVisibility());
            // Row i must show mipmap bg(i+1); for example, row 0 shows bg1.
            assertEquals(theme.getResources().getIdentifier("bg" + (i + 1), "mipmap", theme.getPackageName()),
                    resId(image(theme, i).getDrawable()));
        }
    }

    /** From the keyboard, a free theme is saved, toasted, checked and shown by the keyboard. */
    @Test
    public void free() {
        Start_Activity.adsReady = true;
        KeyboardHost host = new KeyboardHost();
        // Non-default values are written first so that applied() can see the apply reset them to 0
        // and an empty string.
        prefs().edit().putInt("bg_color", 5).putString("bg_uri", "file:///x").commit();
        host.inputView.findViewById(R.id.iv_theme).performClick();
        // The keyboard starts Theme from outside an activity, so the intent is read from the
        // application's shadow.
        Theme theme = Robolectric.buildActivity(Theme.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // 2 % 5 is not 4, so position 2 (theme 3) is free and the tap applies it without a dialog.
        image(theme, 2).performClick();
        applied(theme, 2, R.mipmap.bg3);
        assertEquals(View.GONE, row(theme, 0).findViewById(R.id.iv_theme_selected).getVisibility());
        host.startInput();
        // Checked only after a new startInput, when the keyboard shows the saved theme bg3.
        assertEquals(R.mipmap.bg3, resId(host.ime.backgroundView.getDrawable()));
    }

    /** A premium theme asks for an ad; with none loaded both dialogs close after 1.5 s and nothing is applied. */
    @Test
    public void premiumWithoutAd() {
        Theme theme = Robolectric.buildActivity(Theme.class).setup().get();
        // No ad is loaded here, so building Theme already toasts FAIL.
        assertEquals(FAIL, ShadowToast.getTextOfLatestToast());
        image(theme, 4).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.watch).performClick();
        // The watch tap opens a ProgressDialog, which is now the latest dialog.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading Ads....", shadowOf(loading).getMessage().toString());
        // The two idles total 1500 ms: at 1400 both dialogs still show, and at 1500 both have
        // closed.
        KeyboardHost.idle(1400);
        assertTrue(reward.isShowing() && loading.isShowing());
        KeyboardHost.idle(100);
        assertFalse(reward.isShowing() || loading.isShowing());
        // No theme_pos was written, so the premium theme was not applied.
        assertFalse(prefs().contains("theme_pos"));
        assertEquals(View.VISIBLE, row(theme, 4).findViewById(R.id.tv_Primisum).getVisibility());
    }

    /** A reward unlocks and applies the theme, a dismissal loads a new ad, a failed show applies it still locked. */
    @Test
    public void rewards() {
        Theme theme = Robolectric.buildActivity(Theme.class).setup().get();
        // Kept so that rewardedAd can be checked after each callback.
        ThemeAdapter adapter = theme.themeAdapter;
        RewardedAd ad = watch(theme, 4);
        assertTrue(ad.fullScreenContentCallback instanceof RewardAdCallback);
        assertTrue(ad.rewardListener instanceof RewardEarnedListener);
        // Written after the ad is shown and before the reward, so applied() proves that the reward
        // path resets them.
        prefs().edit().putInt("bg_color", 5).putString("bg_uri", "file:///x").commit();
        // The test fires the listener the adapter passed to the ad, as a finished video would.
        ad.rewardListener.onUserEarnedReward(new RewardItem());
        applied(theme, 4, R.mipmap.bg5);
        assertEquals(View.GONE, row(theme, 4).findViewById(R.id.tv_Primisum).getVisibility());
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertNull(adapter.rewardedAd);
        // The reload after dismissal shows its failure only once idle(0) runs pending work.
        KeyboardHost.idle(0);
        assertEquals(FAIL, ShadowToast.getTextOfLatestToast());

        ad = watch(theme, 9);
        ad.fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "", ""));
        assertNull(adapter.rewardedAd);
        // Position 9 is theme 10, so bg10 is expected.
        applied(theme, 9, R.mipmap.bg10);
        assertEquals(View.VISIBLE, row(theme, 9).findViewById(R.id.tv_Primisum).getVisibility());
    }

    /**
     * Puts a fresh RewardedAd on the adapter before the tap so the watch button has an ad to show.
     * It then idles the 1.5 s the dialogs need to close and returns the ad so the caller can fire
     * its callbacks.
     */
    private RewardedAd watch(Theme theme, int position) {
        RewardedAd ad = new RewardedAd();
        theme.themeAdapter.rewardedAd = ad;
        image(theme, position).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.watch).performClick();
        KeyboardHost.idle(1500);
        assertFalse(reward.isShowing() || ThemeAdapter.loadingDialog.isShowing());
        return ad;
    }

    private void applied(Theme theme, int position, int drawable) {
        SharedPreferences prefs = prefs();
        // The defaults passed differ from the expected values, so a missing key fails; for
        // example, position 2 expects theme_pos 2 and the toast "Theme 3 Set Successfully".
        assertEquals(drawable, prefs.getInt("theme_bg", 0));
        assertEquals("", prefs.getString("bg_uri", null));
        assertEquals(0, prefs.getInt("bg_color", -1));
        assertEquals(position, prefs.getInt("theme_pos", -1));
        assertEquals("Theme " + (position + 1) + " Set Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(theme, position).findViewById(R.id.iv_theme_selected).getVisibility());
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
    }

    private static ViewGroup rows(Theme theme) {
        // Child 0 of the list view is the container that holds every row.
        return (ViewGroup) ((ViewGroup) theme.findViewById(R.id.rv_themes)).getChildAt(0);
    }

    private static ViewGroup row(Theme theme, int position) {
        return (ViewGroup) rows(theme).getChildAt(position);
    }

    private static ImageView image(Theme theme, int position) {
        // Assumes the row's first child is its ImageView; a different row layout makes this cast
        // fail.
        return (ImageView) row(theme, position).getChildAt(0);
    }

    private static int resId(Drawable drawable) {
        // The resource id Robolectric recorded for the drawable, compared against R.mipmap ids.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
