// Stand-in for the HMS ads SDK's rewarded video: a load finishes, and a shown video rewards and closes, later on the main looper.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        handler.post(() -> {
            loaded = true;
            listener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        listener.onRewardAdOpened();
        handler.post(() -> {
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }
}
