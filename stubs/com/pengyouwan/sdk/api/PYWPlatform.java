// Stand-in for the Fengqu platform SDK (a sign-in and billing service). Login signs in one
// account for this device; the charge centre answers unpaid (event 5) unless a test's own call
// to setPaid(true) makes it answer paid (event 2); exit opens a dialog whose confirmation sends
// event 7.
package com.pengyouwan.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Map;
import java.util.UUID;

public class PYWPlatform
{
    private static SDKConfig config;
    private static OnSDKEventListener listener;
    private static User currentUser;
    private static int nextUserId = 880001;
    private static boolean paid;
    private static Map<String, Object> lastCharge;

    public static void initSDK(Activity activity, SDKConfig sdkConfig, OnSDKEventListener eventListener)
    {
        config = sdkConfig;
        listener = eventListener;
    }

    public static SDKConfig getConfig()
    {
        return config;
    }

    public static void openLogin(Activity activity)
    {
        if (currentUser == null)
        {
            currentUser = new User(String.valueOf(nextUserId++), UUID.randomUUID().toString());
        }
        Bundle data = new Bundle();
        data.putSerializable("sdk_extra_user", currentUser);
        listener.onEvent(1, data);
    }

    public static User getCurrentUser()
    {
        return currentUser;
    }

    public static void setPaid(boolean answerPaid)
    {
        paid = answerPaid;
    }

    public static Map<String, Object> getLastCharge()
    {
        return lastCharge;
    }

    public static void openChargeCenter(Activity activity, Map<String, Object> params, boolean landscape)
    {
        lastCharge = params;
        Bundle data = new Bundle();
        data.putString("sdk_extra_orderid", (String) params.get("order_id"));
        listener.onEvent(paid ? 2 : 5, data);
    }

    public static void exit(Activity activity)
    {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        listener.onEvent(7, null);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
