// Stand-in for the Adobe AIR runtime (the host that loads this extension): a function that
// ActionScript calls by name.
package com.adobe.fre;

public interface FREFunction
{
    FREObject call(FREContext context, FREObject[] args);
}
