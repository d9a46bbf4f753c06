/*
 * Drives the sign-in paths against a local token-info HTTP server, whose address goes into the
 * oauth.url system property before AppActivity launches. Each started sign-in screen is answered
 * through Robolectric with a result code and an optional HUAWEIID_SIGNIN_RESULT JSON extra.
 * Outcomes are read from SignInCenter, isCanClickStartGame, the toast, the token log and the
 * script bridge log.
 */
package com.welrimex.mntk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.cocos.game.AppActivity;
import com.huawei.hms.oauth.TokenInfoServer;
import com.huawei.hms.support.account.AccountAuthManager;
import com.sun.net.httpserver.HttpServer;
import com.welrimex.mntk.huawei.game.SignInCenter;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private HttpServer tokenServer;
    private AppActivity activity;

    @Before
    public void launch() throws IOException {
        tokenServer = TokenInfoServer.start();
        // The server binds port 0, which picks a free port, so the URL is built from the port
        // actually bound.
        System.setProperty("oauth.url", "http://127.0.0.1:" + tokenServer.getAddress().getPort() + "/rest.php");
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void stopTokenServer() {
        // A stop delay of 0 closes the server at once rather than waiting for exchanges.
        tokenServer.stop(0);
    }

    private void answerSignInScreen(int resultCode, String signInResult) {
        // Takes the latest activity started for a result, which these tests expect to be the
        // sign-in screen, and feeds it the answer; a null signInResult sends no data intent.
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(screen, resultCode,
                signInResult == null ? null : new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", signInResult));
    }

    @Test
    public void signInScreenLeadsToTheGameStart() {
        HuaweiSdkClass.initHuaweiGame(false);
        // The start button stays locked while sign-in is under way.
        assertFalse(HuaweiSdkClass.isCanClickStartGame());
        shadowOf(Looper.getMainLooper()).idle();
        // initHuaweiGame(false) leaves the splash hidden even after idling.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ad_splash).getVisibility());

        answerSignInScreen(Activity.RESULT_OK, "{\"status\":{\"statusCode\":0},\"account\":{\"openId\":\"player-1\"}}");
        assertEquals("player-1", SignInCenter.get().getAuthAccount().getOpenId());
        shadowOf(Looper.getMainLooper()).idle();
        // The server's open_id is a UUID made from the access token: 32 hex digits in groups of 8,
        // 4, 4, 4 and 12, joined by four dashes, for 36 characters.
        assertTrue(Logs.messages("GetTokenInfoClass").get(0).matches("tokenInfo: \\{\"open_id\":\"[-0-9a-f]{36}\",\"scope\":\"openid\",\"expire_in\":3600}"));
        // The game is started exactly once, by one script sent through the bridge.
        assertEquals(List.of("StartGameHuawei();"), Logs.messages("CocosJavascriptJavaBridge"));
    }

    @Test
    public void deviceAccountStartsTheGameWithoutTheScreen() {
        AccountAuthManager.signInOnDevice(activity, "player-2");
        HuaweiSdkClass.initHuaweiGame(false);
        // An account already on the device skips the sign-in screen, so nothing is started for a
        // result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("player-2", SignInCenter.get().getAuthAccount().getOpenId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("StartGameHuawei();"), Logs.messages("CocosJavascriptJavaBridge"));
    }

    @Test
    public void failedSignInsLetThePlayerTryAgain() {
        HuaweiSdkClass.initHuaweiGame(false);
        // A cancelled screen that sends no data unlocks the start button for another try.
        answerSignInScreen(Activity.RESULT_CANCELED, null);
        assertTrue(HuaweiSdkClass.isCanClickStartGame());

        HuaweiSdkClass.initStartGame();
        assertFalse(HuaweiSdkClass.isCanClickStartGame());
        // Status code 2012 in the result counts as a failed sign-in, which unlocks the button
        // again.
        answerSignInScreen(Activity.RESULT_OK, "{\"status\":{\"statusCode\":2012}}");
        assertTrue(HuaweiSdkClass.isCanClickStartGame());

        // With no active network, initStartGame is expected to show the network-error toast and
        // leave the button clickable.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HuaweiSdkClass.initStartGame();
        assertEquals("网络异常，请检查网络连接", ShadowToast.getTextOfLatestToast());
        assertTrue(HuaweiSdkClass.isCanClickStartGame());
        shadowOf(Looper.getMainLooper()).idle();
        // None of the three attempts reaches the game start.
        assertTrue(Logs.messages("CocosJavascriptJavaBridge").isEmpty());
    }
}
