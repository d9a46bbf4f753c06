// Stand-in for the HMS ads kit's settings: no ad service here, so the settings are only logged.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

public class HiAd {
    private static final HiAd INSTANCE = new HiAd();

    /**
     * The context is ignored in this stub.
     */
    public static HiAd getInstance(Context context) {
        return INSTANCE;
    }

    public void initLog(boolean enable, int level) {
        Log.i("HiAd", "log " + enable + " at level " + level);
    }

    public void enableUserInfo(boolean enable) {
        Log.i("HiAd", "user info " + enable);
    }
}
