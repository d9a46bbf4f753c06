/*
 * Launches AppActivity as the app would start it. It checks that the application is MyApplication
 * and that the layout kept by HuaweiSdkClass is the parent of the banner frame and holds the
 * splash view.
 */
package com.welrimex.mntk.huawei;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.cocos.game.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start run: Robolectric launches AppActivity inside MyApplication, as Android would. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launchesTheActivityWithTheAdLayout() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof MyApplication);
        RelativeLayout adLayout = HuaweiSdkClass.getInstance().getAdLayout();
        // assertSame compares identity, so the SDK must keep the very layout that AppActivity
        // added.
        assertSame(adLayout, activity.findViewById(R.id.ad_banner_frame).getParent());
        assertNotNull(adLayout.findViewById(R.id.ad_splash));
    }
}
