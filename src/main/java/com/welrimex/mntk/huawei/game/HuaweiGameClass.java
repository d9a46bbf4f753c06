/*
 * Drives the HMS game SDK for the Cocos AppActivity, from init through sign-in to fetching the
 * player. initGame must run first, because it stores the context and activity that every other
 * method uses. initSdk initializes JosApps; on success it shows the float window, tries silent
 * sign-in and checks for an app update. A successful sign-in stores the account in SignInCenter
 * and calls getGamePlayer, which passes the player's access token to GetTokenInfoClass. Failures
 * either call initSdk again, fall back to explicit sign-in once, or set isCanClick back to true.
 */
package com.welrimex.mntk.huawei.game;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import com.cocos.game.AppActivity;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.IOException;
import java.io.Serializable;

import org.json.JSONException;

public class HuaweiGameClass {
    
    private static final String TAG = HuaweiGameClass.class.getSimpleName();
    /**
     * Request code for the explicit sign-in activity started by signInNewWay.
     */
    public static final int SIGN_IN_INTENT = 3000;
    private static HuaweiGameClass mInstance = null;
    private Context mContext = null;
    private AppActivity mAppActivity = null;
    private boolean hasInit = false;
    /**
     * Reset by initSdk; once true, a failed silent sign-in no longer opens explicit sign-in.
     */
    private boolean hasLogined = false;
    
    /**
     * Set false by initSdk and set true again only on failure paths, so it stays false while a
     * login is in progress.
     */
    public boolean isCanClick = true;

    
    public static HuaweiGameClass getInstance() {
        if (mInstance == null) {
            mInstance = new HuaweiGameClass();
        }
        return mInstance;
    }
    
    public void checkUpdate() {
        JosApps.getAppUpdateClient(mContext).checkAppUpdate(mContext,
                new UpdateCallback(mAppActivity));
    }
    
    
    /**
     * The access token of the returned player goes to GetTokenInfoClass, which ends by starting
     * the game in JS.
     */
    public void getGamePlayer() {
        Task<Player> task = Games.getPlayersClient(mAppActivity).getGamePlayer();
        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                String accessToken = player.getAccessToken();
                try {
                    // An empty token skips the check entirely, so neither the game start nor
                    // isCanClick is touched.
                    if(!accessToken.equals("")) {
                        Log.i(TAG,"accessToken received");
                        GetTokenInfoClass.getInstance().checkAccessToken(accessToken);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only an IOException from the token check re-enables clicking here.
                    isCanClick = true;
                }
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException)e;
                    Log.i(TAG, "获取玩家信息失败:" + apiException.getStatusCode());
                    int code = apiException.getStatusCode();
                    // Status codes 7400 and 7018 restart the whole init and sign-in chain. Other
                    // ApiException codes re-enable clicking, and non-ApiException failures change
                    // nothing.
                    if(7400 == code || 7018 == code) {
                        //重新初始化并登录
                        initSdk();
                    }
                    else {
                        isCanClick = true;
                    }
                }
            }
        });
    }
    
    public AccountAuthParams getHuaweiIdParams() {
        return new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME)
                .createParams();
    }
    
    /**
     * Reads the sign-in result JSON from the returned Intent under HUAWEIID_SIGNIN_RESULT. A null
     * Intent, empty data, a nonzero status or a parse error all re-enable clicking.
     */
    public void handleSignInResult(Intent intent) {
        if (null == intent) {
            Log.i(TAG, "数据为空1");
            isCanClick = true;
            return;
        }

        String jsonSignInResult = intent.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        if (TextUtils.isEmpty(jsonSignInResult)) {
            Log.i(TAG, "数据为空2");
            isCanClick = true;
            return;
        }
        try {
            AccountAuthResult signInResult = new AccountAuthResult().fromJson(jsonSignInResult);
            // Status code 0 means success and continues the same path as silent sign-in: store the
            // account, then fetch the player.
            if (0 == signInResult.getStatus().getStatusCode()) {
                SignInCenter.get().updateAuthAccount(signInResult.getAccount());
                //华为游戏登录成功即开始调用游戏接口
                getGamePlayer();
            } else {
                //登录失败
                Log.i(TAG, "显式登录失败:" + signInResult.getStatus().getStatusCode());
                isCanClick = true;
            }
        } catch (JSONException e) {
            Log.i(TAG, "显式登录发生错误");
            isCanClick = true;
        }
    }

    public void hideFloatWindowNewWay() {
        Games.getBuoyClient(mAppActivity).hideFloatWindow();
    }
    
    /**
     * When isShowPrivacyDesc is true, the SDK is not initialized here, and initSdk has to be
     * called later.
     */
    public void initGame(Context context, AppActivity appActivity, boolean isShowPrivacyDesc) {
        mContext = context;
        mAppActivity = appActivity;
        //日志开启
        HiAnalyticsTools.enableLog();
        //获取HiAnalyticsInstance实例，传入当前上下文信息
        HiAnalytics.getInstance(mAppActivity);
        if(!isShowPrivacyDesc) {
            initSdk();
        }
    }
    
    /**
     * Clearing hasLogined here lets each fresh init fall back to explicit sign-in once more.
     */
    public void initSdk() {
        //设置为不可点击
        isCanClick = false;
        //设置为未登录状态
        hasLogined = false;
        AccountAuthParams authParams = getHuaweiIdParams();
        JosAppsClient josAppsClient = JosApps.getJosAppsClient(mAppActivity);


        ResourceLoaderUtil.setmContext(mContext); // 需要先设置上下文
        // The anti-addiction callback's onExit ends the process.
        Task<Void> initTask = josAppsClient.init(new AppParams(authParams, new AntiAddictionCallback() {
            @Override
            public void onExit() {
                System.exit(0);
            }
        }));

        initTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // hasInit must be set before showFloatWindowNewWay, which does nothing while it is
                // false.
                hasInit = true;
                showFloatWindowNewWay();
                //登录
                signIn();
                //appupdate
                checkUpdate();
            }
        });

        initTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    int errorCode = ((ApiException)e).getStatusCode();
                    Log.i(TAG, "错误码: " + errorCode);
                    // Codes 7401, 907135003, -10 and 30 call initSdk again, repeating the whole
                    // init. 7021 exits the process, 7002 shows a network toast and re-enables
                    // clicking, and every other code only re-enables clicking.
                    if (errorCode == 7401) {
                        Log.i(TAG, "has reject the protocol");
                        initSdk();
                    } else if (errorCode == 7002) {
                        //网络不通
                        Log.i(TAG, "Network error");
                        Toast.makeText(mContext,"网络异常，请检查网络连接",Toast.LENGTH_SHORT).show();
                        isCanClick = true;
                    } else if (errorCode == 907135003) {
                        initSdk();
                    } else if (errorCode == 7021) {
                        System.exit(0);
                    } else if (errorCode == -10) {
                        initSdk();
                    } else if (errorCode == 30) {
                        //未安装HMS Core
                        Log.i(TAG, "未安装HMS Core");
                        initSdk();
                    }
                    else {
                        isCanClick = true;
                    }
                }
            }

        });
    }
    
    public void showFloatWindowNewWay() {
        if (hasInit) {
            Games.getBuoyClient(mAppActivity).showFloatWindow();
        }
    }
    
    /**
     * Tries sign-in without UI first; on success the account is stored and getGamePlayer continues
     * the chain.
     */
    public void signIn() {
        Task<AuthAccount> task = AccountAuthManager.getService(mContext, getHuaweiIdParams()).silentSignIn();
        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                SignInCenter.get().updateAuthAccount(authAccount);
                //华为登录成功直接取玩家信息
                getGamePlayer();
                Log.i(TAG, "静默登录成功");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException)e;
                    Log.i(TAG, "静默登录失败:" + apiException.getStatusCode());
                    // The first silent failure after an init opens explicit sign-in and sets
                    // hasLogined, so later failures only re-enable clicking.
                    if (!(hasLogined)) {
                        //直接进入显式登录
                        signInNewWay();
                        //显式登录只进行一次
                        hasLogined = true;
                    } else {
                        //让用户可以点击登录
                        isCanClick = true;
                    }
                }
            }
        });
    }

    public void signInNewWay() {
        Log.i(TAG, "显式登录");
        Intent signInIntent = AccountAuthManager.getService(mContext, getHuaweiIdParams()).getSignInIntent();
        // The result comes back through the activity's result Intent, which handleSignInResult
        // reads.
        mAppActivity.startActivityForResult(signInIntent, HuaweiGameClass.SIGN_IN_INTENT);
    }

    /**
     * Receives the result of checkUpdate and shows the update dialog only when the Intent carries
     * an ApkUpgradeInfo.
     */
    private static class UpdateCallback implements CheckUpdateCallBack {

        private AppActivity activity;

        private UpdateCallback(AppActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                // Missing extras fall back to -1, false or null, so the log still prints for
                // partial data.
                int status = intent.getIntExtra("status", -1);
                int failcause = intent.getIntExtra("failcause", -1);
                String failReason = intent.getStringExtra("failreason");
                boolean compulsoryUpdateCancel = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                int buttonStatus = intent.getIntExtra("buttonstatus", -1);
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info instanceof ApkUpgradeInfo) {
                    //存在更新包
                    JosApps.getAppUpdateClient(activity).showUpdateDialog(activity, (ApkUpgradeInfo) info, false);
                    Log.e(TAG, "更新状态: " + status
                            + ",错误码: " + failcause
                            + ",失败信息: " + failReason
                            + ",更新弹框点击: " + buttonStatus
                            + ",是否强制更新: " + compulsoryUpdateCancel
                            + ",更新信息: " + info.toString());
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
            // The market-install callback only logs a warning, and the two error callbacks below
            // do nothing.
            Log.w("AppUpdateManager", "info not instanceof ApkUpgradeInfo");
        }

        @Override
        public void onMarketStoreError(int rtnCode) {

        }

        @Override
        public void onUpdateStoreError(int rtnCode) {

        }
    }
}
