/*
 * Calls Context directly, without older-API fallbacks.
 */
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for androidx ContextCompat on the framework calls. */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
