/*
 * Starts the SDK login by posting MLUser's login to the main thread through MLSDK, so call returns
 * null before login has run.
 */
package com.calmero.an.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.MLSDK;
import com.talvinix.sdk.plugin.MLUser;
import com.calmero.ane.extend.SDK360Extensionj_2;

public class SDK360Longin implements FREFunction {
	
	private FREContext mContext;
	public static String mAccessToken;
	public static String ueserName;
	public static boolean isAccessTokenValid = true;
	public static boolean isQTValid = true;

	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {
		SDK360Extensionj_2.log("login", "start");
		this.mContext = ctx;
		MLSDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				MLUser.getInstance().login();
			}
		});
		// This runs right after the login is posted, so it does not mean login has finished.
		SDK360Extensionj_2.log("login", "end");
		return null;
	}

}
