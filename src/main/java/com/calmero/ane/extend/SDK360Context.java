/*
 * Connects an AIR native extension context to the MLSDK singleton. It exposes the
 * ActionScript-callable functions by name, and it forwards Android activity results and activity
 * state changes from the AIR activity wrapper to MLSDK. The constructor registers with the wrapper
 * and dispose unregisters, so callbacks arrive only between the two. Each forwarded callback is
 * also reported to ActionScript as a status event through SDK360Extensionj_2.log, which does
 * nothing until SDK360Extensionj_2 holds a context.
 */
package com.calmero.ane.extend;

import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.LifeCycle;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.talvinix.sdk.MLSDK;
import com.calmero.an.fun.SDK360Destroy;
import com.calmero.an.fun.SDK360LongOut;
import com.calmero.an.fun.SDK360Longin;
import com.calmero.an.fun.SDK360OnKeyDown;
import com.calmero.an.fun.SDK360OnNewIntent;
import com.calmero.an.fun.SDK360OnPause;
import com.calmero.an.fun.SDK360OnRestart;
import com.calmero.an.fun.SDK360OnResume;
import com.calmero.an.fun.SDK360OnStart;
import com.calmero.an.fun.SDK360OnStop;
import com.calmero.an.fun.SDK360OnSubitmit;
import com.calmero.an.fun.SDK360Pay;
import com.calmero.an.fun.SDK360init;

import java.util.HashMap;
import java.util.Map;

public class SDK360Context extends FREContext implements LifeCycle
{
	/**
	 * ActionScript calls each native function by these names, and getFunctions keys its map with
	 * them, so changing a value breaks any caller still using the old name.
	 */
	public static String SDK360_FUNCTION_INIT="sdk_init";
	public static String SDK360_FUNCTION_PAY="sdk_pay";
	public static String SDK360_FUNCTION_LONGIN="sdk_login";
	public static String SDK360_FUNCTION_LONGOUT="sdk_loginout";
	public static String SDK360_FUNCTION_ONRESUME="sdk_onresume";
	public static String SDK360_FUNCTION_ONPAUSE="sdk_onpause";
	public static String SDK360_FUNCTION_ONDESTROY="sdk_ondestroy";
	public static String SDK360_FUNCTION_ONSTART="sdk_onstart";
	public static String SDK360_FUNCTION_ONSTOP="sdk_onstop";
	public static String SDK360_FUNCTION_ONSUBITMIT="sdk_onsubmit";
	public static String SDK360_FUNCTION_ONNEWINTENT="sdk_onnewintent";
	public static String SDK360_FUNCTION_ONRESTART="sdk_onrestart";
	public static String SDK360_FUNCTION_ONKEYDOWN="sdk_onkeydown";
	public static String DATA_RECEIVE="\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2";
	/**
	 * Fetched once so that dispose removes the listeners from the same wrapper they were added to.
	 */
	private AndroidActivityWrapper activityWrapper;
	public SDK360Context()
	{
		activityWrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
		// Both registrations need this class to implement LifeCycle, and both must be undone in
		// dispose.
		activityWrapper.addActivityResultListener(this);
		activityWrapper.addActivityStateChangeListner(this);
	}
	@Override
	public void dispose() {
		activityWrapper.removeActivityResultListener(this);
		activityWrapper.removeActivityStateChangeListner(this);
	}
	@Override
	public Map<String, FREFunction> getFunctions() {
		// Each call builds a new map with new function objects. The AIR runtime uses this map to
		// look up the function an ActionScript call names.
		Map<String, FREFunction> map = new HashMap<String, FREFunction>();
		map.put(SDK360_FUNCTION_INIT, new SDK360init());
		map.put(SDK360_FUNCTION_LONGIN, new SDK360Longin());
		map.put(SDK360_FUNCTION_PAY, new SDK360Pay());
		map.put(SDK360_FUNCTION_LONGOUT, new SDK360LongOut());
		map.put(SDK360_FUNCTION_ONPAUSE, new SDK360OnPause());
		map.put(SDK360_FUNCTION_ONRESUME, new SDK360OnResume());
		map.put(SDK360_FUNCTION_ONDESTROY, new SDK360Destroy());
		map.put(SDK360_FUNCTION_ONSTART, new SDK360OnStart());
		map.put(SDK360_FUNCTION_ONSTOP, new SDK360OnStop());
		map.put(SDK360_FUNCTION_ONSUBITMIT, new SDK360OnSubitmit());
		map.put(SDK360_FUNCTION_ONNEWINTENT, new SDK360OnNewIntent());
		map.put(SDK360_FUNCTION_ONRESTART, new SDK360OnRestart());
		map.put(SDK360_FUNCTION_ONKEYDOWN, new SDK360OnKeyDown());
		return map;
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Status events are sent before and after the MLSDK call, so a missing second event shows
		// that the call did not return normally.
		SDK360Extensionj_2.log("onActivityResult1", "onActivityResult1");
		MLSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		SDK360Extensionj_2.log("onActivityResult", "onActivityResult");
		
	}
	/**
	 * Configuration changes are not passed to MLSDK; the empty body only satisfies LifeCycle.
	 */
	@Override
	public void onConfigurationChanged(Configuration config) {
		
	}
	@Override
	public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state) 
	{
		// Every state is first reported as a status event whose message is the state's name, and
		// then the matching MLSDK callback runs. States with no case below are only reported.
		SDK360Extensionj_2.log("state", state.toString());
		switch(state)
		{
		case STARTED:
			SDK360Extensionj_2.log("onStart", "onStart");
			MLSDK.getInstance().onStart();
			break;
		case RESTARTED:
			SDK360Extensionj_2.log("onRestart", "onRestart");
			MLSDK.getInstance().onRestart();
			break;
		case RESUMED:
			SDK360Extensionj_2.log("onResume", "onResume");
			MLSDK.getInstance().onResume();
			break;
		case PAUSED:
			SDK360Extensionj_2.log("onPause", "onPause");
			MLSDK.getInstance().onPause();
			break;
		case STOPPED:
			SDK360Extensionj_2.log("onStop", "onStop");
			MLSDK.getInstance().onStop();
			break;
		case DESTROYED:
			// ActionScript listeners receive this event under the key onDestory, spelled exactly
			// as written here.
			SDK360Extensionj_2.log("onDestory", "onDestory");
			MLSDK.getInstance().onDestroy();
			break;
		}
	}
}
