/*
 * Checks an access token against an OAuth REST endpoint, then tells the Cocos game to start.
 * checkAccessToken picks the endpoint, which the oauth.url system property can override, and calls
 * doPost. doPost sends the token as a form-encoded POST, reads the reply and parses it into a
 * TokenInfo, or returns null. The result is only logged. In every case, checkAccessToken then
 * queues StartGameHuawei() on the Cocos game thread.
 */
package com.welrimex.mntk.huawei.game;

import android.util.Log;

import b.a.a.BaseResponse;
import b.a.a.TokenInfo;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class GetTokenInfoClass {
    
    private static GetTokenInfoClass mInstance = null;
    
    /**
     * Returns null on a non-200 status and on any exception, so callers get null rather than an
     * error.
     */
    private TokenInfo doPost(String baseUrl, String accessToken) {
        try {
            // URLEncoder turns the token into form-safe ASCII, e.g. "a+b/c" becomes "a%2Bb%2Fc".
            String body = "nsp_svc=huawei.oauth2.user.getTokenInfo&open_id=OPENID&access_token=" + URLEncoder.encode(accessToken, "UTF-8");
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(baseUrl).openConnection();

            httpURLConnection.setDoOutput(true);

            httpURLConnection.setDoInput(true);

            httpURLConnection.setUseCaches(false);

            httpURLConnection.setRequestMethod("POST");

            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            httpURLConnection.setRequestProperty("Connection", "Keep-Alive");

            httpURLConnection.setRequestProperty("Charset", "UTF-8");

            httpURLConnection.connect();

            DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());

            // writeBytes keeps only the low byte of each char, which is enough because the whole
            // body is ASCII after encoding.
            dataOutputStream.writeBytes(body);

            dataOutputStream.flush();

            dataOutputStream.close();

            // The response body is read only for HTTP 200; any other status skips reading and
            // returns null.
            if (HttpURLConnection.HTTP_OK == httpURLConnection.getResponseCode()) {
                StringBuilder sb = new StringBuilder();
                BufferedReader bufferedReader = new BufferedReader(
                        new InputStreamReader(httpURLConnection.getInputStream(), StandardCharsets.UTF_8));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                    // Every line gets a trailing newline, so the lines "{" and "}" become "{\n}\n"
                    // before parsing.
                    sb.append("\n");
                }
                bufferedReader.close();
                System.out.println(sb.toString());
                // The cast assumes BaseResponse.parse yields a TokenInfo for this service's reply.
                return (TokenInfo) BaseResponse.parse(sb.toString());
            }
            return null;
        }
        catch(Exception e) {
            Log.e("GetTokenInfoClass", "getTokenInfo failed", e);
            return null;
        }
    }
    
    private TokenInfo getClientTokenInfo(String accessToken, String baseUrl) throws IOException {
        return doPost(baseUrl, accessToken);
    }
    
    /**
     * Lazily creates the shared instance on the first call and returns the same one after that.
     */
    public static  GetTokenInfoClass getInstance() {
        if (mInstance == null) {
            mInstance = new GetTokenInfoClass();
        }
        return mInstance;
    }
    
    public void checkAccessToken(String accessToken) throws IOException {
        String baseUrl = System.getProperty("oauth.url", "https://oauth-api.cloud.huawei.com/rest.php");
        BaseResponse tokenInfo = getClientTokenInfo(accessToken, baseUrl);
        Log.i("GetTokenInfoClass", "tokenInfo: "+tokenInfo);
        if(null != tokenInfo) {
            System.out.println("the output of huawei.oauth2.user.getTokenInfo is : \n" + tokenInfo.toJsonString());
        }

        // StartGameHuawei() is queued whether or not token info came back, because the null result
        // above only controls the print.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("StartGameHuawei();");
            }
        });
    }
}
