/*
 * Builds a PayParams request from one comma-separated string sent by ActionScript and starts a
 * payment through MLPay. The string carries twelve positional fields, which are stored in instance
 * fields. Three are parsed as integers and the rest are passed as text, while the buy count, ratio
 * and order address are fixed in code. Log lines mark the start and the hand-off to MLPay.
 */
package com.calmero.an.fun;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.talvinix.sdk.PayParams;
import com.talvinix.sdk.plugin.MLPay;
import com.calmero.ane.extend.SDK360Extensionj_2;

/**
 * 支付
 */
public class SDK360Pay implements FREFunction {
	private String getStr;
	private String Amount;// 总的金额
	private String productId;// 商品 ID
	private String productData;// 商品自定义数据
	private String productName;// 商品名称
	private String serverCode;// 服务器编号
	private String roleid;// 角色 ID
	private String roleName;// 角色名称
	private String roleBalance;// 角色余额
	private String roleLevel;// 角色等级
	private String roleVip;// VIP 等级
	private String serverName;// 服务器名称
	private String addStr;// 回调地址

	@Override
	public FREObject call(FREContext context, FREObject[] FREobj) {
		Log.i("studio", "Starpay1111");
		SDK360Extensionj_2.log("pay", "start");
		try {
			getStr = FREobj[0].getAsString();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		Log.i("studio", "Starpay222222222");
		// The order must be amount, product id, product data, product name, server code, role id,
		// role name, role balance, role level, VIP, server name, notify address. A comma inside
		// any value shifts every later field. An empty last field is dropped by split, so the
		// twelfth read throws.
		String[] subgetData = getStr.split(",");
		int index = 0;
		Amount = subgetData[index++];
		productId = subgetData[index++];
		productData = subgetData[index++];
		productName = subgetData[index++];
		serverCode = subgetData[index++];
		roleid = subgetData[index++];
		roleName = subgetData[index++];
		roleBalance = subgetData[index++];
		roleLevel = subgetData[index++];
		roleVip = subgetData[index++];
		serverName = subgetData[index++];
		addStr = subgetData[index++];
		Log.i("mngj", "Amount:" + Amount + "productId:" + productId
				+ "productData:" + productData + "productName:" + productName
				+ "serverCode:" + serverCode + "roleid:" + roleid + "roleName:"
				+ roleName + "roleBalance:" + roleBalance + "roleLevel:"
				+ roleLevel + "roleVip:" + roleVip + "serverName:" + serverName);
		PayParams params = new PayParams();
		params.setExtension(productData);// 透传参数
		params.setPayNotifyUrl(addStr);// 回调地址
		// Amount, roleBalance and roleLevel must be decimal int values; a value such as "6.00"
		// makes Integer.parseInt throw NumberFormatException before pay is reached.
		params.setPrice(Integer.parseInt(Amount));// 总的金额
		// productName fills both the description and the name.
		params.setProductDesc(productName);// 商品描述
		params.setProductId(productId);// 商品 ID
		params.setProductName(productName);// 商品名称
		params.setRoleId(roleid);// 角色 ID
		params.setRoleName(roleName);// 角色名称
		params.setServerId(serverCode);// 服务器编号
		params.setServerName(serverName);// 服务器名称
		params.setBuyNum(1);// 购买数量
		params.setCoinNum(Integer.parseInt(roleBalance));// 当前角色虚拟币余额
		params.setRoleLevel(Integer.parseInt(roleLevel));// 角色等级
		params.setRatio(300);// 游戏币充值比例
		params.setVip(roleVip);// VIP 等级
		params.setOrderUrl("http://game.studio.example:7100/yinlian/makeOrder.php");
		MLPay.getInstance().pay(params);
		// onPayResult in SDK360init logs the same pay/send pair, so this pair alone does not show
		// which path produced it.
		SDK360Extensionj_2.log("pay", "send");
		return null;
	}

}
