/*
 * Replays a script of extension calls outside AIR, as a Robolectric test, so a person can watch
 * what ActionScript would receive. It starts the GameServer, builds an activity and its
 * AndroidActivityWrapper, and loads and initializes the extension. It then runs each script line
 * in order and settles after every one, so that events from posted main-thread work and from
 * background threads print before the next line runs. The printed counter is shared with
 * context.statusEvents, so across the whole run each event prints once, in the order it arrived.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.calmero.ane.extend.SDK360Extensionj_2;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import studio.GameServer;

/**
 * Plays the AIR host: loads the extension and, for each line of the calls file named by the
 * system property "calls", calls a function with its argument string, or passes an activity
 * state ("RESUMED") or an activity result ("result 1 -1") to the context's listeners. Every
 * status event that ActionScript would get is printed as it arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost
{
    /**
     * Set before the script runs; settle reads its statusEvents list.
     */
    private FREContext context;
    /**
     * Index of the next statusEvents entry to print; it only grows.
     */
    private int printed;

    @Test
    public void run() throws Exception
    {
        GameServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidActivityWrapper wrapper = new AndroidActivityWrapper(activity);
        FREExtension extension = new SDK360Extensionj_2();
        extension.initialize();
        context = extension.createContext("");
        Map<String, FREFunction> functions = context.getFunctions();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls"))))
        {
            // The '#' test looks at the untrimmed line, so a line with spaces before its '#' is
            // run as a call.
            if (line.trim().isEmpty() || line.startsWith("#"))
            {
                continue;
            }
            System.out.println("> " + line);
            // Splits at the first space only, so the argument keeps any spaces of its own; "result
            // 1 -1" gives "result" and "1 -1".
            String[] call = line.trim().split(" ", 2);
            try
            {
                if (call[0].equals("result"))
                {
                    // The two codes go in as request code and result code, with no Intent; a
                    // missing code or a non-number throws and is printed below.
                    String[] codes = call[1].split(" ");
                    wrapper.onActivityResult(Integer.parseInt(codes[0]), Integer.parseInt(codes[1]), null);
                } else if (call[0].matches("[A-Z]+"))
                {
                    // Any all-capital word is taken as an ActivityState name; valueOf throws for
                    // an unknown name, and that is printed as an exception.
                    wrapper.onActivityStateChanged(AndroidActivityWrapper.ActivityState.valueOf(call[0]));
                } else
                {
                    // An unknown function name gives null from the map, and the call then fails
                    // with a NullPointerException that is caught and printed.
                    functions.get(call[0]).call(context,
                            call.length > 1 ? new FREObject[] {FREObject.newObject(call[1])} : new FREObject[0]);
                }
            } catch (Exception e)
            {
                // Settles first, so events raised before the failure print ahead of its message.
                settle();
                System.out.println("  exception: " + e);
            }
            settle();
        }
        GameServer.stop();
    }

    /** Runs queued main-thread work and prints new events until none come for half a second. */
    private void settle() throws InterruptedException
    {
        // Each round is one 50 ms wait; printing an event resets the count, so the method returns
        // only after a run of quiet rounds with no new event.
        for (int quiet = 0; quiet < 10; quiet++)
        {
            // Runs the Runnables that background threads posted to the main looper, such as the
            // auth result and the pay hand-off.
            shadowOf(Looper.getMainLooper()).idle();
            while (printed < context.statusEvents.size())
            {
                System.out.println("  event " + context.statusEvents.get(printed++));
                quiet = 0;
            }
            Thread.sleep(50);
        }
    }
}
