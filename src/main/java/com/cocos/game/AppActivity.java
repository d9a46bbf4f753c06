/*
 * Starts the game screen. After the engine activity is set up, it lays an inflated ad layout over
 * the whole window and hands the activity and that layout to HuaweiSdkClass once. Results that
 * come back with the SIGN_IN_INTENT request code are passed on to HuaweiGameClass.
 */
package com.cocos.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cocos.lib.CocosActivity;
import com.welrimex.mntk.huawei.HuaweiSdkClass;
import com.welrimex.mntk.huawei.R;
import com.welrimex.mntk.huawei.game.HuaweiGameClass;

public class AppActivity extends CocosActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad layout lies over the engine's view; the SDK classes find their frames in it.
        RelativeLayout adLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.ad_layout, null);
        addContentView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        HuaweiSdkClass.getInstance().initGameSDK(this, this, adLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes get only the superclass handling above.
        if (requestCode == HuaweiGameClass.SIGN_IN_INTENT) {
            HuaweiGameClass.getInstance().handleSignInResult(data);
        }
    }
}
