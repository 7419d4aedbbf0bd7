/*
 * Runs assorted CompatWrapper, TaskRunnable and DispatchRunnable behaviours, chosen by tag
 * numbers: WebView boundary proxies, app-set ID storage and fallback, a byte reader, tag-built
 * targets, a serial executor, activity recreation, work scheduling, constraint tracking and a
 * bounded dispatcher loop. log is a static list that lambdas, proxies and the stop hook append to;
 * setUp clears it so each test's expected sequence starts empty. run builds a TaskRunnable and
 * runs it on the calling thread.
 */
package app.compat2;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;
import static org.robolectric.util.ReflectionHelpers.getField;
import static recreation.ActivityRestarter.performStopWithReason;

import android.content.*;
import android.os.*;
import android.webkit.WebView;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import api.StatusException;
import app.compat.*;
import appset.*;
import com.google.android.gms.tasks.*;
import com.ironsource.sdk.controller.v_2;
import java.lang.reflect.*;
import java.util.*;
import org.chromium.support_lib_boundary.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RuntimeHelpersTest {
    static List<Object> log = new ArrayList<>();
    android.app.Application app = RuntimeEnvironment.getApplication();

    @Before public void setUp() { log.clear(); }

    static void run(Object t, int id, Object p) { new TaskRunnable(t, id, p).run(); }
    /**
     * Replacement for performStopWithReason, public so getMethod finds it: it records the reason
     * and the target, then throws NullPointerException once log holds more than two entries, so on
     * an empty log the first call returns and the second throws.
     */
    public static void stop(Object t, boolean s, String why) { if (log.add(why) && log.add(t) && log.size() > 2) throw null; }

    @Test public void webViewBoundary() {
        // Records each invoked method's name and always returns null.
        InvocationHandler h = (p, m, a) -> log.add(m.getName()) ? null : null;
        var w = new CompatWrapper(0, new WebViewProviderFactoryBoundaryInterface() {
            public String[] getSupportedFeatures() { return new String[]{"F"}; }
            public InvocationHandler createWebView(WebView v) { log.add(v); return h; }
            public InvocationHandler getStatics() { return h; }
        });
        // Features pass through unchanged, createWebView hands the factory the same null WebView,
        // and calls on the returned provider, the statics and a message port wrapped from h all
        // reach h; log fixes the order.
        log.add(w.getSupportedFeatures()[0]);
        w.createWebView(null).getWebViewClient(); w.getStatics().getVariationsHeader();
        ((WebMessagePortBoundaryInterface) new CompatWrapper(h).target).close();
        assertEquals(asList("F", null, "getWebViewClient", "getVariationsHeader", "close"), log);
    }

    static Task failed(int code) { return Tasks.forException(new StatusException(new StatusException.Status(code))); }
    static Object noCommit(Class c, Object o) {
        // Proxies interface c: edit returns an editor proxy with no delegate, whose commit returns
        // false and whose other methods return the proxy itself for chaining; every other
        // preferences call is forwarded to o.
        return Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, (x, m, a) -> m.getName().equals("edit")
                ? noCommit(SharedPreferences.Editor.class, null) : o != null ? m.invoke(o, a) : m.getName().equals("commit") ? false : x);
    }
    String id(Object t) { return ((Task<com.google.android.gms.appset.AppSetIdInfo>) t).getResult().getId(); }

    @Test public void appSetId() {
        var p = app.getSharedPreferences("app_set_id_storage", 0);
        var e = p.edit();
        var s = new AppSetIdStore(app);
        long now = System.currentTimeMillis(), day = 86400000L;
        // The first call creates an ID and stamps both the last-used and creation times with at
        // least the current time.
        String id = id(s.getAppSetIdInfo()), last = "app_set_id_last_used_time";
        assertTrue(p.getLong(last, 0) >= now && p.getLong("app_set_id_creation_time", 0) >= now);
        // 389 days since last use keeps the ID and refreshes the stamp; 391 days, or a missing
        // stamp, each yield a new ID.
        e.putLong(last, now - 389 * day).commit();
        assertTrue(id.equals(id(s.getAppSetIdInfo())) && p.getLong(last, 0) >= now);
        e.putLong(last, now - 391 * day).commit();
        String id2 = id(s.getAppSetIdInfo());
        e.remove(last).commit();
        String id3 = id(s.getAppSetIdInfo());
        assertTrue(!id.equals(id2) && !id2.equals(id3));
        // When commit fails, the task fails with AppSetStorageException instead of returning an
        // ID.
        assertTrue(new AppSetIdStore(new ContextWrapper(app) {
            public SharedPreferences getSharedPreferences(String n, int m) { return (SharedPreferences) noCommit(SharedPreferences.class, p); }
        }).getAppSetIdInfo().getException() instanceof AppSetStorageException);
        var w = new CompatWrapper(0, new GMSCoreAppSetIdClient(s));
        // Failed tasks with codes 43001, 43002, 43003 and 17 fall back to the local store's ID,
        // id3; codes 43000 and 15 become errors whose messages are checked; code 7, a successful
        // task and a cancelled one come back as the same object.
        for (int code : new int[]{43001, 43002, 43003, 17}) assertEquals(id3, id(w.then(failed(code))));
        assertTrue(((Task) w.then(failed(43000))).getException().getMessage().contains("internal error"));
        assertTrue(((Task) w.then(failed(15))).getException().getMessage().contains("timed out"));
        Task cancelled = new Task() {
            public boolean isComplete() { return true; } public boolean isSuccessful() { return false; }
            public boolean isCanceled() { return true; } public Exception getException() { return failed(17).getException(); }
            public Object getResult() { return null; }
        };
        for (Task t : new Task[]{failed(7), s.getAppSetIdInfo(), cancelled}) assertSame(t, w.then(t));
    }

    @Test public void taggedHelpers() throws Exception {
        var r = new CompatWrapper(java.nio.ByteBuffer.wrap(new byte[]{0,0,0,1,9,9,9,9,-1,-1,-1,-1}).order(java.nio.ByteOrder.LITTLE_ENDIAN));
        assertEquals(1, r.readUnsignedInt());
        r.skipBytes(4);
        // After skipping the four 9s, four 0xFF bytes read as 4294967295, not -1, so the value is
        // widened unsigned into a long; skipping past the end throws IllegalArgumentException.
        assertEquals(4294967295L, r.readUnsignedInt());
        assertThrows(IllegalArgumentException.class, () -> r.skipBytes(1));
        // Each single-argument tag builds a fresh target of a fixed type; tag 19 builds an
        // asynchronous Handler on the main looper.
        for (int t : new int[]{6, 9, 15, 16, 0}) log.add(new CompatWrapper(t).target.getClass().getSimpleName());
        assertEquals("[ConcurrentHashMap, InsetsBuilderApi30, ArrayList, HashMap, ArrayDeque]", log.toString());
        var h = (Handler) new CompatWrapper(19).target;
        assertTrue(h.getLooper() == Looper.getMainLooper() && (boolean) getField(h, "mAsynchronous"));
        var ref = new java.util.concurrent.atomic.AtomicReference<>();
        var fr = new support.FormResult(1);
        var c = new com.google.android.gms.common.api.internal.ApiConnection();
        var w = new CompatWrapper(0, c);
        // Tag 23 stores the result holder into the AtomicReference; tag 0 over the connection
        // turns onCreate into connecting and onConnectionSuspended into disconnecting and
        // recording the cause.
        new CompatWrapper(23, ref).setResultHolder(fr); w.onCreate(null);
        assertTrue(ref.get() == fr && c.connected);
        w.onConnectionSuspended(3);
        assertTrue(!c.connected && c.suspendedCause == 3);
    }

    @Test public void serialQueueAndDispatch() {
        List<Runnable> run = new ArrayList<>();
        var q = new executor.SerialTaskExecutor(run::add);
        // Six tasks log their index and task 1 throws; the executor must keep exactly one runnable
        // handed to run at a time, and the throw must not stop the next one from being scheduled.
        for (int i = 0; i < 6; i++) { int n = i; q.execute(() -> { if (log.add(n) && n == 1) throw null; }); }
        for (int i = 0; i < 4; i++) {
            assertEquals(1, run.size());
            try { run.remove(0).run(); } catch (NullPointerException e) { }
        }
        // Tag 0 over the queue rethrows its task's exception yet leaves another entry scheduled;
        // running the second pending entry logs 5, so task 4 never runs here.
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(q, 0, (Runnable) () -> { throw null; }).run());
        run.remove(1).run();
        var latch = new java.util.concurrent.CountDownLatch(1);
        // The latch is counted down only after the action runs, so the action logs 1.
        new DispatchRunnable(() -> log.add(latch.getCount()), latch).run();
        assertEquals(asList(0, 1, 2, 3, 5, 1L), log);
        var ad = new com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd();
        var e = new com.ironsource.mediationsdk.logger.IronSourceError(1, "e");
        var v = new v_2(); var rv = new v_2.r_2();
        // Tags 5, 6 and 7 hand their argument to the target, and the final assert reads it back by
        // identity.
        new DispatchRunnable(ad, 5, e).run(); new DispatchRunnable(v, 6, "a").run(); new DispatchRunnable(rv, 7, "b").run();
        assertTrue(latch.getCount() == 0 && ad.loadError == e && v.message == "a" && rv.message == "b");
    }

    @Test public void recreationAndWork() throws Exception {
        var cb = new recreation.RecreationCallbacks();
        var token = new Binder();
        // Tag 1 records the token on the callbacks; tag 2 unregisters them from the application.
        run(token, 1, cb);
        app.registerActivityLifecycleCallbacks(cb);
        run(cb, 2, app);
        assertTrue(cb.recreatingToken == token && !((List) getField(app, "mActivityLifecycleCallbacks")).contains(cb));
        Method real = performStopWithReason;
        // The static hook is swapped and restored before asserting; the first run reaches it with
        // the recreation reason and token, the second makes it throw, and that failure is caught
        // and logged once under ActivityRecreator.
        performStopWithReason = getClass().getMethod("stop", Object.class, boolean.class, String.class);
        run(token, 3, null); run(token, 3, null);
        performStopWithReason = real;
        assertEquals(asList("AppCompat recreation", token), log.subList(0, 2));
        assertEquals(1, getLogsForTag("ActivityRecreator").size());
        log.clear();
        var entry = new model.WorkEntry("w1");
        // Tag 8 hands the entry to the scheduler's callback and logs the scheduling message.
        run(new scheduling.DelayedScheduler(log::add), 8, entry);
        assertEquals("Scheduling work w1", getLogsForTag("DelayedWorkTracker").get(0).msg);
        var tracker = new trackers.StateTracker();
        var cw = new constraints.ConstraintWatcher() { public boolean isConstrained(Object s) { return s != "on"; } };
        cw.callback = met -> log.add(cw.currentValue + ":" + met);
        // Tag 9 pushes the tracker's current state to each watcher; only "on" is unconstrained, so
        // the callback sees on:true, then off:false.
        for (String s : new String[]{"on", "off"}) { tracker.currentState = s; run(tracker, 9, asList(cw)); }
        assertEquals(asList(entry, "on:true", "off:false"), log);
        ConstraintTrackingWorker k = new ConstraintTrackingWorker(), k2 = new ConstraintTrackingWorker();
        var f = new future.PendingResult();
        // With constraints unmet, k ends with RetryResult; k2 follows f, stays pending until f is
        // set, then yields f's value.
        k.areConstraintsUnmet = true; run(k, 11, f); run(k2, 11, f);
        assertFalse(k2.future.isDone());
        f.set(log);
        assertTrue(k.future.get() instanceof work.RetryResult && k2.future.get() == log);
    }

    @Test public void dispatcherLoop() {
        boolean[] needed = {true};
        List<Runnable> handed = new ArrayList<>();
        var d = new dispatch.BoundedDispatcher(new dispatch.BoundedDispatcher.Delegate() {
            public boolean isDispatchNeeded() { return needed[0]; }
            public void dispatch(dispatch.BoundedDispatcher b, Runnable t) { handed.add(t); }
        });
        for (int i = 1; i < 40; i++) { int n = i; d.queue.add(() -> { if (log.add(n) && n == 3) throw null; }); }
        var loop = new TaskRunnable(d, 17, (Runnable) () -> log.add(0));
        // With dispatch needed, one run executes 16 tasks, the initial one and queue items 1 to
        // 15, then hands itself to the delegate and returns; item 3's exception is caught, not
        // propagated.
        loop.run();
        assertEquals(16, log.size());
        needed[0] = false;
        // With dispatch not needed, the second run drains the other 24 items from 16 onward
        // without handing off again.
        loop.run();
        assertTrue(log.size() == 40 && log.get(16).equals(16));
        // Exactly one hand-off happened, and item 3's failure produced one ExceptionHandlers log
        // entry.
        assertTrue(handed.equals(asList(loop)) && getLogsForTag("ExceptionHandlers").size() == 1);
    }
}
