/*
 * Turns one comma-separated string from ActionScript into a UserExtraData record and submits it
 * through MLUser. The string is split by position into thirteen fields kept in instance fields.
 * The event name maps to a numeric data type, and four fields are parsed as integers before the
 * record is filled and sent. Because these are instance fields, values from one call stay on the
 * object until the next call overwrites them.
 */
package com.calmero.an.fun;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.talvinix.sdk.UserExtraData;
import com.talvinix.sdk.plugin.MLUser;
import com.calmero.ane.extend.SDK360Extensionj_2;

public class SDK360OnSubitmit implements FREFunction {
	private String getStr;
	private String whatType;
	private String productData;
	private String roleBalance;
	private String roleCreateTime;
	private String roleid;
	private String roleLevel;
	private String roleLevelUpTime;
	private String roleName;
	private String roleType;
	private String serverCode;
	private String serverName;
	private String roleVip;
	/**
	 * If whatType matches none of the eight names, type is not reassigned, so it keeps the value
	 * from an earlier call on this instance, or 0 on the first call.
	 */
	private int type;
	private String addStr;

	@Override
	public FREObject call(FREContext context, FREObject[] FREobj) {
		SDK360Extensionj_2.log("submitExtraData", "submitExtraDatastart");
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
		Log.i("submitExtraData", getStr);
		// Fields are positional and comma-delimited, so no value may contain a comma. String.split
		// also drops trailing empty fields, so an empty last field leaves fewer than thirteen
		// elements and the final read throws ArrayIndexOutOfBoundsException.
		String[] subgetData = getStr.split(",");
		int index = 0;
		whatType = subgetData[index++];
		productData = subgetData[index++];
		roleBalance = subgetData[index++];
		roleCreateTime = subgetData[index++];
		roleid = subgetData[index++];
		roleLevel = subgetData[index++];
		roleLevelUpTime = subgetData[index++];
		roleName = subgetData[index++];
		roleType = subgetData[index++];
		serverCode = subgetData[index++];
		serverName = subgetData[index++];
		roleVip = subgetData[index++];
		addStr = subgetData[index++];
		UserExtraData data = new UserExtraData();
		// Matching is exact and case-sensitive; for example, "TYPE_ENTER_GAME" sets type to 3.
		if (whatType.equals("TYPE_SELECT_SERVER")) {
			type = 1;
		} else if (whatType.equals("TYPE_CREATE_ROLE")) {
			type = 2;
		} else if (whatType.equals("TYPE_ENTER_GAME")) {
			type = 3;
		} else if (whatType.equals("TYPE_LEVEL_UP")) {
			type = 4;
		} else if (whatType.equals("TYPE_EXIT_GAME")) {
			type = 5;
		} else if (whatType.equals("TYPE_ENTER_COPY")) {
			type = 6;
		} else if (whatType.equals("TYPE_EXIT_COPY")) {
			type = 7;
		} else if (whatType.equals("TYPE_VIP_LEVELUP")) {
			type = 8;
		}
		Log.i("submitExtraData_type", "" + type);
		data.setDataType(type);
		data.setExt(productData);
		// roleBalance, roleCreateTime, roleLevelUpTime and serverCode must be plain decimal
		// integers within int range, or Integer.parseInt throws NumberFormatException and nothing
		// is submitted.
		data.setMoneyNum(Integer.parseInt(roleBalance));
		data.setRoleCreateTime(Integer.parseInt(roleCreateTime));// 角色创建时间
		data.setRoleID(roleid);// 角色ID
		data.setRoleLevel(roleLevel);// 角色等级
		data.setRoleLevelUpTime(Integer.parseInt(roleLevelUpTime));// 角色等级升级时间
		data.setRoleName(roleName);// 角色名称
		data.setRoleType(roleType);// 角色Type
		data.setServerID(Integer.parseInt(serverCode));// 区服ID
		data.setServerName(serverName);// 区服名称
		data.setVip(roleVip);// 角色vip等级
		MLUser.getInstance().submitExtraData(data);
		Log.i("submitExtraData", "submitExtraData_end");
		return null;
	}

}
