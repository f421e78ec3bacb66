// Stand-in for the Adobe AIR runtime (the host that loads this extension): thrown by getAsString.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception
{
}
