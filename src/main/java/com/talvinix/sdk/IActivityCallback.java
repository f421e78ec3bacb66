/*
 * Callbacks that mirror an Android Activity's lifecycle, result, new-intent and permission-result
 * events, for code that must follow the host activity.
 */
package com.talvinix.sdk;

import android.content.Intent;
import android.content.res.Configuration;

public interface IActivityCallback
{
    void onResume();

    void onStart();

    void onStop();

    void onPause();

    void onCreate();

    void onRestart();

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);
}
