/*
 * Result callbacks for init, login, account switch, payment, auth token, user list and logout,
 * plus onResult, which carries a numeric code and a message.
 */
package com.talvinix.sdk;

import com.talvinix.sdk.verify.UToken;
import com.talvinix.sdk.verify.UserInfo;

import java.util.List;

public interface IU8SDKListener
{
    public void onInitResult(InitResult initResult);

    void onLoginResult(String result);

    void onSwitchAccount(String userId);

    public void onPayResult(PayResult payResult);

    public void onAuthResult(UToken uToken);

    public void onUserList(List<UserInfo> aList);

    public void onLogout();


    void onResult(int code, String msg);


    /**
     * Overloads onSwitchAccount(String) with a form that carries no user ID.
     */
    void onSwitchAccount();
}
