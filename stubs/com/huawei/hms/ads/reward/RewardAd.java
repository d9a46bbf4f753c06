// Stand-in for the HMS ads SDK's rewarded video: a load finishes, and a shown video rewards and closes, later on the main looper;
// a finishing activity can't show one.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final int ERROR_BACKGROUND = 3;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
    }

    /**
     * Every load succeeds here, unlike the SDK, whose listener can also get
     * onRewardAdFailedToLoad.
     */
    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        Log.i("RewardAd", "load");
        handler.post(() -> {
            loaded = true;
            listener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (activity.isFinishing()) {
            listener.onRewardAdFailedToShow(ERROR_BACKGROUND);
            return;
        }
        listener.onRewardAdOpened();
        handler.post(() -> {
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }
}
