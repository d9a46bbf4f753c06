// Stand-in for the HMS account kit's signed-in account.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private final String openId;

    public AuthAccount(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
