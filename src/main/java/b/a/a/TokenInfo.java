/*
 * Holds the open_id, scope and expire_in fields of a token-info answer. It reads them in the
 * package-private constructor that BaseResponse.parse calls, and writes them back as a new JSON
 * object with the same keys.
 */
package b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of huawei.oauth2.user.getTokenInfo.
 */
public class TokenInfo extends BaseResponse {

    private final String openId;
    private final String scope;
    private final long expireIn;

    /**
     * getString and getLong throw JSONException when a key is missing or can't be converted, so an
     * error answer such as {"error":1101} is refused here.
     */
    TokenInfo(JSONObject json) throws JSONException {
        openId = json.getString("open_id");
        scope = json.getString("scope");
        expireIn = json.getLong("expire_in");
    }

    @Override
    public String toJsonString() {
        try {
            return new JSONObject().put("open_id", openId).put("scope", scope).put("expire_in", expireIn).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
