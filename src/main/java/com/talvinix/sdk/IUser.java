package com.talvinix.sdk;

/**
 * User plugin contract, plugin type 1, for login and custom login, switching, logout, exit, extra
 * data, the account center, real-name and anti-addiction calls, and gift codes.
 */
public interface IUser extends IPlugin
{
    public final static int PLUGIN_TYPE = Constants.PLUGIN_TYPE_USER;

    void login();

    void switchLogin();

    void submitExtraData(UserExtraData aExtraData);

    void logout();

    void exit();

    boolean showAccountCenter();
    void realNameRegister();

    void queryAntiAddiction();

    void loginCustom(String loginParam);


    void postGiftCode(String giftCode);
}
