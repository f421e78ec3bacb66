/*
 * Pay plugin contract; the payment comes as one PayParams.
 */
package com.talvinix.sdk;

/**
 * Pay plugin, identified by PLUGIN_TYPE_PAY.
 */
public interface IPay extends IPlugin
{
    public final static int PLUGIN_TYPE = Constants.PLUGIN_TYPE_PAY;

    void pay(PayParams data);
}
