/*
 * Walks the app's screens and its keyboard in Robolectric with native graphics, so each view draws
 * real pixels. app() builds each activity from the intent the previous one started, reading that
 * intent back through the activity's shadow, until the home screen MainPage is reached. It then
 * clicks five home tiles and builds whatever each one starts. keyboard() drives a KeyboardHost and
 * prints its text. Both tests end in screenshot, which writes one PNG per name.
 */
package com.lantavel.apaniapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, run in Robolectric (the host): `mvn -q test -Dtest=Start`. It opens the app from its launcher and
 * follows each started screen to the home screen, then binds a text field to the keyboard service and types on
 * it. Screenshots land in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void app() throws Exception {
        // Limited to this app's package so resolveActivity finds this app's launcher activity; if
        // none is declared, info is null and the next step throws.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // setClassName makes the intent explicit, so getComponent is non-null inside the loop.
        Intent next = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity screen = null;
        // screen starts as null, so the first pass always runs; the walk stops at MainPage or when
        // a screen starts nothing.
        while (next != null && !(screen instanceof MainPage)) {
            // setup() takes the activity through create, start, post-create, resume and visible
            // before it is drawn; asSubclass throws if the component is not an Activity.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            KeyboardHost.idle(2000);
            System.out.println("screen: " + screen.getClass().getSimpleName());
            screenshot(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
            // Takes the oldest intent this activity started, or null if it started none.
            next = shadowOf(screen).getNextStartedActivity();
            // Start_Activity starts nothing until its start button is pressed, so the click
            // supplies the next intent.
            if (next == null && screen instanceof Start_Activity) {
                screen.findViewById(R.id.btn_start).performClick();
                next = shadowOf(screen).getNextStartedActivity();
            }
        }
        // Every tile is clicked on the same screen, which must be MainPage by now; a tile that
        // starts nothing leaves next null, and getComponent then throws.
        for (int tile : new int[]{R.id.cl_theme, R.id.cl_background, R.id.cl_keyboard_background_store,
                R.id.cl_language, R.id.cl_setting}) {
            screen.findViewById(tile).performClick();
            next = shadowOf(screen).getNextStartedActivity();
            Activity opened = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            KeyboardHost.idle(100);
            System.out.println("tile opens: " + opened.getClass().getSimpleName());
            screenshot(opened.getWindow().getDecorView(), opened.getClass().getSimpleName());
        }
    }

    @Test
    public void keyboard() throws Exception {
        KeyboardHost host = new KeyboardHost();
        host.touch('h', 'e', 'l', 'l', 'o', 32, 5001, 'W');
        host.touch('o', 'r', 'l', 'd');
        System.out.println("typed: " + host.text());
        screenshot(host.activity.getWindow().getDecorView(), "keyboard");
    }

    static void screenshot(View view, String name) throws Exception {
        // Width and height are raised to at least 1 because createBitmap rejects a zero size,
        // which a view that was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A relative path, resolved from the working directory; a screenshot with the same name
        // overwrites the previous one.
        File dir = new File("target/start");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
