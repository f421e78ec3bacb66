/*
 * Provides static Android helpers: a connectivity check, and a reader that turns a properties file
 * in the assets into a string map. The reader logs failures instead of throwing them.
 */
package com.talvinix.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talvinix.sdk.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SDKTools
{
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null info, which counts as unavailable, the same as a network
        // that is present but not connected.
        return info != null && info.isConnected();
    }

    /**
     * Reads a properties file from the assets. A file that can't be read gives an empty map.
     */
    public static Map<String, String> getAssetPropConfig(Context context, String assetName)
    {
        Map<String, String> map = new HashMap<String, String>();
        Properties props = new Properties();
        // try-with-resources closes the asset stream whether loading succeeds or fails.
        try (InputStream in = context.getAssets().open(assetName))
        {
            // Reads the file as UTF-8, so non-ASCII values come through as written instead of
            // needing escapes.
            props.load(new InputStreamReader(in, "UTF-8"));
            // Copies entries only after load has finished, so a load that fails part way adds
            // nothing.
            for (String key : props.stringPropertyNames())
            {
                map.put(key, props.getProperty(key));
            }
        } catch (IOException e)
        {
            Log.e("U8SDK", "read " + assetName + " failed: " + e.getMessage());
        }
        return map;
    }
}
