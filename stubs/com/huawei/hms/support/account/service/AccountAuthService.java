// Stand-in for the HMS account service: silent sign-in answers with the device's account, else fails with 2002.
package com.huawei.hms.support.account.service;

import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AuthAccount;

public class AccountAuthService {
    private final SharedPreferences deviceAccounts;

    public AccountAuthService(SharedPreferences deviceAccounts) {
        this.deviceAccounts = deviceAccounts;
    }

    /**
     * Answers at once from the stored openId, whereas the HMS service asks HMS Core and completes
     * its task asynchronously.
     */
    public Task<AuthAccount> silentSignIn() {
        String openId = deviceAccounts.getString("openId", null);
        return openId != null ? Task.success(new AuthAccount(openId)) : Task.failure(new ApiException(2002));
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}
