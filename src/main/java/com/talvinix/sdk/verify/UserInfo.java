package com.talvinix.sdk.verify;

/**
 * One entry of the list that IU8SDKListener.onUserList receives.
 */
public class UserInfo
{
}
