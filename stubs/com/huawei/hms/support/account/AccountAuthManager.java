// Stand-in for the HMS account kit: the device's account is kept in its preferences, none until a test signs one in.
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new AccountAuthService(deviceAccounts(context));
    }

    public static void signInOnDevice(Context context, String openId) {
        deviceAccounts(context).edit().putString("openId", openId).apply();
    }

    private static SharedPreferences deviceAccounts(Context context) {
        return context.getSharedPreferences("hms_account", Context.MODE_PRIVATE);
    }
}
