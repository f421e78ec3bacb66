/*
 * Forwards the pause lifecycle call to MLSDK's onPause, then logs onPause/success; the log runs
 * only if onPause returns without throwing.
 */
package com.calmero.an.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.MLSDK;
import com.calmero.ane.extend.SDK360Extensionj_2;

/**
 * On暂停函数
 */
public class SDK360OnPause implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] objects)
	{
		MLSDK.getInstance().onPause();
		SDK360Extensionj_2.log("onPause","success");
		return null;
	}

}
