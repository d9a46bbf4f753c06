// Stand-in for the HMS ads SDK's splash: shows the slogan and logo art; loads later on the main looper, dismissed after a few seconds.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hms.ads.AdParam;

public class SplashView extends View {
    public static final long SHOW_MILLIS = 3000;
    private SplashAdDisplayListener displayListener;
    private View logo;

    public interface SplashAdLoadListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdDismissed();
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setSloganResId(int resId) {
        setBackgroundResource(resId);
    }

    public void setLogo(View logo) {
        this.logo = logo;
    }

    public void setLogoResId(int resId) {
        logo.setBackgroundResource(resId);
    }

    public void setMediaNameResId(int resId) {
    }

    public void setAudioFocusType(int type) {
    }

    /**
     * The ad ID, orientation and request are ignored and every load succeeds, unlike the HMS ads
     * SDK, which loads an ad for that slot and can report onAdFailedToLoad.
     */
    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onAdLoaded();
            displayListener.onAdShowed();
            handler.postDelayed(listener::onAdDismissed, SHOW_MILLIS);
        });
    }

    public void destroyView() {
    }
}
