/*
 * Turns OAuth JSON text into a TokenInfo through parse, the only subclass it builds, so malformed
 * text or a missing field throws JSONException; toString gives the JSON back.
 */
package b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer of the OAuth server, read from its JSON text and written back to it.
 */
public abstract class BaseResponse {

    public static BaseResponse parse(String json) throws JSONException {
        return new TokenInfo(new JSONObject(json));
    }

    public abstract String toJsonString();

    @Override
    public String toString() {
        return toJsonString();
    }
}
