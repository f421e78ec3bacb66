/*
 * Requests a new order ID from the backend. getOrderID copies the order fields and the current
 * UToken's user ID into a map, and getSign signs them. It then sends the map via HTTP GET to the
 * order URL and hands the reply to parseOrderResult. The singleton MLSDK supplies both the token
 * and the app key, so login must have produced a token first. Every failure path ends in a null
 * order ID rather than an exception.
 */
package com.talvinix.sdk.verify;

import android.text.TextUtils;

import com.talvinix.sdk.MLSDK;
import com.talvinix.sdk.OrderParams;
import com.talvinix.sdk.log.Log;
import com.talvinix.sdk.utils.EncryptUtils;
import com.talvinix.sdk.utils.U8HttpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UOrder {
	/**
	 * 向后台请求订单
	 * @param params 订单参数
	 * @return 订单号
	 */
	public static String getOrderID(OrderParams params) {
		// Stays null unless every step succeeds, so callers must treat null as a failed order.
		String orderID = null;
		try {
			UToken token = MLSDK.getInstance().getUToken();
			// Without a token there is no user ID to send or sign, so the request is never made.
			if (token == null) {
				Log.e("U8SDK", "utoken is null. submit user info failed.");
				return orderID;
			}

			HashMap<String, String> requestParams = new HashMap<String, String>();
			requestParams.put("userID", String.valueOf(token.getUserID()));
			// Empty values are stored as null, and getSign then writes them into the signed text
			// as the literal "null".
			if (TextUtils.isEmpty(params.getProductID())) {
				requestParams.put("productID", null);
			} else {
				requestParams.put("productID", params.getProductID());
			}
			if (TextUtils.isEmpty(params.getProductName())) {
				requestParams.put("productName", null);
			} else {
				requestParams.put("productName", params.getProductName());
			}
			if (TextUtils.isEmpty(params.getProductDesc())) {
				requestParams.put("productDesc", null);
			} else {
				requestParams.put("productDesc", params.getProductDesc());
			}
			// The price is scaled by 100, and getSign parses this string back with
			// Integer.parseInt, so a non-integer string throws and the order ID stays null.
			requestParams.put("money", String.valueOf(params.getPrice() * 100));
			if (TextUtils.isEmpty(params.getRoleID())) {
				requestParams.put("roleID", null);
			} else {
				requestParams.put("roleID", params.getRoleID());
			}
			if (TextUtils.isEmpty(params.getRoleName())) {
				requestParams.put("roleName", null);
			} else {
				requestParams.put("roleName", params.getRoleName());
			}
			if (TextUtils.isEmpty(params.getServerID())) {
				requestParams.put("serverID", null);
			} else {
				requestParams.put("serverID", params.getServerID());
			}
			if (TextUtils.isEmpty(params.getServerName())) {
				requestParams.put("serverName", null);
			} else {
				requestParams.put("serverName", params.getServerName());
			}
			if (TextUtils.isEmpty(params.getExtension())) {
				requestParams.put("extension", null);
			} else {
				requestParams.put("extension", params.getExtension());
			}
			// The notifyUrl key is always present in the map, but it is signed only when it is
			// non-empty.
			if (TextUtils.isEmpty(params.getNotifyUrl())) {
			requestParams.put("notifyUrl",null);
			}else{
			requestParams.put("notifyUrl",params.getNotifyUrl());
			}
			// signType is sent but is not part of the signed text.
			requestParams.put("signType", "md5");
			// Must run after every other field is in the map, because getSign reads them back from
			// it.
			requestParams.put("sign", getSign(requestParams, token));

			String orderResult = U8HttpUtils.httpGet(params.getOrderUrl(),
					requestParams);
			Log.d("U8SDK", " The OrderResult is " + orderResult);
			orderID = parseOrderResult(orderResult);
		} catch (Exception e) {
			Log.d("U8SDK", " ERROR +++++++" + e.getMessage());
		}
		return orderID;
	}

	/**
	 * 获取订单加密串
	 *@param params
	 *			订单参数
	 * @param token
	 *			登录验证后返回的token
	 * @return 加密串
	 * @throws UnsupportedEncodingException
	 */
	@Deprecated
	private static String getSign(HashMap<String, String> params, UToken token)
			throws UnsupportedEncodingException {
		// Round-trips money through int, so the signed value is the integer form of the string
		// that is sent.
		int money = Integer.parseInt(params.get("money"));
		StringBuilder sb = new StringBuilder();
		// Fields are joined as key=value pairs with "&" in this fixed order, independent of the
		// map's iteration order.
		sb.append("userID=")
				.append(String.valueOf(token.getUserID()))
				.append("&")
				.append("productID=")
				.append(params.get("productID"))
				.append("&")
				.append("productName=")
				.append(params.get("productName"))
				.append("&")
				.append("productDesc=")
				.append(params.get("productDesc"))
				.append("&")
				.append("money=")
				.append(String.valueOf(money))
				.append("&")
				.append("roleID=")
				.append(params.get("roleID"))
				.append("&")
				.append("roleName=")
				.append(params.get("roleName"))
				.append("&")
				.append("serverID=")
				.append(params.get("serverID"))
				.append("&")
				.append("serverName=")
				.append(params.get("serverName"))
				.append("&")
				.append("extension=")
				.append(params.get("extension"));
		// The notifyUrl pair is added only when it is non-empty, so the signed text matches what
		// the backend expects for each case.
		if(!TextUtils.isEmpty(params.get("notifyUrl"))){
			sb.append("&notifyUrl=").append(params.get("notifyUrl"));
		}
		// The app key is appended directly with no separator; the whole string, key included, is
		// then URL-encoded and hashed.
		sb.append(MLSDK.getInstance().getAppKey());

		String url = URLEncoder.encode(sb.toString(), "UTF-8");

		// MD5 of the encoded string as 32 lowercase hex characters, or null if hashing fails.
		String sign = EncryptUtils.md5(url);
		Log.d("U8SDK", " sign +++++++" + sign);

		return sign;
	}

	private static String parseOrderResult(String orderResult) {
		String orderID = null;
		// An empty or null reply, for example after a failed request, yields null without
		// attempting to parse.
		if (orderResult == null || TextUtils.isEmpty(orderResult)) {
			return orderID;
		}
		try {
			JSONObject jsonObj = new JSONObject(orderResult);
			// Only state 1 counts as success; a missing state or a malformed reply throws
			// JSONException and yields null.
			int state = jsonObj.getInt("state");
			if (state != 1) {
				Log.d("U8SDK", "auth failed. the state is " + state);
				return orderID;
			}
			// On success the order ID is read from data.orderID; a missing key also ends in null.
			JSONObject jsonData = jsonObj.getJSONObject("data");
			Log.d("U8SDK", " jsonData +++++++" + jsonData.toString());
			orderID = jsonData.getString("orderID");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return orderID;
	}
}
