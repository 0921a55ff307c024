package app.util;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import app.theme.picker.DefaultMessageAdapter;

/**
 * Starts screens from the keyboard service, which has no task of its own, and keeps the saved messages that the
 * keyboard's message panel lists.
 */
public class ActivityLauncher {
    /** The extra that tells the splash screen which screen to open next. */
    public static final String EXTRA_SCREEN = "screen";

    public static ArrayList<String> categoryNames = new ArrayList<>();
    public static ArrayList<Integer> categoryIds = new ArrayList<>();
    public static DefaultMessageAdapter categoryAdapter;

    public static void launch(Context context, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWithExtra(Context context, Class<?> screen, String extra) {
        Intent intent = new Intent(context, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_SCREEN, extra);
        context.startActivity(intent);
    }
}
