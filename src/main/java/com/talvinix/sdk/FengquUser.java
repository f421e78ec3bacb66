/*
 * Plays the channel's user plugin for MLUser, and creating it initializes the channel SDK. Only
 * login and exit do anything; each passes the stored activity to FengquSDK. The other account
 * calls are empty, and both boolean queries answer false.
 */
package com.talvinix.sdk;

import android.app.Activity;

/**
 * IUser implementation that initializes the FengquSDK singleton and hands login and exit to it.
 * The Fengqu platform has no call for the other account methods.
 */
public class FengquUser implements IUser
{
    private Activity context;

    public FengquUser(Activity context){
        this.context = context;
        // Reads MLSDK's settings, so onAppAttachBaseContext must have run first, or the channel
        // receives null params.
        FengquSDK.getInstance().initSDK(context, MLSDK.getInstance().getSDKParams());
    }

    @Override
    public boolean isSupportMethod(String methodName)
    {
        // Answers false for every name, null included.
        return false;
    }

    @Override
    public void login()
    {
        FengquSDK.getInstance().login(context);
    }

    @Override
    public void switchLogin()
    {
    }

    @Override
    public void submitExtraData(UserExtraData aExtraData)
    {
    }

    @Override
    public void logout()
    {
    }

    @Override
    public void exit()
    {
        FengquSDK.getInstance().exit(context);
    }

    @Override
    public boolean showAccountCenter()
    {
        return false;
    }

    @Override
    public void realNameRegister()
    {
    }

    @Override
    public void queryAntiAddiction()
    {
    }

    @Override
    public void loginCustom(String loginParam)
    {
    }

    @Override
    public void postGiftCode(String giftCode)
    {
    }
}
