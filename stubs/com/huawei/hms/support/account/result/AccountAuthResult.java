// Stand-in for the HMS account kit's sign-in result: {"status":{"statusCode":0},"account":{"openId":"..."}}.
package com.huawei.hms.support.account.result;

import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountAuthResult {
    private Status status;
    private AuthAccount account;

    public AccountAuthResult fromJson(String json) throws JSONException {
        JSONObject result = new JSONObject(json);
        status = new Status(result.getJSONObject("status").getInt("statusCode"));
        JSONObject signedIn = result.optJSONObject("account");
        account = signedIn == null ? null : new AuthAccount(signedIn.getString("openId"));
        return this;
    }

    public Status getStatus() {
        return status;
    }

    public AuthAccount getAccount() {
        return account;
    }
}
