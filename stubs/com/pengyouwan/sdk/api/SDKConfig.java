// Stand-in for the Fengqu platform SDK (a sign-in and billing service): the game's settings.
package com.pengyouwan.sdk.api;

public class SDKConfig
{
    private String gameKey;

    public void setGameKey(String gameKey)
    {
        this.gameKey = gameKey;
    }

    public String getGameKey()
    {
        return gameKey;
    }
}
