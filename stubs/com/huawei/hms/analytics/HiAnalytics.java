// Stand-in for the HMS analytics kit: no analytics service here, so the instance records nothing.
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
    private static final HiAnalytics INSTANCE = new HiAnalytics();

    public static HiAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
