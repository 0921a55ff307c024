package app.theme.picker;

import com.google.android.gms.ads.VideoController;

/**
 * Callback whose constructor ignores the adapter and whose onVideoEnd() does nothing.
 */
public class NoOpVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public NoOpVideoCallback(ThemeAdapter adapter) {
    }

    @Override
    public void onVideoEnd() {
    }

}
