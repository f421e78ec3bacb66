/*
 * Analytics plugin contract, plugin type 5, for recording level starts, failures and finishes,
 * tasks by ID, level-ups, item buy, use and bonus events with amount and price, payments, and
 * login or logout.
 */
package com.talvinix.sdk;

public interface IAnalytics extends IPlugin
{
    public final static int PLUGIN_TYPE = Constants.PLUGIN_TYPE_ANALYTICS;

    public void startLevel(String paramaterName);

    public void failLevel(String paramaterName);

    public void finishLevel(String paramaterName);

    public void startTask(String taskId, String taskName);

    public void finishTask(String taskId);

    public void failTask(String taskId);

    public void levelup(int level);

    public void buy(String item, int amount, double price);

    public void use(String item, int amount, double price);

    public void bonus(String item, int amount, double price, int type);

    public void pay(double cash, int source);

    public void login(String userID);

    public void logout();
}
