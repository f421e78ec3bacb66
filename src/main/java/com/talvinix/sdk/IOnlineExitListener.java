/*
 * Reports one of two exit outcomes: the SDK handled the exit, or none was provided.
 */
package com.talvinix.sdk;

public interface IOnlineExitListener
{

	void onSDKExit();

	void onNoExiterProvide();
}
