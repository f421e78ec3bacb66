// Stand-in for the Android support library's MultiDex (Maven Central serves none): on Android 5
// and later the system loads secondary dex files itself, so install has nothing to do.
package android.support.multidex;

import android.content.Context;

public final class MultiDex
{
    /**
     * Unlike the library, this never loads secondary dex files, even below Android 5.
     */
    public static void install(Context context)
    {
    }
}
