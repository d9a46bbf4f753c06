/*
 * Static entry points through which the game reaches the Huawei game and ad helpers. initGameSDK
 * must run first on the singleton: it stores the context, activity and ad layout that
 * initHuaweiGame hands on, and that the banner and splash helpers later read through getAdLayout.
 * Banner calls are posted to the activity's UI thread, while video and interstitial calls run on
 * the caller's thread. Start-game readiness and SDK start are read from, and delegated to,
 * HuaweiGameClass.
 */
package com.welrimex.mntk.huawei;

import android.content.Context;
import android.widget.RelativeLayout;

import com.welrimex.mntk.huawei.ads.BannerAdClass;
import com.welrimex.mntk.huawei.ads.HuaweiAdsClass;
import com.welrimex.mntk.huawei.ads.InterstitialAdClass;
import com.welrimex.mntk.huawei.ads.RewardAdClass;
import com.welrimex.mntk.huawei.game.HuaweiGameClass;
import com.cocos.game.AppActivity;

public class HuaweiSdkClass {

    /**
     * Created lazily by getInstance; the static banner methods read this field directly, so it is
     * null until getInstance has been called.
     */
    private static HuaweiSdkClass mInstance;
    private Context mContext;
    private AppActivity mAppActivity;
    private RelativeLayout mAdLayout;

    public static HuaweiSdkClass getInstance() {
        if (null == mInstance) {
            mInstance = new HuaweiSdkClass();
        }

        return mInstance;
    }

    public RelativeLayout getAdLayout() {
        return mAdLayout;
    }

    public void initGameSDK(Context context, AppActivity appActivity, RelativeLayout adLayout) {
        this.mContext = context;
        this.mAppActivity = appActivity;
        this.mAdLayout = adLayout;
    }

    public static boolean isCanClickStartGame() {
        return HuaweiGameClass.getInstance().isCanClick;
    }

    public static void initStartGame() {
        HuaweiGameClass.getInstance().initSdk();
    }

    public static void exitGame() {
        // Ends the whole process with status 0, not just the activity.
        System.exit(0);
    }

    public static void initHuaweiGame(boolean isShowPrivacyDesc) {
        // The game is set up first, then ads; both read the fields set by initGameSDK, which are
        // null if it has not run.
        HuaweiGameClass.getInstance().initGame(getInstance().mContext, getInstance().mAppActivity, isShowPrivacyDesc);
        HuaweiAdsClass.getInstance().initAds(getInstance().mContext, getInstance().mAppActivity, isShowPrivacyDesc);
    }

    public static void showBanner() {
        mInstance.mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BannerAdClass.getInstance().bannerAdShow();
            }
        });
    }

    public static void hideBanner() {
        mInstance.mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BannerAdClass.getInstance().closeBanner();
            }
        });
    }

    public static boolean isCanShowVideo() {
        return RewardAdClass.getInstance().isCanShow();
    }

    public static void showVideo() {
        RewardAdClass.getInstance().rewardAdShow();
    }

    /**
     * The banner is hidden only when the interstitial shows. The interstitial's close listener
     * shows the banner again.
     */
    public static void showInterstitial() {
        if (InterstitialAdClass.getInstance().interstitialAdShow()) {
            hideBanner();
        }
    }
}
