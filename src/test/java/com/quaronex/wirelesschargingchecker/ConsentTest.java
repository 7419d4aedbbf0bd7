/*
 * Robolectric tests of the consent flow: the form MainActivity shows at first launch, the no-form
 * and wrong-thread paths, and three SDK pieces run directly. setUp clears IronSource's static
 * state and the JavaScript flag, then keeps the app's ConsentInformation and the executor its
 * updater uses. Tests wait on that executor for background consent work, then idle the main
 * looper, before they check any results.
 */
package com.quaronex.wirelesschargingchecker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import app.compat.CompatWrapper;
import app.compat2.TaskRunnable;
import com.ironsource.mediationsdk.IronSource;
import consent.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import support.AppHolder;
import support.ConsentComponent;
import support.FormResult;
import w2.ConsentSdkComponent;
import w2.ConsentInformation;
import w2.ConsentInfoUpdater;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    Application app;
    ConsentInformation info;
    ExecutorService sdk;

    @Before
    public void setUp() {
        IronSource.reset();
        JavascriptSupport.evaluateSupported = null;
        app = RuntimeEnvironment.getApplication();
        info = (ConsentInformation) ConsentSdkComponent.get(app).consentInformationProvider.get();
        // Waiting on a task submitted here is how tests sync with the consent update the activity
        // queues.
        sdk = (ExecutorService) info.updater.executor;
    }

    MainActivity launch() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The empty task finishes only after the work queued ahead of it, given the one-at-a-time
        // ordering these tests rely on; idling the looper then delivers what that work posted.
        sdk.submit(() -> {}).get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void firstLaunchShowsFormOnceThenNotAgain() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        // Blocks the executor so the activity's consent update waits behind it, which proves the
        // form does not show before that update runs.
        sdk.execute(() -> { try { hold.await(); } catch (InterruptedException e) { } });
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        hold.countDown();
        sdk.submit(() -> {}).get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        ((AlertDialog) form).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertEquals(3, info.getConsentStatus());
        launch();
        // getShownDialogs counts every dialog since the test began, so 1 means the relaunch showed
        // no form.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noFormShowsNothingAndWrongThreadThrows() throws Exception {
        // With KEY set to true before launch, loading the form ends with no form, and that outcome
        // is logged under TAG.
        app.getSharedPreferences("consent_sdk", 0).edit().putBoolean(ConsentInfoUpdater.KEY, true).commit();
        MainActivity a = launch();
        a.loadConsentForm();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("3: No available form can be built.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        // Future.get wraps what the task threw in ExecutionException, hence getCause.
        Throwable e = assertThrows(ExecutionException.class, () -> sdk.submit(a::loadConsentForm).get()).getCause();
        assertTrue(e instanceof IllegalStateException);
        assertEquals("Method must be call on main thread.", e.getMessage());
    }

    @Test
    public void case13StoresFormResult() {
        FormLoader loader = new FormLoader();
        // Case 13 stores a FormResult holding the request's value in resultRef; once resultRef is
        // null, run throws.
        new TaskRunnable(new FormRequest("form"), 13, loader).run();
        assertEquals("form", ((FormResult) loader.resultRef.get()).value);
        loader.resultRef = null;
        assertThrows(NullPointerException.class, new TaskRunnable(new FormRequest(null), 13, loader)::run);
    }

    @Test
    public void case14RunsScriptEitherWay() {
        ConsentWebView web = new ConsentWebView(app);
        // With evaluateSupported null, as setUp leaves it, the script goes through
        // evaluateJavascript; with false it loads as a javascript: URL instead, so the last
        // evaluated script stays go().
        new TaskRunnable("go()", 14, web).run();
        assertEquals("go()", shadowOf(web).getLastEvaluatedJavascript());
        JavascriptSupport.evaluateSupported = false;
        new TaskRunnable("stop()", 14, web).run();
        assertEquals("javascript:stop()", shadowOf(web).getLastLoadedUrl());
        assertEquals("go()", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void buildComponent() {
        assertEquals("android.app.Application must be set",
                assertThrows(IllegalStateException.class, () -> new CompatWrapper(22, null).buildComponent()).getMessage());
        ConsentComponent c = new CompatWrapper(22, app).buildComponent();
        // The result provider hands back the same instance on each get.
        assertSame(c.result.get(), c.result.get());
        assertSame(app, ((AppHolder) c.selfProvider.createAppProvider()).application);
    }
}
