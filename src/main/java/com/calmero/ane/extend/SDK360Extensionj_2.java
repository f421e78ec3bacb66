/*
 * Creates the extension's native context and keeps it in a static field so that other native code
 * can send status events and look up resources. Each static helper checks for a context first and
 * does nothing, or returns 0, until createContext has run.
 */
package com.calmero.ane.extend;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SDK360Extensionj_2 implements FREExtension 
{
	/**
	 * Each createContext call replaces this value, so the helpers always use the latest context.
	 */
	public static SDK360Context context;
    @Override
    public FREContext createContext(String contextType) {
        context=new SDK360Context();
    	return context;
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void initialize()
    {
    }
    public static void callSting(String key, String msg)
    {
    	if (context != null)
        {
            context.dispatchStatusEventAsync(key, msg);
        }
    }
    
    /**
     * Sends the same dispatch as callSting: key becomes the event code and msg its level.
     */
    public static void log(String key, String msg)
    {
    	if (context != null)
        {
            context.dispatchStatusEventAsync(key, msg);
        }
    }
    
    public static int getResourceId(String key)
    {
    	if (context != null)
        {
            return context.getResourceId(key);
        }
    	return 0;
    }
}
