/*
 * Implements IU8SDKListener with an empty body for every callback, so a subclass can override only
 * the events it needs and ignore the rest.
 */
package com.talvinix.sdk;

import com.talvinix.sdk.verify.UToken;
import com.talvinix.sdk.verify.UserInfo;

import java.util.List;

public class DefaultU8SDKListener implements IU8SDKListener
{
    @Override
    public void onInitResult(InitResult initResult)
    {

    }

    @Override
    public void onLoginResult(String result) {

    }

    @Override
    public void onSwitchAccount(String userId)
    {

    }

    @Override
    public void onPayResult(PayResult payResult)
    {

    }

    @Override
    public void onAuthResult(UToken uToken)
    {

    }

    @Override
    public void onUserList(List<UserInfo> aList)
    {

    }

    @Override
    public void onLogout()
    {

    }

    @Override
    public void onResult(int code, String msg)
    {

    }

    /**
     * This no-argument overload is separate from onSwitchAccount(String), and it is also ignored
     * here.
     */
    @Override
    public void onSwitchAccount()
    {

    }

}
