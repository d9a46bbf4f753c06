// Stand-in for the HMS ads SDK's rewarded-ad status listener.
package com.huawei.hms.ads.reward;

public interface RewardAdStatusListener {
    void onRewarded(Reward reward);

    void onRewardAdFailedToShow(int errorCode);

    void onRewardAdOpened();

    void onRewardAdClosed();
}
