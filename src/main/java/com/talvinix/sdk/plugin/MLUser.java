/*
 * Passes the game's account calls to the channel's user plugin. init must run before any of them,
 * or they throw NullPointerException. Building FengquUser also initializes the channel SDK.
 */
package com.talvinix.sdk.plugin;

import com.talvinix.sdk.FengquUser;
import com.talvinix.sdk.IUser;
import com.talvinix.sdk.MLSDK;
import com.talvinix.sdk.UserExtraData;

/**
 * Hands the game's account calls to the channel's user plugin.
 */
public class MLUser
{
    private static MLUser instance;
    private IUser userPlugin;

    private MLUser() {}

    public static MLUser getInstance()
    {
        if (instance == null)
        {
            instance = new MLUser();
        }
        return instance;
    }

    public void init()
    {
        userPlugin = new FengquUser(MLSDK.getInstance().getContext());
    }

    public void login()
    {
        userPlugin.login();
    }

    public void exit()
    {
        userPlugin.exit();
    }

    public void submitExtraData(UserExtraData extraData)
    {
        // FengquUser's submitExtraData is empty, so this call has no effect at present.
        userPlugin.submitExtraData(extraData);
    }
}
