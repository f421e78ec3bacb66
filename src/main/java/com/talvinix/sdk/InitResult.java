package com.talvinix.sdk;

/**
 * The result that IU8SDKListener.onInitResult receives.
 */
public class InitResult
{
}
