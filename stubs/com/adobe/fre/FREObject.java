// Stand-in for the Adobe AIR runtime (the host that loads this extension): an ActionScript value
// handed to a function; the host makes one from a string.
package com.adobe.fre;

public class FREObject
{
    private final String value;

    public static FREObject newObject(String value)
    {
        return new FREObject(value);
    }

    private FREObject(String value)
    {
        this.value = value;
    }

    /**
     * This never throws, unlike AIR, which throws when the value is not a String.
     */
    public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
    {
        return value;
    }
}
