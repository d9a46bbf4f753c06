/*
 * Wraps one interstitial ad for the game. initInterstitial stores the context and activity and
 * starts the first load. The shared listener clears isLoading when a load ends either way. On
 * close, the listener starts the next load and rebuilds the banner that a successful show hid.
 */
package com.welrimex.mntk.huawei.ads;

import android.content.Context;

import com.cocos.game.AppActivity;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

/**
 * Holds one preloaded interstitial. A close, or a show attempt while no load is running, starts a
 * fresh load.
 */
public class InterstitialAdClass {

    private static InterstitialAdClass mInstance;
    private static final String interstitial_id = "j9f0srfrao";
    private InterstitialAd interstitialAd = null;
    /**
     * True from loadInterstitialAd until the listener reports loaded or failed; interstitialAdShow
     * checks it, so repeated show attempts do not start overlapping loads.
     */
    private boolean isLoading = false;
    private Context mContext;
    private AppActivity mAppActivity;

    public static InterstitialAdClass getInstance() {
        if (null == mInstance) {
            mInstance = new InterstitialAdClass();
        }

        return mInstance;
    }

    private final AdListener adListener = new AdListener() {

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            isLoading = false;
        }

        @Override
        public void onAdFailed(int errorCode) {
            isLoading = false;
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdLeave() {
            super.onAdLeave();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Reloading here means the next show normally finds an ad ready, with no wait at the
            // following break.
            loadInterstitialAd();
            BannerAdClass.getInstance().bannerAdShow();
        }
    };

    public void initInterstitial(Context context, AppActivity appActivity) {
        this.mContext = context;
        this.mAppActivity = appActivity;
        loadInterstitialAd();
    }

    /**
     * Shows only a fully loaded ad and returns whether it did. Otherwise this call just starts a
     * new load, unless one is running, and nothing appears.
     */
    public boolean interstitialAdShow() {
        if (null != interstitialAd && interstitialAd.isLoaded()) {
            interstitialAd.show(mAppActivity);
            return true;
        } else if (!isLoading) {
            loadInterstitialAd();
        }
        return false;
    }

    public void loadInterstitialAd () {
        isLoading = true;
        // Each load builds a new InterstitialAd and drops the previous object; every instance
        // shares the same adListener.
        interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdId(interstitial_id);
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd(new AdParam.Builder().build());
    }
}
