/*
 * Checks the banner, interstitial and rewarded-video paths of HuaweiSdkClass on a launched
 * AppActivity. The stub ads finish their loads and closes only when the main looper is idled, so
 * each step is checked both before and after idle. Results are read from the banner frame's child
 * count and from Robolectric's log, where the stubs log loads and shows and the script bridge logs
 * what it sends to the game.
 */
package com.welrimex.mntk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.cocos.game.AppActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private AppActivity activity;
    private FrameLayout bannerFrame;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        bannerFrame = activity.findViewById(R.id.ad_banner_frame);
        // Each test starts from a fresh activity and an SDK start without the splash.
        HuaweiSdkClass.initHuaweiGame(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerKeepsOneViewUntilHidden() {
        // Two calls in a row still leave a single banner view once the posted load has run.
        HuaweiSdkClass.showBanner();
        HuaweiSdkClass.showBanner();
        idle();
        assertEquals(1, bannerFrame.getChildCount());

        // hideBanner empties the frame at once, with no idle needed.
        HuaweiSdkClass.hideBanner();
        assertEquals(0, bannerFrame.getChildCount());
    }

    @Test
    public void interstitialShowsOnlyOnceLoadedAndItsCloseBringsTheBannerBack() {
        HuaweiSdkClass.showBanner();
        // The first call only starts a load, because the stub's loaded flag stays false until the
        // looper runs.
        HuaweiSdkClass.showInterstitial();
        assertEquals(List.of("load"), Logs.messages("InterstitialAd"));
        idle();
        assertEquals(1, bannerFrame.getChildCount());

        // Showing the ad takes the banner away; the stub's posted close then brings it back and
        // starts the next load, which gives the log load, show, load.
        HuaweiSdkClass.showInterstitial();
        assertEquals(0, bannerFrame.getChildCount());
        idle();
        assertEquals(List.of("load", "show", "load"), Logs.messages("InterstitialAd"));
        assertEquals(1, bannerFrame.getChildCount());
    }

    @Test
    public void videoRewardsTheGameSideAndIgnoresAFastSecondClick() {
        // Neither check before idling finds a loaded video, and the log shows that the two checks
        // start only one load.
        assertFalse(HuaweiSdkClass.isCanShowVideo());
        assertFalse(HuaweiSdkClass.isCanShowVideo());
        idle();
        assertTrue(HuaweiSdkClass.isCanShowVideo());
        assertEquals(List.of("load"), Logs.messages("RewardAd"));

        HuaweiSdkClass.showVideo();
        idle();
        // This second click comes right after the first, so the test expects it to add no second
        // callback.
        HuaweiSdkClass.showVideo();
        idle();
        assertEquals(List.of("VideoCallback('1');"), Logs.messages("CocosJavascriptJavaBridge"));
    }

    @Test
    public void videoThatFailsToShowStillAnswersTheGameSide() throws InterruptedException {
        idle();
        // A finishing activity makes the stub RewardAd refuse to show, so the game must still get
        // VideoCallback('0') and not be left waiting.
        activity.finish();
        // Past the click debounce, which the other video test may have started.
        Thread.sleep(500);
        // The video loaded during the first idle, so this check passes without another load.
        assertTrue(HuaweiSdkClass.isCanShowVideo());
        HuaweiSdkClass.showVideo();
        idle();
        assertEquals(List.of("VideoCallback('0');"), Logs.messages("CocosJavascriptJavaBridge"));
    }
}
