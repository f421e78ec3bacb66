/*
 * Holds the single SDK object that joins the game, the server and the channel. Settings load in
 * onAppAttachBaseContext, and init then builds the user and pay plugins, which read the settings
 * and the activity, so the calls must come in that order. Channel results go to the one
 * IU8SDKListener. A login result is also verified against the game's server on a new thread, and
 * the token is stored and handed back on the main thread. Lifecycle methods pass on to whatever
 * IActivityCallback the channel set; before that, they do nothing.
 */
package com.talvinix.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.talvinix.sdk.plugin.MLPay;
import com.talvinix.sdk.plugin.MLUser;
import com.talvinix.sdk.verify.UAuth;
import com.talvinix.sdk.verify.UToken;

/**
 * The SDK core: it loads the settings, makes the channel's plugins, passes the activity's
 * lifecycle to the channel, and hands the channel's results to the game's listener.
 */
public class MLSDK
{
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MLSDK instance;
    /**
     * Tied to the main looper when the instance is built; runOnMainThread posts through it from
     * any thread.
     */
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until onAppAttachBaseContext, so getSDKParams returns null before then, and
     * getCurrChannel and getAppKey throw.
     */
    private SDKParams developInfo;
    private Activity context;
    private IU8SDKListener listener;
    /**
     * Only one callback is held; each setActivityCallback call replaces the last.
     */
    private IActivityCallback activityCallback;
    /**
     * Written on the verification thread; null until the first login has been verified.
     */
    private UToken tokenData;

    private MLSDK() {}

    public static MLSDK getInstance()
    {
        if (instance == null)
        {
            instance = new MLSDK();
        }
        return instance;
    }

    public void onAppAttachBaseContext(Application application, Context context)
    {
        // A missing or unreadable properties file gives an empty map, so each key lookup then
        // returns null.
        developInfo = new SDKParams(SDKTools.getAssetPropConfig(context, "fengqu.properties"));
    }

    // No channel listens to the application's events, so these hooks have nothing to pass on.
    public void onAppCreate(Application application)
    {
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig)
    {
    }

    public void onTerminate()
    {
    }

    /**
     * Keeps the activity, then makes the user plugin, which initializes the channel, and the pay
     * plugin.
     */
    public void init(Activity context)
    {
        // Must be stored before the plugins are built, because MLUser.init and MLPay.init read it
        // back through getContext.
        this.context = context;
        MLUser.getInstance().init();
        MLPay.getInstance().init();
    }

    public Activity getContext()
    {
        return context;
    }

    public SDKParams getSDKParams()
    {
        return developInfo;
    }

    public int getCurrChannel()
    {
        // Throws NumberFormatException when the setting is absent or not a number.
        return developInfo.getInt("ML_CHANNEL");
    }

    public String getAppKey()
    {
        return developInfo.getString("ML_APPKEY");
    }

    public void setSDKListener(IU8SDKListener listener)
    {
        this.listener = listener;
    }

    public void setActivityCallback(IActivityCallback callback)
    {
        this.activityCallback = callback;
    }

    public void onResult(int code, String msg)
    {
        // setSDKListener must have been called before any channel result arrives; with no listener
        // this throws NullPointerException.
        listener.onResult(code, msg);
    }

    /**
     * Hands the channel's login result to the listener, then has the game's server verify it off
     * the main thread; the listener gets the verified token back on the main thread.
     */
    public void onLoginResult(final String result)
    {
        listener.onLoginResult(result);
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Blocks on the server call; a refused or failed check still returns a UToken,
                // whose isSuc() is false.
                final UToken token = UAuth.auth(result);
                // Stored before the post, so getUToken already returns this token when
                // onAuthResult runs, and every login replaces the token with a new object.
                tokenData = token;
                runOnMainThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        listener.onAuthResult(token);
                    }
                });
            }
        }).start();
    }

    public UToken getUToken()
    {
        return tokenData;
    }

    public void runOnMainThread(Runnable runnable)
    {
        mainThreadHandler.post(runnable);
    }

    // The activity's lifecycle reaches the channel once its SDK has set a callback.
    public void onStart()
    {
        if (activityCallback != null)
        {
            activityCallback.onStart();
        }
    }

    public void onRestart()
    {
        if (activityCallback != null)
        {
            activityCallback.onRestart();
        }
    }

    public void onResume()
    {
        if (activityCallback != null)
        {
            activityCallback.onResume();
        }
    }

    public void onPause()
    {
        if (activityCallback != null)
        {
            activityCallback.onPause();
        }
    }

    public void onStop()
    {
        if (activityCallback != null)
        {
            activityCallback.onStop();
        }
    }

    public void onDestroy()
    {
        if (activityCallback != null)
        {
            activityCallback.onDestroy();
        }
    }

    public void onNewIntent(Intent intent)
    {
        if (activityCallback != null)
        {
            activityCallback.onNewIntent(intent);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (activityCallback != null)
        {
            activityCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onBackPressed()
    {
        if (activityCallback != null)
        {
            activityCallback.onBackPressed();
        }
    }
}
