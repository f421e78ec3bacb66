/*
 * Ignores its arguments, passes a back-key press to MLSDK's activity callback, and returns null,
 * so ActionScript gets no value.
 */
package com.calmero.an.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.MLSDK;

/**
 * 返回键函数
 */
public class SDK360OnKeyDown implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] objects)
	{
		// The back key goes to the channel's callback, which starts its exit flow.
		MLSDK.getInstance().onBackPressed();
		return null;
	}

}
