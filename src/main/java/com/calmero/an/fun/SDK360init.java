/*
 * Initializes the SDK for the hosting activity. It keeps the FRE context, registers a listener
 * whose callbacks turn SDK events into log tag pairs, and then calls init. The listener is set
 * before init, and its callbacks reach the activity through the stored context. Several callbacks
 * are empty, so those events produce no output.
 */
package com.calmero.an.fun;

import android.util.Log;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.talvinix.sdk.IU8SDKListener;
import com.talvinix.sdk.InitResult;
import com.talvinix.sdk.MLSDK;
import com.talvinix.sdk.PayResult;
import com.talvinix.sdk.verify.UToken;
import com.talvinix.sdk.verify.UserInfo;
import com.calmero.ane.extend.SDK360Extensionj_2;

import java.util.List;

/**
 * 初始化接口
 */
public class SDK360init implements FREFunction {
	/**
	 * Kept so that listener callbacks, which run after call returns, can reach the activity; each
	 * call replaces it.
	 */
	private FREContext mContext;

	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {
		SDK360Extensionj_2.log("init", "intistar");
		this.mContext = ctx;
		MLSDK.getInstance().getCurrChannel();
		Log.i("Activity_anysdk", "initstart listener");
		MLSDK.getInstance().setSDKListener(new IU8SDKListener() {

			@Override
			public void onSwitchAccount() {

			}

			@Override
			public void onSwitchAccount(String account) {

			}

			@Override
			public void onResult(final int code, final String msg) {
				// Every result message is shown as a long Toast before the code is checked, so
				// codes other than 1, 10 and 8 still show the message but log no tag pair.
				Toast.makeText(mContext.getActivity(), msg,
						Toast.LENGTH_LONG).show();
				if (code== 1) {
					SDK360Extensionj_2.log("init", "success");
				} else if (code == 10) {
					SDK360Extensionj_2.log("pay", "end");
				} else if (code==8) {
					SDK360Extensionj_2.log("loginchange","loginchange");
					SDK360Extensionj_2.log("loginout","loginout");
				}
				Log.i("Activity-anysdk", "初始化回调" + code + "msg:" + msg);

			}

			@Override
			public void onPayResult(PayResult result) {
				SDK360Extensionj_2.log("pay", "send");
			}

			@Override
			public void onLogout() {
				SDK360Extensionj_2.log("loginchange","loginchange");
			}

			@Override
			public void onLoginResult(String result) {
				
			}

			@Override
			public void onInitResult(InitResult result) {

			}

			@Override
			public void onUserList(List<UserInfo> list) {

			}

			@Override
			public void onAuthResult(UToken authToken) {
				// Only a successful token is reported, as one string joining token, username, user
				// id, SDK username and extension with commas; for user id 42 the third part is
				// "42", and a null part appears as "null".
				boolean suc = authToken.isSuc();
				String token = authToken.getToken();
				String username = authToken.getUsername();
				String userid = authToken.getUserID() + "";
				String sdkusername = authToken.getSdkUsername();
				String extension = authToken.getExtension();
				if (suc) {
					SDK360Extensionj_2.log("userinfo", token + ","
							+ username + "," + userid + ","
							+ sdkusername + "," + extension);
				}
			}
		});
		MLSDK.getInstance().init(mContext.getActivity());
		Log.i("Activity-anysdk", "initend");
		return null;
	}

}
