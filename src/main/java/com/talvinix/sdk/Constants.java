/*
 * Integer codes for plugin categories, from 1 to 7; IUser, IPush and IAnalytics copy theirs into
 * their own PLUGIN_TYPE constant.
 */
package com.talvinix.sdk;

public class Constants
{
    public final static int PLUGIN_TYPE_USER = 1;
    public final static int PLUGIN_TYPE_PAY = 2;
    public final static int PLUGIN_TYPE_PUSH = 3;
    public final static int PLUGIN_TYPE_SHARE = 4;
    public final static int PLUGIN_TYPE_ANALYTICS = 5;
    public final static int PLUGIN_TYPE_DOWNLOAD = 6;
    public static final int PLUGIN_TYPE_CHANGBA = 7;
}
