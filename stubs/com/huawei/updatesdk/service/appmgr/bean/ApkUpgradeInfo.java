// Stand-in for the HMS update SDK's upgrade info: the version the store holds.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private final int versionCode;
    private final String versionName;

    public ApkUpgradeInfo(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return versionName + " (" + versionCode + ")";
    }
}
