/*
 * Forwards the ActionScript destroy call to MLSDK's onDestroy, then logs the destroy/destroyover
 * tag pair and returns no value.
 */
package com.calmero.an.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.MLSDK;
import com.calmero.ane.extend.SDK360Extensionj_2;

/**
 * On销毁函数，销毁SDK
 */
public class SDK360Destroy implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] objects)
	{
		MLSDK.getInstance().onDestroy();
		SDK360Extensionj_2.log("destroy","destroyover");
		return null;
	}

}
