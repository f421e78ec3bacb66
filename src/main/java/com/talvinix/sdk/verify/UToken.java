/*
 * Holds a verified login. Only the full constructor sets suc to true, so a token carrying user
 * data always reports success. The getters return whatever the server sent.
 */
package com.talvinix.sdk.verify;

/**
 * The game server's answer to a login verification. A refused or failed verification is a
 * UToken whose isSuc() is false.
 */
public class UToken
{
    private boolean suc;
    private int userID;
    private String username;
    private String sdkUsername;
    private String token;
    private String extension;

    /**
     * Leaves userID at 0 and every string null; callers should check isSuc before reading them.
     */
    public UToken()
    {
        this.suc = false;
    }

    public UToken(int userID, String username, String sdkUsername, String token, String extension)
    {
        this.suc = true;
        this.userID = userID;
        this.username = username;
        this.sdkUsername = sdkUsername;
        this.token = token;
        this.extension = extension;
    }

    public boolean isSuc()
    {
        return suc;
    }

    public int getUserID()
    {
        return userID;
    }

    public String getUsername()
    {
        return username;
    }

    public String getSdkUsername()
    {
        return sdkUsername;
    }

    public String getToken()
    {
        return token;
    }

    public String getExtension()
    {
        return extension;
    }
}
