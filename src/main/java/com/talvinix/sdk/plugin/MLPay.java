/*
 * Sends payments to the channel, one at a time on each call. init builds the channel's pay plugin
 * from MLSDK's stored activity, so it must run after that activity is set, which MLSDK.init does.
 * pay gets a fresh order id from the server on a new thread and then posts the payment to the main
 * thread.
 */
package com.talvinix.sdk.plugin;

import com.talvinix.sdk.FengquPay;
import com.talvinix.sdk.IPay;
import com.talvinix.sdk.MLSDK;
import com.talvinix.sdk.OrderParams;
import com.talvinix.sdk.PayParams;
import com.talvinix.sdk.verify.UOrder;

/**
 * Gets each payment's order id from the game's server, then hands the payment to the channel's
 * pay plugin.
 */
public class MLPay
{
    private static MLPay instance;
    private IPay payPlugin;

    private MLPay() {}

    public static MLPay getInstance()
    {
        if (instance == null)
        {
            instance = new MLPay();
        }
        return instance;
    }

    public void init()
    {
        // Replaces any earlier plugin, so a second init builds a new FengquPay.
        payPlugin = new FengquPay(MLSDK.getInstance().getContext());
    }

    /**
     * The order is asked for off the main thread; the channel gets the payment on the main thread.
     */
    public void pay(final PayParams data)
    {
        // Each call starts its own thread and asks the server for a new order, so two payments
        // with the same PayParams get different order ids.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // The order id is set before the post, so the plugin always sees it filled.
                data.setOrderID(UOrder.getOrderID(new OrderParams(data)));
                MLSDK.getInstance().runOnMainThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        payPlugin.pay(data);
                    }
                });
            }
        }).start();
    }
}
