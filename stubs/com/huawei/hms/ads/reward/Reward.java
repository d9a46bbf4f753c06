// Stand-in for the HMS ads SDK's reward.
package com.huawei.hms.ads.reward;

public class Reward {
}
