/*
 * Manages a single banner view inside the frame found in the shared ad layout. initBanner must run
 * before bannerAdShow, because it supplies the context and the frame. Each show destroys any
 * previous banner, then adds a new view that refreshes every REFRESH_TIME seconds and loads an ad.
 * The listener callbacks only log load success or failure.
 */
package com.welrimex.mntk.huawei.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.welrimex.mntk.huawei.HuaweiSdkClass;
import com.welrimex.mntk.huawei.R;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

public class BannerAdClass {

    private static final String TAG = BannerAdClass.class.getSimpleName();
    private static final String banner_id = "y3ynlmgi2q";
    private static BannerAdClass mInstance;
    private Context mContext;
    private FrameLayout adFrameLayout;
    private BannerView bannerView;
    private static final int REFRESH_TIME = 60; // 广告刷新时间,单位秒

    public static BannerAdClass getInstance() {
        if (mInstance == null) {
            mInstance = new BannerAdClass();
        }
        return mInstance;
    }

    /**
     * Replacing the view instead of reusing it keeps at most one banner in the frame, even when
     * shows arrive without a close in between.
     */
    public void bannerAdShow() {
        if (null != bannerView) {
            adFrameLayout.removeView(bannerView);
            bannerView.destroy();
        }

        bannerView = new BannerView(mContext);
        bannerView.setAdId(banner_id);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        bannerView.setBannerRefresh(REFRESH_TIME);
        // The view is attached and given its listener before loadAd, so the load result reaches
        // adListener.
        adFrameLayout.addView(bannerView);
        bannerView.setAdListener(adListener);
        bannerView.loadAd(new AdParam.Builder().build());

    }

    /**
     * Hides the banner by detaching and destroying its view; a later bannerAdShow builds a fresh
     * one.
     */
    public void closeBanner() {
        if (null != bannerView) {
            adFrameLayout.removeView(bannerView);
            bannerView.destroy();
        }
    }

    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            Log.d(TAG, "Banner广告加载成功");
        }

        @Override
        public void onAdFailed(int errorCode) {
            Log.d(TAG, "Banner广告加载失败");
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdLeave() {

        }

        @Override
        public void onAdClosed() {

        }
    };

    public void initBanner(Context context) {
        this.mContext = context;
        // Needs HuaweiSdkClass.initGameSDK to have stored the ad layout first; otherwise
        // getAdLayout returns null.
        adFrameLayout = HuaweiSdkClass.getInstance().getAdLayout().findViewById(R.id.ad_banner_frame);
    }
}
