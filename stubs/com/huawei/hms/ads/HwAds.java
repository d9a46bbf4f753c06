// Stand-in for the HMS ads SDK: no ad service here, so init does nothing.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static void init(Context context) {
    }
}
