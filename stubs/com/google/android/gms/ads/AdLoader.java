package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptionsParcel;

/**
 * Stand-in for the native AdLoader: no ad is ever served; a load answers "no fill" through the listener's
 * onAdFailedToLoad on the main looper. The theme list reaches into it: requestPreparer prepares a request for the
 * context, service loads it.
 */
public class AdLoader {
    public final Service requestPreparer;
    public final Context context;
    public final Service service;

    AdLoader(Context context, Service service) {
        requestPreparer = service;
        this.context = context;
        this.service = service;
    }

    public void loadAd(AdRequest request) {
        service.answerNoFill();
    }

    /** The loader service behind the builder and the loader. */
    public static class Service {
        AdListener listener;

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        }

        public Object prepare(Context context, AdRequestParcel request) {
            return request;
        }

        public void loadAd(Object request) throws RemoteException {
            answerNoFill();
        }

        void answerNoFill() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            });
        }
    }

    public static class Builder {
        public final Service service = new Service();
        private final Context context;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            service.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, service);
        }
    }
}
