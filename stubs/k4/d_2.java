package k4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the native AdLoader: no ad is ever served; a load answers "no fill" through the listener's c on
 * the main looper. a prepares a request for the context b, c loads it.
 */
public class d_2 {
    public final Service a;
    public final Context b;
    public final Service c;

    d_2(Context context, Service service) {
        a = service;
        b = context;
        c = service;
    }

    public void loadAd(AdRequest request) {
        c.answerNoFill();
    }

    /** The loader service behind the builder (b) and the loader (a, c). */
    public static class Service {
        b_2 listener;

        /** Native ad options. */
        public void p1(p5.hr options) throws RemoteException {
        }

        public Object a(Context context, p5.vn request) {
            return request;
        }

        public void g0(Object request) throws RemoteException {
            answerNoFill();
        }

        void answerNoFill() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.c(k_2.noFill());
                }
            });
        }
    }

    /** Builder: b(listener) for loaded native ads, c(listener) for failures, a() builds. */
    public static class a_2 {
        public final Service b = new Service();
        private final Context context;

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public a_2 b(x4.b_2.c_2 nativeAdListener) {
            return this;
        }

        public a_2 c(b_2 listener) {
            b.listener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(context, b);
        }
    }
}
