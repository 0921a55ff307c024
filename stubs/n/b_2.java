package n;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** Stand-in for CustomTabsIntent: a holds the view intent; a(context, uri) sets the URI and starts it. */
public class b_2 {
    public final Intent a;
    public final Bundle b;

    public b_2(Intent intent, Bundle startAnimationBundle) {
        a = intent;
        b = startAnimationBundle;
    }

    public void a(Context context, Uri url) {
        a.setData(url);
        ContextCompat.startActivity(context, a, b);
    }
}
