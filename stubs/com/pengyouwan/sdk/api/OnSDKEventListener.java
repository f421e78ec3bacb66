// Stand-in for the Fengqu platform SDK (a sign-in and billing service): receives its events.
package com.pengyouwan.sdk.api;

import android.os.Bundle;

public interface OnSDKEventListener
{
    void onEvent(int eventCode, Bundle data);
}
