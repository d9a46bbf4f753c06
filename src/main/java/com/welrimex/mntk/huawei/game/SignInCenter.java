/*
 * Holds the AuthAccount from the latest successful sign-in in a static field, reached through the
 * eager singleton get(); each update replaces the previous account.
 */
package com.welrimex.mntk.huawei.game;

import com.huawei.hms.support.account.result.AuthAccount;

public class SignInCenter {
    private static AuthAccount currentAuthAccount;
    
    private static SignInCenter INS = new SignInCenter();
    
    public static SignInCenter get() {
        return INS;
    }
    
    public AuthAccount getAuthAccount() {
        return SignInCenter.currentAuthAccount;
    }
    
    public void updateAuthAccount(AuthAccount authAccount) {
        currentAuthAccount = authAccount;
    }
}
