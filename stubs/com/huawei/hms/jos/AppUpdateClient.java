// Stand-in for the HMS app update client: the store is this device's preferences, empty until a test publishes a version.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    private static final int STATUS_HAS_UPDATE = 7;
    private static final int STATUS_NO_UPDATE = 3;

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("app_store", Context.MODE_PRIVATE);
    }

    public static void publish(Context context, int versionCode, String versionName) {
        store(context).edit().putInt("versionCode", versionCode).putString("versionName", versionName).apply();
    }

    /**
     * Unlike the HMS client, which queries the app store's servers, this stub compares the
     * installed version with one saved in local preferences and calls back synchronously.
     */
    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        Intent intent = new Intent();
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        int published = store(context).getInt("versionCode", 0);
        if (published > installed) {
            intent.putExtra("status", STATUS_HAS_UPDATE);
            intent.putExtra("updatesdk_update_info",
                    new ApkUpgradeInfo(published, store(context).getString("versionName", "")));
        } else {
            intent.putExtra("status", STATUS_NO_UPDATE);
        }
        callback.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context).setMessage("Update to " + info).setCancelable(!forceUpdate).show();
    }
}
