/*
 * Application subclass that forwards the attach, create, configuration-change and terminate events
 * to the MLSDK singleton.
 */
package com.talvinix.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;

import com.talvinix.sdk.log.Log;

public class MLApplication extends Application
{
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex and the log are set up before MLSDK sees the base context, so classes in
		// secondary dex files can be loaded and logging works from the first SDK call.
		MultiDex.install(this);
		Log.init(base);

		MLSDK.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		MLSDK.getInstance().onAppConfigurationChanged(this, newConfig);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// super.onCreate runs first, so MLSDK sees an application that is already created.
		MLSDK.getInstance().onAppCreate(this);
	}

	@Override
	public void onTerminate() {
		// MLSDK is notified before Log.destory, so it can still log while it terminates.
		MLSDK.getInstance().onTerminate();

		Log.destory();
	}
}
