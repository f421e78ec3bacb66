/*
 * Passes the hosting activity's current Intent, taken from the FRE context, to MLSDK's onNewIntent
 * and returns no value.
 */
package com.calmero.an.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.MLSDK;

public class SDK360OnNewIntent implements FREFunction {

	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {
		MLSDK.getInstance().onNewIntent(ctx.getActivity().getIntent());
		return null;
	}

}
