package com.talvinix.sdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Application-level lifecycle hooks that a plugin can implement.
 */
public interface IApplicationListener
{
    public void onProxyAttachBaseContext(Context arg0);

    public void onProxyCreate();

    public void onProxyConfigurationChanged(Configuration arg0);

    public void onProxyTerminate();

}
