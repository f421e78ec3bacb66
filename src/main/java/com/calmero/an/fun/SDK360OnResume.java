/*
 * Forwards the resume lifecycle call to MLSDK's onResume, then logs onresume/success; the log runs
 * only if onResume returns without throwing.
 */
package com.calmero.an.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.MLSDK;
import com.calmero.ane.extend.SDK360Extensionj_2;

/**
 * On激活函数
 */
public class SDK360OnResume implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] objects)
	{
		MLSDK.getInstance().onResume();
		SDK360Extensionj_2.log("onresume","success");
		return null;
	}

}
