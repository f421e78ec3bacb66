/*
 * Sends log calls to android.util.Log, keeping the caller's tag.
 */
package com.talvinix.sdk.log;

import android.content.Context;

/**
 * The SDK's log, written to Android's log, which needs no setup or closing.
 */
public class Log
{
    /**
     * Does nothing, so calling it, or destory, is optional.
     */
    public static void init(Context context)
    {
    }

    public static void destory()
    {
    }

    public static void d(String tag, String msg)
    {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg)
    {
        android.util.Log.e(tag, msg);
    }
}
