package com.talvinix.sdk;

/**
 * The result that IU8SDKListener.onPayResult receives.
 */
public class PayResult
{
}
