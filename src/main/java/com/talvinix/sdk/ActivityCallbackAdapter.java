/*
 * Lets a channel SDK register with MLSDK.setActivityCallback while overriding only what it needs;
 * every callback left alone does nothing. MLSDK forwards most of these callbacks, but it has no
 * forwarding method for onCreate, onConfigurationChanged or onRequestPermissionResult, so those
 * bodies are never reached through it.
 */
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
    public void onConfigurationChanged(Configuration newConfig)
    {

    }

    @Override
    public void onBackPressed()
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

    }

    @Override
    public void onNewIntent(Intent intent)
    {

    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults)
    {

    }
}
