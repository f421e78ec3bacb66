/*
 * Drives the real extension the way AIR does in each test. The test calls functions by name with
 * an optional string argument, runs main-thread work while the GameServer answers UAuth and UOrder
 * calls on background threads, and asserts on context.statusEvents, toasts, dialogs and the
 * platform stub. Each test gets a new activity, wrapper and context that has already been through
 * sdk_init.
 */
package com.calmero.ane.extend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.pengyouwan.sdk.api.PYWPlatform;
import com.pengyouwan.sdk.api.User;
import com.talvinix.sdk.FengquSDK;
import com.talvinix.sdk.MLSDK;
import com.talvinix.sdk.utils.EncryptUtils;
import com.talvinix.sdk.verify.UToken;
import com.weldalin.ml.GetVersionCode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import studio.GameServer;

/**
 * Each job as AIR runs it: the extension's context, its functions called by name, and the status
 * events that ActionScript gets.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest
{
    /**
     * Comma-separated pay argument; the tests read back product id, product name and the leading
     * price from the stub's last charge.
     */
    private static final String PAY = "6,gem60,,60 Gems,1,role1,Hero,100,10,0,Server1,http://notify.example/pay";
    private Activity activity;
    private AndroidActivityWrapper wrapper;
    private FREContext context;
    private Map<String, FREFunction> functions;

    /**
     * Started once for the whole class, since login and pay both need the server.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        GameServer.start();
    }

    @AfterClass
    public static void stopServer()
    {
        GameServer.stop();
    }

    /**
     * Builds a fresh activity, wrapper and context for every test, so status events start empty
     * before sdk_init.
     */
    @Before
    public void loadExtension()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        wrapper = new AndroidActivityWrapper(activity);
        FREExtension extension = new SDK360Extensionj_2();
        extension.initialize();
        context = extension.createContext("");
        functions = context.getFunctions();
        // Every test starts unpaid; only the pay test switches the stub to paid.
        PYWPlatform.setPaid(false);
        // Every test begins after init, so the first two status events are always init ones; this
        // is why later checks read from index 2.
        call("sdk_init", null);
    }

    private void call(String name, String arg)
    {
        // No argument sends an empty array; any string, even an empty one, sends one FREObject.
        functions.get(name).call(context, arg == null ? new FREObject[0] : new FREObject[] {FREObject.newObject(arg)});
    }

    /** Runs main-thread work until done holds, as the game server answers in the background. */
    private void await(BooleanSupplier done) throws InterruptedException
    {
        // Up to 500 rounds of 20 ms, about ten seconds; each round runs posted main-thread work
        // such as onAuthResult and the pay hand-off.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // On a timeout, the failure message lists every status event so far.
        assertTrue(context.statusEvents.toString(), done.getAsBoolean());
    }

    private String login() throws InterruptedException
    {
        call("sdk_login", null);
        // The userinfo event arrives only after the server accepts the login and the result is
        // posted back to the main thread.
        await(() -> userInfo() != null);
        return userInfo();
    }

    private String userInfo()
    {
        // Iterates over a copy of the list, so events added while it looks don't disturb the loop;
        // the first userinfo event wins.
        for (String event : context.statusEvents.toArray(new String[0]))
        {
            if (event.startsWith("userinfo/"))
            {
                return event.substring("userinfo/".length());
            }
        }
        return null;
    }

    private View floatView()
    {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the float view to be the last child added to the content view.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private boolean exitDialogShows()
    {
        // A dialog that was created but dismissed doesn't count.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void initReportsSuccessAndHandsTheGameKeyToThePlatform()
    {
        // Init gives exactly these two events, in order, plus a toast.
        assertEquals(Arrays.asList("init/intistar", "init/success"), context.statusEvents);
        assertEquals("fq_game_7f3a91", PYWPlatform.getConfig().getGameKey());
        assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginBringsTheServersUserAndShowsTheFloatView() throws Exception
    {
        // The userinfo payload has five parts; the test checks a 32-character lowercase hex first
        // part, checks that the second is "player" plus the third, ties the fourth to the platform
        // user id, and checks the fifth as a fixed channel string.
        String[] info = login().split(",");
        assertEquals(5, info.length);
        assertTrue(info[0].matches("[0-9a-f]{32}"));
        assertEquals("player" + info[2], info[1]);
        assertEquals("fq_" + PYWPlatform.getCurrentUser().getUserId(), info[3]);
        assertEquals("channel58", info[4]);
        assertEquals(View.VISIBLE, floatView().getVisibility());
    }

    @Test
    public void loginThatTheServerRefusesBringsNoUserinfo() throws Exception
    {
        // Every verification stores a new UToken object, refused ones too, so waiting for a change
        // of reference shows that the server has answered.
        UToken before = MLSDK.getInstance().getUToken();
        Bundle data = new Bundle();
        data.putSerializable("sdk_extra_user", new User("880099", null));
        // Sends platform event 1 with a user that the server refuses, bypassing the login
        // function.
        FengquSDK.getInstance().onEvent(1, data);
        await(() -> MLSDK.getInstance().getUToken() != before);
        assertFalse(MLSDK.getInstance().getUToken().isSuc());
        assertEquals(null, userInfo());
    }

    @Test
    public void payIsRefusedAfterDestroyAndWithoutNetwork() throws Exception
    {
        // After destroy, a payment is refused as not initialized; after login with no active
        // network, as network unavailable; neither case reaches pay/end.
        call("sdk_ondestroy", null);
        call("sdk_pay", PAY);
        await(() -> "The sdk is not inited.".equals(ShadowToast.getTextOfLatestToast()));

        login();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        call("sdk_pay", PAY);
        await(() -> "The network now is unavailable".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(context.statusEvents.contains("pay/end"));
    }

    @Test
    public void payReachesTheChargeCentreWithTheServersOrder() throws Exception
    {
        login();
        // The stub records a new map for each charge, so a change of reference means the payment
        // reached it.
        Map<String, Object> before = PYWPlatform.getLastCharge();
        call("sdk_pay", PAY);
        await(() -> PYWPlatform.getLastCharge() != before);
        Map<String, Object> charge = PYWPlatform.getLastCharge();
        assertEquals("gem60", charge.get("product_id"));
        assertEquals("60 Gems", charge.get("product_name"));
        assertEquals(6, charge.get("pay_money"));
        assertEquals("{\"extra\":\"\"}", charge.get("product_extra").toString());
        String orderId = (String) charge.get("order_id");
        // The order id comes from the server and is all digits.
        assertTrue(orderId, orderId.matches("\\d+"));
        // Unpaid, the platform answers event 5, which reaches the listener as code 11.
        assertEquals(orderId, ShadowToast.getTextOfLatestToast());
        assertFalse(context.statusEvents.contains("pay/end"));

        // Once paid, the flow ends in pay/end, and the second payment gets a fresh order from the
        // server.
        PYWPlatform.setPaid(true);
        call("sdk_pay", PAY);
        await(() -> context.statusEvents.contains("pay/end"));
        assertNotEquals(orderId, PYWPlatform.getLastCharge().get("order_id"));
    }

    @Test
    public void submitTakesThirteenFields()
    {
        // Thirteen fields give the start event; with twelve, the function indexes past the end and
        // throws.
        call("sdk_onsubmit", "TYPE_ENTER_GAME,ext,100,1700000000,role1,10,1700000500,Hero,warrior,1,Server1,2,extra");
        assertTrue(context.statusEvents.contains("submitExtraData/submitExtraDatastart"));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> call("sdk_onsubmit", "TYPE_ENTER_GAME,ext,100,1700000000,role1,10,1700000500,Hero,warrior,1,Server1,2"));
    }

    @Test
    public void loginoutHidesTheFloatViewAndOpensTheExitDialog() throws Exception
    {
        login();
        // Logging out reports success, hides the float view and opens the exit dialog, in one call
        // with no waiting.
        call("sdk_loginout", null);
        assertTrue(context.statusEvents.contains("sdk_loginout/success"));
        assertEquals(View.GONE, floatView().getVisibility());
        assertTrue(exitDialogShows());
    }

    @Test
    public void backKeyOpensTheExitDialog()
    {
        // Needs no login; the back key goes straight to the channel callback's exit flow.
        call("sdk_onkeydown", null);
        assertTrue(exitDialogShows());
    }

    @Test
    public void airActivityStatesAndResultsReachActionScriptAndTheSdk()
    {
        // A result followed by DESTROYED produces four events, in this order, right after the two
        // init events.
        wrapper.onActivityResult(1, Activity.RESULT_OK, null);
        wrapper.onActivityStateChanged(AndroidActivityWrapper.ActivityState.DESTROYED);
        assertEquals(Arrays.asList("onActivityResult1/onActivityResult1", "onActivityResult/onActivityResult",
                "state/DESTROYED", "onDestory/onDestory"), context.statusEvents.subList(2, 6));
        // The channel's destroy callback runs the exit flow.
        assertTrue(exitDialogShows());
    }

    @Test
    public void platformLogoutReachesActionScriptAsLoginchangeAndLoginout()
    {
        // Platform event 3 with an empty bundle produces both events.
        FengquSDK.getInstance().onEvent(3, new Bundle());
        assertTrue(context.statusEvents.contains("loginchange/loginchange"));
        assertTrue(context.statusEvents.contains("loginout/loginout"));
    }

    @Test
    public void libraryHelpers()
    {
        // Checks the MD5 helper against a known lowercase hex digest.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.md5("abc"));
        // Captures System.out to read what GetVersionCode.main prints, and restores it before the
        // assertion, so a failure still prints normally.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        GetVersionCode.main(new String[0]);
        System.setOut(out);
        assertEquals("1.4.1", printed.toString().trim());
    }
}
