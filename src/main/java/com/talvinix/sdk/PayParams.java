/*
 * Carries one payment from ActionScript through MLPay to the channel's pay plugin. The fields are
 * plain values with no checks, so any field left unset stays 0 or null.
 */
package com.talvinix.sdk;

/**
 * One payment, as SDK360Pay reads it from ActionScript. setOrderID takes the order id that the
 * game's server issues.
 */
public class PayParams
{
    private int price;
    private String productId;
    private String productName;
    private String productDesc;
    private String extension;
    private String payNotifyUrl;
    private String orderUrl;
    /**
     * Null until MLPay.pay fills it on its background thread, before the payment is posted to the
     * channel.
     */
    private String orderID;
    private String roleId;
    private String roleName;
    /**
     * Role level is kept as an int here, while UserExtraData keeps it as a String.
     */
    private int roleLevel;
    private String serverId;
    private String serverName;
    /**
     * Buy number, coin number, ratio and vip have setters but no getters in this class, so
     * OrderParams cannot pass them on.
     */
    private int buyNum;
    private int coinNum;
    private int ratio;
    private String vip;

    public int getPrice()
    {
        return price;
    }

    public void setPrice(int price)
    {
        this.price = price;
    }

    public String getProductId()
    {
        return productId;
    }

    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public String getProductDesc()
    {
        return productDesc;
    }

    public void setProductDesc(String productDesc)
    {
        this.productDesc = productDesc;
    }

    public String getExtension()
    {
        return extension;
    }

    public void setExtension(String extension)
    {
        this.extension = extension;
    }

    public String getPayNotifyUrl()
    {
        return payNotifyUrl;
    }

    public void setPayNotifyUrl(String payNotifyUrl)
    {
        this.payNotifyUrl = payNotifyUrl;
    }

    public String getOrderUrl()
    {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl)
    {
        this.orderUrl = orderUrl;
    }

    public String getOrderID()
    {
        return orderID;
    }

    public void setOrderID(String orderID)
    {
        this.orderID = orderID;
    }

    public String getRoleId()
    {
        return roleId;
    }

    public void setRoleId(String roleId)
    {
        this.roleId = roleId;
    }

    public String getRoleName()
    {
        return roleName;
    }

    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }

    public void setRoleLevel(int roleLevel)
    {
        this.roleLevel = roleLevel;
    }

    public String getServerId()
    {
        return serverId;
    }

    public void setServerId(String serverId)
    {
        this.serverId = serverId;
    }

    public String getServerName()
    {
        return serverName;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public void setBuyNum(int buyNum)
    {
        this.buyNum = buyNum;
    }

    public void setCoinNum(int coinNum)
    {
        this.coinNum = coinNum;
    }

    public void setRatio(int ratio)
    {
        this.ratio = ratio;
    }

    public void setVip(String vip)
    {
        this.vip = vip;
    }
}
