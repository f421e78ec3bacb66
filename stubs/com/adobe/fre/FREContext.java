// Stand-in for the Adobe AIR runtime (the host that loads this extension): the context that
// holds the extension's functions. Status events are kept in order for the host to read.
package com.adobe.fre;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
    /** Each status event as "code/level", in the order it was sent. */
    public final List<String> statusEvents = Collections.synchronizedList(new ArrayList<String>());

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity()
    {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }

    /**
     * This only records the pair, unlike AIR, which dispatches a StatusEvent to the ActionScript
     * ExtensionContext.
     */
    public void dispatchStatusEventAsync(String code, String level)
    {
        statusEvents.add(code + "/" + level);
    }

    /** Looks up a resource named "type.name" in the application's package. */
    public int getResourceId(String name)
    {
        return getActivity().getResources().getIdentifier(name.replace('.', '/'), null, getActivity().getPackageName());
    }
}
