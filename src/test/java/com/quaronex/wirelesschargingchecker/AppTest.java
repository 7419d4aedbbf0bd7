/*
 * Drives the wireless-charging checker end to end under Robolectric: the timed splash hand-off,
 * the check button's progress and result dialogs, the tap pattern that shows interstitials, the
 * delayed interstitial, the info dialog, and banner, ad-unit and lifecycle forwarding to
 * IronSource. Time moves only when idle advances the main looper, so each delay is checked just
 * before and at its deadline. opened counts "Interstitial opened" lines under the IronSource log
 * tag, which is how the tests see an interstitial show.
 */
package com.quaronex.wirelesschargingchecker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.widget.*;
import com.ironsource.mediationsdk.*;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    ActivityController<splash> sc;
    ActivityController<MainActivity> mc;
    MainActivity m;
    Intent early, next;

    // Launches as the user does: splash, 3.5 s, then the MainActivity it starts. Consent is stored so no form shows.
    @Before public void setUp() {
        // The IronSource fields read in these tests are static, so they are reset before each
        // launch.
        IronSource.reset();
        // Marks consent as obtained so no consent form shows during launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("consent_sdk", 0).edit().putBoolean("consent_obtained", true).commit();
        sc = Robolectric.buildActivity(splash.class).setup();
        // Nothing may start by 3.4 s; the next 100 ms must start MainActivity, whose intent then
        // builds it.
        idle(3400);
        early = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        idle(100);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        mc = Robolectric.buildActivity(MainActivity.class, next).setup();
        m = mc.get();
    }

    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static String msg() { return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString(); }

    int opened() { return ShadowLog.getLogsForTag("IronSource").stream().mapToInt(l -> l.msg.equals("Interstitial opened") ? 1 : 0).sum(); }

    @Test public void launch() {
        assertNull(early);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(sc.get().isFinishing());
        assertEquals("Check", ((Button) m.findViewById(R.id.checkButton)).getText().toString());
        assertEquals("Info", ((Button) m.findViewById(R.id.info)).getText().toString());
        FrameLayout c = m.findViewById(R.id.bannerContainer);
        assertEquals(1, c.getChildCount());
        assertTrue(c.getChildAt(0) instanceof IronSourceBannerLayout);
    }

    @Test public void checkOutcomes() {
        // Two listed models get the supported message; the model "Robolectric" gets the not-listed
        // message.
        String[][] cases = {{"Pixel 5", "supports wireless charging."}, {"SM-G991B", "supports wireless charging."}, {"Robolectric", "is not in the supported list."}};
        for (String[] c : cases) {
            ShadowBuild.setModel(c[0]);
            m.findViewById(R.id.checkButton).performClick();
            ProgressDialog p = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Checking wireless charging compatibility...", shadowOf(p).getMessage().toString());
            // The progress dialog must still show at 2.9 s and be gone at 3 s, replaced by the
            // result alert.
            idle(2900);
            assertTrue(p.isShowing());
            idle(100);
            assertFalse(p.isShowing());
            assertEquals("Your device (" + c[0] + ") " + c[1], msg());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        // After finish, neither the pending result of the click just before it nor a new click
        // shows a dialog, so the latest dialog is still that click's progress dialog.
        m.findViewById(R.id.checkButton).performClick();
        Dialog p = ShadowDialog.getLatestDialog();
        m.finish();
        m.findViewById(R.id.checkButton).performClick();
        idle(3000);
        assertSame(p, ShadowDialog.getLatestDialog());
    }

    @Test public void interstitialRule() {
        // Taps 1, 4 and 6 show an interstitial; currentState starts at 1 and rises by one per tap
        // whether or not one shows.
        boolean[] shows = {true, false, false, true, false, true};
        for (int i = 0; i < 6; i++) {
            int before = opened();
            m.findViewById(R.id.checkButton).performClick();
            assertEquals("tap " + (i + 1), shows[i] ? 1 : 0, opened() - before);
            assertEquals(i + 2, m.currentState);
        }
        // With no interstitial ready, the seventh tap still counts but shows nothing, leaving
        // three openings in total.
        IronSource.interstitialReady = false;
        m.findViewById(R.id.checkButton).performClick();
        assertEquals(7, m.currentState);
        assertEquals(3, opened());
    }

    @Test public void interstitialAfter5s() {
        // The first interstitial opens exactly 5 s after launch, not at 4.9 s.
        idle(4900);
        assertEquals(0, opened());
        idle(100);
        assertEquals(1, opened());
        assertTrue(IronSource.isInterstitialReady());
        // A second MainActivity with no ready interstitial writes no IronSource log line at all in
        // the next 5 s.
        mc = Robolectric.buildActivity(MainActivity.class).setup();
        IronSource.interstitialReady = false;
        int n = ShadowLog.getLogsForTag("IronSource").size();
        idle(5000);
        assertEquals(n, ShadowLog.getLogsForTag("IronSource").size());
    }

    @Test public void info() {
        m.findViewById(R.id.info).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Info", shadowOf(d).getTitle().toString());
        assertEquals("This app checks whether your phone model supports wireless charging.", msg());
        Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
        // 0 is View.VISIBLE; the click dismisses the dialog once the looper runs.
        assertEquals(0, b.getVisibility());
        b.performClick();
        idle(0);
        assertFalse(d.isShowing());
    }

    @Test public void bannerAndInit() {
        // Initialisation requests the banner and then the interstitial unit, in that order.
        assertArrayEquals(new Object[] {IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL}, IronSource.adUnits);
        assertTrue(IronSource.isInterstitialReady());
        assertTrue(((IronSourceBannerLayout) ((FrameLayout) m.findViewById(R.id.bannerContainer)).getChildAt(0)).loaded);
    }

    @Test public void pauseResume() {
        // Pause and resume both pass the activity to IronSource; clearing it in between shows that
        // resume sets it again.
        mc.pause();
        assertSame(m, IronSource.activity);
        assertFalse(IronSource.resumed);
        IronSource.activity = null;
        mc.resume();
        assertSame(m, IronSource.activity);
        assertTrue(IronSource.resumed);
    }
}
