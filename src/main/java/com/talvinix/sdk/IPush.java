package com.talvinix.sdk;

/**
 * Push plugin contract, plugin type 3, for starting or stopping push, managing tags and aliases,
 * and scheduling a notification from a JSON definition string.
 */
public interface IPush extends IPlugin
{
    public final static int PLUGIN_TYPE = Constants.PLUGIN_TYPE_PUSH;

    public void startPush();

    public void stopPush();

    public void addTags(String... tags);

    public void removeTags(String... tags);

    public void addAlias(String alias);

    public void removeAlias(String alias);

    public void scheduleNotification(String jsonDef);
}
