/*
 * Checks a channel login result against the game's server and turns the reply into a UToken. It
 * sends the channel id and the raw result as a GET, through MLSDK's settings. Any failure comes
 * back as an unsuccessful UToken, never as null.
 */
package com.talvinix.sdk.verify;

import android.text.TextUtils;

import com.talvinix.sdk.MLSDK;
import com.talvinix.sdk.log.Log;
import com.talvinix.sdk.utils.U8HttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UAuth {
	/**
	 * 向后台验证登录结果
	 * @param result 渠道的登录结果
	 * @return 验证后的token
	 */
	public static UToken auth(String result) {
		HashMap<String, String> params = new HashMap<String, String>();
		// Throws NumberFormatException when the channel setting is missing, and this runs on
		// MLSDK's verification thread.
		params.put("channelID", String.valueOf(MLSDK.getInstance().getCurrChannel()));
		params.put("extension", result);
		String authResult = U8HttpUtils.httpGet(MLSDK.getInstance().getSDKParams().getString("ML_AUTH_URL"), params);
		Log.d("U8SDK", " The AuthResult is " + authResult);
		return parseAuthResult(authResult);
	}

	private static UToken parseAuthResult(String authResult) {
		// A null body from a failed request lands here, as does an empty one.
		if (TextUtils.isEmpty(authResult)) {
			return new UToken();
		}
		try {
			JSONObject jsonObj = new JSONObject(authResult);
			// A reply without state, or with a missing data field, throws JSONException and ends
			// in the failed token below.
			int state = jsonObj.getInt("state");
			if (state != 1) {
				Log.d("U8SDK", "auth failed. the state is " + state);
				return new UToken();
			}
			JSONObject jsonData = jsonObj.getJSONObject("data");
			return new UToken(jsonData.getInt("userID"), jsonData.getString("username"),
					jsonData.getString("sdkUsername"), jsonData.getString("token"),
					jsonData.getString("extension"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new UToken();
	}
}
