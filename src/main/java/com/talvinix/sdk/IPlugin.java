/*
 * Root plugin contract; each plugin answers support per method name.
 */
package com.talvinix.sdk;

/**
 * Base of every plugin. isSupportMethod tells whether the channel implements the named method.
 */
public interface IPlugin
{
    boolean isSupportMethod(String methodName);
}
