/*
 * Forwards the start lifecycle call to MLSDK's onStart, then logs start/startover; the log runs
 * only if onStart returns without throwing.
 */
package com.calmero.an.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.MLSDK;
import com.calmero.ane.extend.SDK360Extensionj_2;

/**
 * On启动函数，Start SDK
 */
public class SDK360OnStart implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] objects)
	{
		MLSDK.getInstance().onStart();
		SDK360Extensionj_2.log("start","startover");
		return null;
	}

}
