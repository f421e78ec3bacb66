/*
 * Gathers the role data that the game submits, set field by field and then handed through MLUser
 * to the user plugin. This class has setters only; FengquUser.submitExtraData ignores the object.
 */
package com.talvinix.sdk;

/**
 * Role data that the game submits, such as entering the game or a level-up; dataType is 1 to
 * 8.
 */
public class UserExtraData
{
    private int dataType;
    private String ext;
    private int moneyNum;
    /**
     * The role's create and level-up times are longs, and the server id is an int, while the role
     * level is a String.
     */
    private long roleCreateTime;
    private String roleID;
    private String roleLevel;
    private long roleLevelUpTime;
    private String roleName;
    private String roleType;
    private int serverID;
    private String serverName;
    private String vip;

    public void setDataType(int dataType)
    {
        this.dataType = dataType;
    }

    public void setExt(String ext)
    {
        this.ext = ext;
    }

    public void setMoneyNum(int moneyNum)
    {
        this.moneyNum = moneyNum;
    }

    public void setRoleCreateTime(long roleCreateTime)
    {
        this.roleCreateTime = roleCreateTime;
    }

    public void setRoleID(String roleID)
    {
        this.roleID = roleID;
    }

    public void setRoleLevel(String roleLevel)
    {
        this.roleLevel = roleLevel;
    }

    public void setRoleLevelUpTime(long roleLevelUpTime)
    {
        this.roleLevelUpTime = roleLevelUpTime;
    }

    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }

    public void setRoleType(String roleType)
    {
        this.roleType = roleType;
    }

    public void setServerID(int serverID)
    {
        this.serverID = serverID;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public void setVip(String vip)
    {
        this.vip = vip;
    }
}
