/*
 * Checks that BaseResponse.parse gives back a token answer's text unchanged when written out, and
 * that it throws JSONException for cut-off text or for an error answer that lacks the fields.
 */
package com.welrimex.mntk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import b.a.a.BaseResponse;

import org.json.JSONException;
import org.junit.Test;

public class TokenInfoTest {

    @Test
    public void tokenInfoKeepsTheServersFieldsAndRefusesMalformedAnswers() throws JSONException {
        String answer = "{\"open_id\":\"abc\",\"scope\":\"openid\",\"expire_in\":3600}";
        assertEquals(answer, BaseResponse.parse(answer).toJsonString());

        assertThrows(JSONException.class, () -> BaseResponse.parse("{\"open_id\":\"abc\""));
        assertThrows(JSONException.class, () -> BaseResponse.parse("{\"error\":1101}"));
    }
}
