/*
 * Shows the launch splash ad inside the ad_splash container from the shared ad layout, and starts
 * the game SDK when the splash ends. initSplash loads the splash on the UI thread only when
 * isShowPrivacyDesc is true. A successful load makes the container visible; a failed load or a
 * dismissed ad calls jump, which hides the container, destroys the splash view and calls
 * HuaweiGameClass.initSdk once. With the flag false no splash is loaded, splashView stays null,
 * and jump does nothing.
 */
package com.welrimex.mntk.huawei.ads;

import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.welrimex.mntk.huawei.HuaweiSdkClass;
import com.welrimex.mntk.huawei.R;
import com.welrimex.mntk.huawei.game.HuaweiGameClass;
import com.cocos.game.AppActivity;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;

public class SplashAdClass {

    private static final String TAG = SplashAdClass.class.getSimpleName();
    private static SplashAdClass mInstance;
    public SplashView splashView;
    private static final String splash_id = "s53eduq6es";
    private RelativeLayout mContainer;
    /**
     * Public, and set only inside jump, which makes jump a one-shot.
     */
    public boolean hasJumped = false;

    public static SplashAdClass getInstance() {
        if (null == mInstance) {
            mInstance = new SplashAdClass();
        }
        return mInstance;
    }

    private void loadSplash() {
        // The view comes from the container's layout, so mContainer must already be set by
        // initSplash.
        splashView = mContainer.findViewById(R.id.splash_ad_view);

        SplashAdDisplayListener adDisplayListener = new SplashAdDisplayListener() {
            @Override
            public void onAdShowed () {
                Log.d(TAG, "开屏广告显示");
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "开屏广告被点击");
            }
        };
        splashView.setAdDisplayListener(adDisplayListener);
        splashView.setSloganResId(R.drawable.default_slogan);
        splashView.setLogo(mContainer.findViewById(R.id.logo_area));
        splashView.setLogoResId(R.mipmap.ic_launcher);
        splashView.setMediaNameResId(R.string.media_name);
        splashView.setAudioFocusType(1);
        SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "开屏广告加载成功");
                // The container is made visible only once an ad is ready; jump sets it back to
                // INVISIBLE.
                mContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "开屏广告加载失败");
                // Failure and dismissal both go through jump, so the game SDK starts whether or
                // not an ad appeared.
                jump();
            }

            @Override
            public void onAdDismissed() {
                jump();
            }
        };
        splashView.load(splash_id, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, new AdParam.Builder().build(), splashAdLoadListener);
    }

    public void initSplash(AppActivity appActivity, boolean isShowPrivacyDesc) {
        mContainer = HuaweiSdkClass.getInstance().getAdLayout().findViewById(R.id.ad_splash);
        // Without this flag no load happens, and splashView stays null.
        if(isShowPrivacyDesc) {
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadSplash();
                }
            });
        }
    }

    /**
     * Runs at most once. The hasJumped flag and the null check stop a second call from hiding
     * views again or starting the SDK twice.
     */
    public void jump() {
        if (!hasJumped && null != splashView) {
            hasJumped = true;
            mContainer.setVisibility(View.INVISIBLE);
            splashView.destroyView();
            splashView = null;
            HuaweiGameClass.getInstance().initSdk();
        }
    }
}
