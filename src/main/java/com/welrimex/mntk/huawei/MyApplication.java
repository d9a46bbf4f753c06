/*
 * Application subclass that, at process start, registers itself with the Huawei Mobile Services
 * utility and turns on the HiAd SDK log at INFO level.
 */
package com.welrimex.mntk.huawei;

import android.app.Application;
import android.util.Log;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.openalliance.ad.inter.HiAd;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        HuaweiMobileServicesUtil.setApplication(this);
        HiAd.getInstance(this).initLog(true, Log.INFO);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
