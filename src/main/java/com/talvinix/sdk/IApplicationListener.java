/*
 * Hooks matching the Application attach, create, configuration-change and terminate events, each
 * one prefixed with onProxy.
 */
package com.talvinix.sdk;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener
{
    public void onProxyAttachBaseContext(Context base);

    public void onProxyCreate();

    public void onProxyConfigurationChanged(Configuration newConfig);

    public void onProxyTerminate();

}
