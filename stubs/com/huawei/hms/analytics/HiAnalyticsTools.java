// Stand-in for the HMS analytics kit's tools: no analytics service here, so enabling its log does nothing.
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
    public static void enableLog() {
    }
}
