/*
 * Robolectric tests that walk the app's screens the way a user reaches them. They start from the
 * launcher through the splash and start screens, from the keyboard's theme button, and across the
 * home page's tiles, links and drawer. The helpers turn each intent an activity started into the
 * next real activity, so every step checks both the target class and what that screen does once
 * built. Static flags such as Start_Activity.adsReady and AppInitializer's fields are reset first,
 * since they outlive a single activity.
 */
package com.lantavel.apaniapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import app.util.ActivityLauncher;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import config.AdConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("photo_keyboard", 0);

    /**
     * Looks up the class named by the intent's explicit component and runs it through create,
     * start and resume with that intent, so extras such as the screen code reach onCreate.
     */
    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Removes the oldest recorded start from the queue, so successive calls see successive
        // launches. A missing start fails with a null pointer.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Reaches MainPage the way a user does, through the start screen's button.
     */
    private static ActivityController<? extends Activity> openHome() throws Exception {
        Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        return open(next(start, MainPage.class));
    }

    /** Start: launcher splash saves gif/link, marks ads ready, opens Start after its delay; Start opens MainPage. */
    @Test
    public void start() throws Exception {
        assertTrue(app instanceof MyApplication);
        // Cleared so the later check proves that the splash itself sets the flag.
        Start_Activity.adsReady = false;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Resolving the launcher intent from the manifest makes the test start from whichever
        // activity the app really declares.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        Activity splash = open(launcher.setClassName(app, info.activityInfo.name)).get();
        assertTrue(splash instanceof Splash_Activity_new);
        assertEquals(AdConfig.config.gifUrl, prefs.getString("gif", null));
        assertEquals(AdConfig.config.mainUrl, prefs.getString("link", null));
        assertTrue(Start_Activity.adsReady);
        // The splash posts its hand-off 1500 ms ahead. At 1000 ms nothing has started, and after
        // 500 ms more Start_Activity has.
        KeyboardHost.idle(1000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        KeyboardHost.idle(500);
        Activity start = open(next(splash, Start_Activity.class)).get();
        assertTrue(splash.isFinishing());
        start.findViewById(R.id.btn_start).performClick();
        assertTrue(open(next(start, MainPage.class)).get() instanceof MainPage);
    }

    /** Start from the keyboard's theme button: not ready goes through the splash with "4" to Theme, ready opens Theme. */
    @Test
    public void themeButton() throws Exception {
        KeyboardHost host = new KeyboardHost();
        Start_Activity.adsReady = false;
        host.inputView.findViewById(R.id.iv_theme).performClick();
        // The keyboard is a service, so its start is recorded on the application and must carry
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash_Activity_new.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra(ActivityLauncher.EXTRA_SCREEN));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity splash = open(intent).get();
        KeyboardHost.idle(1500);
        assertTrue(open(next(splash, Theme.class)).get() instanceof Theme);
        // The splash has set adsReady, so the second tap skips it and opens Theme directly.
        host.inputView.findViewById(R.id.iv_theme).performClick();
        assertEquals(Theme.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home: defaults written once; each tile opens its screen, every second tap via showAd; onPause releases. */
    @Test
    public void home() throws Exception {
        // Static ad state carries over between tests, so nulling it makes the later checks depend
        // only on the taps made here.
        AppInitializer.interstitialAd = null;
        AppInitializer.adActivity = null;
        ActivityController<? extends Activity> controller = openHome();
        MainPage page = (MainPage) controller.get();
        // Each default passed here is the opposite of the expected value, so each assert proves
        // that MainPage wrote the key.
        assertFalse(prefs.getBoolean("viberation", true));
        assertFalse(prefs.getBoolean("sound", true));
        assertTrue(prefs.getBoolean("preview", false));
        prefs.edit().putBoolean("viberation", true).commit();
        // A second open must leave the changed value in place.
        openHome();
        assertTrue(prefs.getBoolean("viberation", false));
        int[] tiles = {R.id.cl_background, R.id.cl_keyboard_background_store, R.id.cl_language, R.id.cl_theme,
                R.id.cl_setting};
        Class<?>[] screens = {Photo.class, Backgroundstore.class, Languages.class, Theme.class, KeyboardSetting.class};
        for (int i = 0; i < tiles.length; i++) {
            page.findViewById(tiles[i]).performClick();
            // Taps alternate. The first leaves clickCount at 1 with no ad activity, the second
            // resets it to 0 and hands the page to the ad code, and so on across all five tiles.
            assertEquals(i % 2 == 0 ? 1 : 0, page.clickCount);
            assertSame(i % 2 == 0 ? null : page, AppInitializer.adActivity);
            // Cleared so the next round sees only its own tap.
            AppInitializer.adActivity = null;
            open(next(page, screens[i]));
        }
        KeyboardHost.idle(0);
        AppInitializer.adActivity = page;
        // A do-nothing ad lets pause run its release path without a real ad.
        AppInitializer.interstitialAd = new InterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            public void show(Activity activity) {
            }
        };
        controller.pause();
        assertNull(AppInitializer.adActivity);
        assertNull(AppInitializer.interstitialAd);
    }

    /** Links: GIF, quiz and game open Custom Tabs, rating opens the store page, the drawer toggles, review starts nothing. */
    @Test
    public void links() throws Exception {
        ShadowLog.clear();
        MainPage page = (MainPage) openHome().get();
        // Lets the review request finish. With no store app installed it logs an error (priority 6
        // is Log.ERROR) and starts no activity.
        KeyboardHost.idle(100);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("ReviewService").stream()
                .anyMatch(l -> l.type == 6 && l.msg.startsWith("Play Store app is either not installed")));
        int[] ids = {R.id.ivQ_GIF, R.id.quizbtn_img, R.id.gamebtn_img};
        String[] urls = {AdConfig.config.mainUrl, AdConfig.config.quizUrl, AdConfig.config.gameUrl};
        for (int i = 0; i < ids.length; i++) {
            page.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
            // The session extra and the action-button bundle are what make this a Custom Tabs
            // intent rather than a plain VIEW.
            assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertTrue(shadowOf(actionButton(intent)).isImmutable());
        }
        page.findViewById(R.id.ratingbarrr).performClick();
        Intent rate = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
        View nav = page.findViewById(R.id.nav_view);
        // The toolbar's first child is taken as the drawer toggle, and two taps open and then
        // close the navigation view.
        View toggle = ((ViewGroup) page.findViewById(R.id.toolbar)).getChildAt(0);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertNotEquals(View.VISIBLE, nav.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, nav.getVisibility());
        toggle.performClick();
        assertNotEquals(View.VISIBLE, nav.getVisibility());
    }

    /** The PendingIntent that a Custom Tabs intent hands to the browser for its action button. */
    static PendingIntent actionButton(Intent intent) {
        // Fails with a null pointer if the intent carries no action-button bundle.
        return intent.getBundleExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE")
                .getParcelable("android.support.customtabs.customaction.PENDING_INTENT");
    }
}
