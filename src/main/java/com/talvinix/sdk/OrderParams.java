/*
 * Presents one PayParams under the names that UOrder asks for, reading the fields on each call. It
 * stores a reference, so changes made to the PayParams later show through. Only the product,
 * price, role, server, extension and URL fields are exposed; role level, buy and coin numbers,
 * ratio, vip and the order id are not.
 */
package com.talvinix.sdk;

/**
 * What UOrder sends to the game's server for one payment, read from its PayParams.
 */
public class OrderParams
{
    private PayParams payParams;

    public OrderParams(PayParams payParams)
    {
        this.payParams = payParams;
    }

    public String getProductID()
    {
        return payParams.getProductId();
    }

    public String getProductName()
    {
        return payParams.getProductName();
    }

    public String getProductDesc()
    {
        return payParams.getProductDesc();
    }

    public int getPrice()
    {
        return payParams.getPrice();
    }

    public String getRoleID()
    {
        return payParams.getRoleId();
    }

    public String getRoleName()
    {
        return payParams.getRoleName();
    }

    public String getServerID()
    {
        return payParams.getServerId();
    }

    public String getServerName()
    {
        return payParams.getServerName();
    }

    public String getExtension()
    {
        return payParams.getExtension();
    }

    /**
     * Reads PayParams's payNotifyUrl under a shorter name.
     */
    public String getNotifyUrl()
    {
        return payParams.getPayNotifyUrl();
    }

    public String getOrderUrl()
    {
        return payParams.getOrderUrl();
    }
}
