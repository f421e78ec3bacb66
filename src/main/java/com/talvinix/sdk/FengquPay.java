/*
 * Payment adapter that keeps the Activity given to its constructor and passes it, with every pay
 * request, to the FengquSDK singleton.
 */
package com.talvinix.sdk;

import android.app.Activity;

public class FengquPay implements IPay
{
    private Activity context;

    public FengquPay( Activity context){
        this.context = context;
    }

    @Override
    public boolean isSupportMethod(String methodName)
    {
        // Reports that no optional method is supported, whatever name is asked.
        return false;
    }

    @Override
    public void pay(PayParams payParams)
    {
        FengquSDK.getInstance().pay(context, payParams);
    }
}
