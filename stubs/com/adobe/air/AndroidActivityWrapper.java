// Stand-in for the Adobe AIR runtime (the host that loads this extension): the wrapper of the
// activity AIR runs in. The host makes it with the activity and passes states and results on.
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class AndroidActivityWrapper
{
    public enum ActivityState
    {
        STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    private static AndroidActivityWrapper wrapper;
    private final Activity activity;
    private final List<LifeCycle> resultListeners = new ArrayList<LifeCycle>();
    private final List<LifeCycle> stateListeners = new ArrayList<LifeCycle>();

    public AndroidActivityWrapper(Activity activity)
    {
        this.activity = activity;
        wrapper = this;
    }

    public static AndroidActivityWrapper GetAndroidActivityWrapper()
    {
        return wrapper;
    }

    public Activity getActivity()
    {
        return activity;
    }

    public void addActivityResultListener(LifeCycle listener)
    {
        resultListeners.add(listener);
    }

    public void addActivityStateChangeListner(LifeCycle listener)
    {
        stateListeners.add(listener);
    }

    public void removeActivityResultListener(LifeCycle listener)
    {
        resultListeners.remove(listener);
    }

    public void removeActivityStateChangeListner(LifeCycle listener)
    {
        stateListeners.remove(listener);
    }

    public void onActivityStateChanged(ActivityState state)
    {
        for (LifeCycle listener : stateListeners)
        {
            listener.onActivityStateChanged(state);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        for (LifeCycle listener : resultListeners)
        {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
