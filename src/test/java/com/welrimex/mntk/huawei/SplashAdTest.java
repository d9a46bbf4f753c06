/*
 * Follows the splash ad through a launch with initHuaweiGame(true). The stub splash loads and
 * shows when the looper idles and is dismissed after SplashView.SHOW_MILLIS. Its end must start
 * the sign-in screen once, even if SplashAdClass.jump is called afterwards.
 */
package com.welrimex.mntk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cocos.game.AppActivity;
import com.huawei.hms.ads.splash.SplashView;
import com.welrimex.mntk.huawei.ads.SplashAdClass;
import com.welrimex.mntk.huawei.game.HuaweiGameClass;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void splashShowsOnceLoadedAndItsEndStartsSignInOnce() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        View splash = activity.findViewById(R.id.ad_splash);

        HuaweiSdkClass.initHuaweiGame(true);
        assertEquals(View.INVISIBLE, splash.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.getVisibility());
        // The start button stays clickable while the splash is showing.
        assertTrue(HuaweiSdkClass.isCanClickStartGame());

        // Moving the main looper clock forward by SHOW_MILLIS, 3000 ms, runs the stub's delayed
        // dismiss.
        ShadowLooper.idleMainLooper(SplashView.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, splash.getVisibility());
        assertFalse(HuaweiSdkClass.isCanClickStartGame());
        // The splash's end started an activity for a result with the SIGN_IN_INTENT request code.
        assertEquals(HuaweiGameClass.SIGN_IN_INTENT, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A jump after the dismiss must not start a second sign-in screen.
        SplashAdClass.getInstance().jump();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
