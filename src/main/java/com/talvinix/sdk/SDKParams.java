/*
 * Wraps the settings map; getString returns null for a missing key.
 */
package com.talvinix.sdk;

import java.util.Map;

/**
 * The SDK settings, read from the assets' properties file.
 */
public class SDKParams
{
    private Map<String, String> configs;

    public SDKParams(Map<String, String> configs)
    {
        this.configs = configs;
    }

    public String getString(String key)
    {
        return configs.get(key);
    }

    public int getInt(String key)
    {
        // A missing key passes null to parseInt, which throws NumberFormatException, as a
        // non-number value does.
        return Integer.parseInt(configs.get(key));
    }
}
