/*
 * Initialises the ads SDK, then each ad helper in turn: splash, banner, rewarded video and
 * interstitial. The splash and banner helpers read the ad layout from HuaweiSdkClass, so
 * initGameSDK must have run before initAds.
 */
package com.welrimex.mntk.huawei.ads;

import android.content.Context;

import com.cocos.game.AppActivity;
import com.huawei.hms.ads.HwAds;
import com.huawei.openalliance.ad.inter.HiAd;

public class HuaweiAdsClass {

    private static HuaweiAdsClass mInstance;

    public static HuaweiAdsClass getInstance() {
        if (null == mInstance) {
            mInstance = new HuaweiAdsClass();
        }

        return mInstance;
    }

    public void initAds(Context context, AppActivity activity, boolean isShowPrivacyDesc) {
        // Runs before any helper, so their loads start on an initialised SDK.
        HwAds.init(context);

        HiAd.getInstance(context).enableUserInfo(true);
        SplashAdClass.getInstance().initSplash(activity, isShowPrivacyDesc);
        BannerAdClass.getInstance().initBanner(context);
        RewardAdClass.getInstance().initVideo(context, activity);
        InterstitialAdClass.getInstance().initInterstitial(context, activity);
    }
}
