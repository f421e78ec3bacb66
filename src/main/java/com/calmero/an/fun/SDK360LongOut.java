/*
 * Logs the current user out through the MLUser singleton, with a logout/start tag before the exit
 * call and an sdk_loginout/success tag after it returns.
 */
package com.calmero.an.fun;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.plugin.MLUser;
import com.calmero.ane.extend.SDK360Extensionj_2;

public class SDK360LongOut implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] objects) {
		Log.i("studio", "longout");
		SDK360Extensionj_2.log("logout", "start");
		MLUser.getInstance().exit();
		SDK360Extensionj_2.log("sdk_loginout", "success");
		return null;
	}

}
