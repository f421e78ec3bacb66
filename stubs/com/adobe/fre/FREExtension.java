// Stand-in for the Adobe AIR runtime (the host that loads this extension): the class that AIR
// loads, initializes and asks for a context.
package com.adobe.fre;

public interface FREExtension
{
    void initialize();

    FREContext createContext(String type);

    void dispose();
}
