/*
 * Connects the PYWPlatform SDK to MLSDK. initSDK reads the game key from SDKParams, hooks the host
 * activity's back press and destroy, and starts the platform with this object as its event
 * listener. Platform events arrive in onEvent, which turns them into an MLSDK login result or an
 * onResult code. A successful login stores the token that pay checks before it opens the charge
 * center. The singleton holds the activity, game key and token shared by these calls, so the
 * two-argument initSDK must run before login or pay for gameKey to be set.
 */
package com.talvinix.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pengyouwan.sdk.api.OnSDKEventListener;
import com.pengyouwan.sdk.api.PYWPlatform;
import com.pengyouwan.sdk.api.SDKConfig;
import com.pengyouwan.sdk.api.User;
import com.pengyouwan.sdk.utils.FloatViewTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FengquSDK implements OnSDKEventListener {

    private static final String TAG = "U8SDK";
    /**
     * Created by getInstance on its first call and reused afterwards.
     */
    private static FengquSDK instance;
    /**
     * Set by the two-argument initSDK; onEvent uses it to show the float view after a login.
     */
    private Activity activity;

    private  String gameKey;
    /**
     * Set by login event 1 and cleared when the activity is destroyed; pay does nothing but report
     * code 2 while it is empty.
     */
    private String token;

    private FengquSDK() {}

    public static FengquSDK getInstance()
    {
        if (instance == null)
        {
            instance = new FengquSDK();
        }
        return instance;
    }

    private void parseSDKParams(SDKParams params)
    {
        // Only the game key is read; both initSDK and login pass it to SDKConfig.
        gameKey = params.getString("Fengqu_GameKey");
    }

    public void initSDK(Activity context, SDKParams params)
    {
        activity = context;
        // Any exception from parsing or initialization is caught and logged, so a failed init
        // never reaches the onResult(1) call.
        try
        {
            Log.e(TAG, "游戏初始化 2个参数 。。。。。。。。。。。。。。");
            this.parseSDKParams(params);
            this.initSDK(context);
        } catch (Exception e)
        {
            e.printStackTrace();
            Log.e(TAG, "2个参数 。。。。。。。。。。。。。。" + e.getMessage());
        }
    }

    public void initSDK(final Activity context)
    {

        // Back press and destroy both end in exit, which hides the float view and calls
        // PYWPlatform.exit.
        MLSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter()
        {
            @Override
            public void onBackPressed() {
                exit(context);
            }

            @Override
            public void onDestroy()
            {

                // Clearing the token makes any later pay call fail the empty-token check.
                token = null;
                FloatViewTool.instance(context).destroyFloatView();
                exit(context);
            }

        });
        SDKConfig config = new SDKConfig();
        config.setGameKey(gameKey);

        // Registers this object as the OnSDKEventListener, so platform events come back through
        // onEvent.
        PYWPlatform.initSDK(context, config, this);
        Log.e(TAG, "初始化。。。。。。。");
        // Success code 1 is reported as soon as initSDK returns, without waiting for any platform
        // event.
        MLSDK.getInstance().onResult(1,"初始化成功");
    }

    @Override
    public void onEvent(int eventCode, Bundle data)
    {
        // Event codes map to MLSDK onResult codes: 2 gives 10, 3 gives 8, 4 gives 5, 5 gives 11, 6
        // gives 33 and 7 gives 42, while event 1 goes to onLoginResult instead.
        switch (eventCode)
        {
            // login succeeded
            case 1:
            {
                // A missing Bundle or a missing user skips the login callback entirely.
                if (data != null)
                {
                    User user = (User) data.getSerializable("sdk_extra_user");
                    if (user != null)
                    {

                        String userId = user.getUserId();
                        token = user.getToken();
                        // The login result is a JSON string with the keys userId and token.
                        JSONObject re_data = new JSONObject();
                        try {
                            re_data.put("userId",userId);
                            re_data.put("token",token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MLSDK.getInstance().onLoginResult(re_data.toString());
                        // Uses the activity saved by initSDK, not the one that was passed to
                        // login.
                        showFloatView(activity);
                        Log.d("SDKCallback", "用户ID：" + userId);

                    }
                }
                break;
            }
            case 2: {

                String order_id = data.getString("sdk_extra_orderid");
                MLSDK.getInstance().onResult(10,order_id);
                break;

            }
            // logged out
            case 3:
            {
                MLSDK.getInstance().onResult(8, "注销成功");
                break;
            }
            // login error
            case 4:
            {
                String erroMsg = data.getString("sdk_extra_erro");
                Log.d("SDKCallback",erroMsg);
                MLSDK.getInstance().onResult(5,erroMsg);
                break;
            }
            case 5:
            {
                String order_id = data.getString("sdk_extra_orderid");
                MLSDK.getInstance().onResult(11, order_id);
                break;
            }
            case 6:
            {
                MLSDK.getInstance().onResult(33, data.getString("sdk_extra_orderid"));
                break;
            }
            // exit confirmed
            case 7:
            {
                MLSDK.getInstance().onResult(42, "退出成功");
                // The process ends after code 42 is reported, so the break is never reached.
                System.exit(0);
                break;
            }

        }

    }

    public void login(final Activity activity)
    {
        // Runs platform init again with the stored game key before it opens the login screen.
        SDKConfig config = new SDKConfig();
        config.setGameKey(gameKey);
        PYWPlatform.initSDK(activity, config, this);
        PYWPlatform.openLogin(activity);

    }

    public void pay(Activity context, PayParams payInfo)
    {
        // Only a login event sets the token, so paying before login returns code 2.
        if (TextUtils.isEmpty(token))
        {
            MLSDK.getInstance().onResult(2,"The sdk is not inited.");
            return;
        }
        // The network is checked second; with no connection, code 0 is reported and the charge
        // center is not opened.
        if (!SDKTools.isNetworkAvailable(context))
        {
            MLSDK.getInstance().onResult(0,
                    "The network now is unavailable");

            return;
        }

        // openChargeCenter receives the keys product_id, product_name, pay_money, order_id and
        // product_extra.
        Map<String, Object> params = new HashMap<>();
        Log.e(TAG," message : "+payInfo.getProductId() +"Price"+payInfo.getPrice());
        params.put("product_id", payInfo.getProductId());
        params.put("product_name", String.valueOf(payInfo.getProductName()));
        params.put("pay_money",payInfo.getPrice());
        params.put("order_id", String.valueOf(payInfo.getOrderID()));
        JSONObject product_extra = null;
        try
        {
            // The extension is wrapped as {"extra": extension}; a JSONException only leaves
            // product_extra out of params.
            product_extra = new JSONObject();
            product_extra.put("extra", payInfo.getExtension());
            params.put("product_extra", product_extra);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        try {
            // This JSONObject is built only for logging; a failure here is logged and does not
            // stop the payment.
            JSONObject re_data = new JSONObject(params);
            Log.e(TAG," message : "+re_data.toString());
        } catch (Exception e)
        {

            Log.e(TAG," message : "+e.getMessage());
        }

        PYWPlatform.openChargeCenter(context, params, false);

    }

    private int parseParams(Activity context,String priceID){
        int i =0;
       try {
            SDKParams params = new SDKParams(SDKTools.getAssetPropConfig(context,"fengqu.properties"));
           Log.e(TAG," message3 : "+params.getInt(priceID) +"Price"+priceID);
            if(0==params.getInt(priceID))
            return  params.getInt(priceID);
        }catch (Exception e)
        {

            Log.e(TAG," message4 : "+e.getMessage());
        }


        return i;
    }

    private void showFloatView(Activity activity)
    {
        // The float view appears only when the platform reports a current user.
        if (PYWPlatform.getCurrentUser()==null)
        {
            return;
        }
        FloatViewTool.instance(activity).showFloatView();
    }

    private void hideFloatView(Activity activity)
    {
        FloatViewTool.instance(activity).hideFloatView();
    }

    /**
     * Hides the float view before handing the exit to the platform.
     */
    public void exit(Activity activity)
    {
        hideFloatView(activity);
        PYWPlatform.exit(activity);
    }
}
