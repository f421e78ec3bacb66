/*
 * Forwards the stop lifecycle call to MLSDK's onStop, then logs stop/stopover; the log runs only
 * if onStop returns without throwing.
 */
package com.calmero.an.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.MLSDK;
import com.calmero.ane.extend.SDK360Extensionj_2;

/**
 * On停止函数 停止SDK
 */
public class SDK360OnStop implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] objects)
	{
		MLSDK.getInstance().onStop();
		SDK360Extensionj_2.log("stop","stopover");
		return null;
	}

}
