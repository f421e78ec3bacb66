/*
 * Forwards the restart lifecycle call to MLSDK's onRestart and returns null; unlike most bridges
 * here, it logs nothing.
 */
package com.calmero.an.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.MLSDK;

/**
 * On重启函数，重启SDK
 */
public class SDK360OnRestart implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] objects)
	{
		MLSDK.getInstance().onRestart();
		return null;
	}

}
