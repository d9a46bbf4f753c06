/*
 * Checks two game-service paths on a launched AppActivity: the update dialog that initStartGame
 * shows, read from Robolectric's dialog record, and the float window, read from the BuoyClient
 * stub's log.
 */
package com.welrimex.mntk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cocos.game.AppActivity;
import com.huawei.hms.jos.AppUpdateClient;
import com.welrimex.mntk.huawei.game.HuaweiGameClass;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void updateDialogShowsOnlyForANewerVersionInTheStore() {
        HuaweiSdkClass.initHuaweiGame(false);
        // Nothing is published in the stub store yet, so initHuaweiGame must show no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Publishes version code 5 under the stub store's keys; the test expects the next update
        // check to find it newer than the installed version and show the dialog.
        AppUpdateClient.publish(activity, 5, "1.4");
        HuaweiSdkClass.initStartGame();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void floatWindowHides() {
        HuaweiSdkClass.initHuaweiGame(false);
        HuaweiGameClass.getInstance().hideFloatWindowNewWay();
        // The only other call here is initHuaweiGame, so the "shown" entry that comes before the
        // hide is expected to come from that start.
        assertEquals(List.of("float window shown", "float window hidden"), Logs.messages("BuoyClient"));
    }
}
