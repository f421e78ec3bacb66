package com.talvinix.sdk;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Implements every IActivityCallback method as an empty body, so a subclass overrides only the
 * callbacks it cares about.
 */
public class ActivityCallbackAdapter implements IActivityCallback
{
    @Override
    public void onResume()
    {

    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onStop()
    {

    }

    @Override
    public void onPause()
    {

    }

    @Override
    public void onCreate()
    {

    }

    @Override
    public void onRestart()
    {

    }

    @Override
    public void onDestroy()
    {

    }

    @Override
    public void onConfigurationChanged(Configuration arg0)
    {

    }

    @Override
    public void onBackPressed()
    {

    }

    @Override
    public void onActivityResult(int arg0, int arg1, Intent arg2)
    {

    }

    @Override
    public void onNewIntent(Intent arg0)
    {

    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults)
    {

    }
}
