// Stand-in for the HMS games kit's float window: no HMS window here, so it is logged.
package com.huawei.hms.jos.games;

import android.util.Log;

public class BuoyClient {
    public void showFloatWindow() {
        Log.i("BuoyClient", "float window shown");
    }

    public void hideFloatWindow() {
        Log.i("BuoyClient", "float window hidden");
    }
}
