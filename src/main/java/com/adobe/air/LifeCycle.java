/*
 * Gives AndroidActivityWrapper one interface for passing on activity results, configuration
 * changes and activity state changes.
 */
package com.adobe.air;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Receives the activity results and states of the activity AIR runs in, through
 * AndroidActivityWrapper.
 */
public interface LifeCycle
{
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Configuration config);

    void onActivityStateChanged(AndroidActivityWrapper.ActivityState state);
}
