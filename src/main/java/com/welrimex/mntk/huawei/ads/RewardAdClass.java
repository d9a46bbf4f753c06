/*
 * Handles the rewarded video and reports its outcome to the game script. initVideo stores the
 * context and activity and starts a load; the game then calls isCanShow, followed by rewardAdShow.
 * Closing the ad starts the next load and calls the script's VideoCallback with '1' if onRewarded
 * fired after isCanShow reset the flag, otherwise '0'. A failed show also sends '0'.
 */
package com.welrimex.mntk.huawei.ads;

import android.content.Context;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

public class RewardAdClass {

    private static RewardAdClass mInstance;
    private Context mContext;
    private static final String video_id = "k7j6dqqwvb";
    private RewardAd rewardAd = null;
    private boolean isRewarded = false;
    private boolean isLoading = false;
    /**
     * Static and initially 0, so the first isFastClick call always passes.
     */
    private static long mLastClickTime;
    private static final long CLICK_INTERVAL = 500;
    private AppActivity mAppActivity;

    public static RewardAdClass getInstance() {
        if (null == mInstance) {
            mInstance = new RewardAdClass();
        }
        return mInstance;
    }

    /**
     * Treats a call within 500 ms of the last accepted one as a repeat. If a call is accepted at
     * 1000, a call at 1300 gives 300 < 500 and is rejected without moving the timestamp. A call at
     * 1600 gives 600, so it is accepted and sets the timestamp to 1600.
     */
    protected static boolean isFastClick() {
        if ((System.currentTimeMillis() - mLastClickTime) < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = System.currentTimeMillis();
        return false;
    }

    public void initVideo(Context context, AppActivity appActivity) {
        this.mContext = context;
        this.mAppActivity = appActivity;
        loadVideoAd();
    }

    /**
     * Checked before showVideo. True resets isRewarded so the coming show starts unrewarded; false
     * starts a reload unless one is running.
     */
    public boolean isCanShow() {
        if (null != rewardAd && rewardAd.isLoaded()) {
            isRewarded = false;
            return true;
        } else {
            if (!isLoading) {
                loadVideoAd();
            }
            return false;
        }
    }

    public void loadVideoAd() {
        isLoading = true;
        rewardAd = new RewardAd(this.mContext, video_id);
        RewardAdLoadListener listener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                isLoading = false;
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                isLoading = false;
            }

        };
        rewardAd.loadAd(new AdParam.Builder().build(), listener);
    }

    public void rewardAdShow() {
        if (isFastClick()) {
            return;
        }

        // Expects isCanShow to have returned true just before, which also cleared isRewarded.
        rewardAd.show(mAppActivity, new RewardAdStatusListener() {
            @Override
            public void onRewarded(Reward reward) {
                isRewarded = true;
            }

            @Override
            public void onRewardAdFailedToShow(int errorCode) {
                CocosHelper.runOnGameThread(() -> CocosJavascriptJavaBridge.evalString("VideoCallback('0');"));
            }

            @Override
            public void onRewardAdOpened() { }

            @Override
            public void onRewardAdClosed() {
                loadVideoAd();
                // isRewarded still holds this show's result here, because only isCanShow resets
                // it.
                CocosHelper.runOnGameThread(() -> CocosJavascriptJavaBridge.evalString("VideoCallback('" + (isRewarded ? "1" : "0") + "');"));
            }
        });
    }
}
