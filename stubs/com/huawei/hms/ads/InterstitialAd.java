// Stand-in for the HMS ads SDK's interstitial: a load finishes, and a shown ad closes, later on the main looper.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The ad ID is ignored here, unlike the HMS ads SDK, which requests an ad for that slot.
     */
    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        Log.i("InterstitialAd", "load");
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "show");
        listener.onAdOpened();
        handler.post(listener::onAdClosed);
    }
}
