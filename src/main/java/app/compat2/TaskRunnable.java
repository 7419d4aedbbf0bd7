/*
 * Runs one of many unrelated jobs chosen by taskId, with target and payload cast inside run to
 * whatever types that job needs, so a caller must pair each id with objects of matching types or
 * the cast throws ClassCastException. The jobs include showing an overflow popup, activity
 * recreation steps, fragment transition work, background work scheduling and constraint updates,
 * app set ID storage, consent form loading and script evaluation, banner attachment and the
 * compatibility check flow. An id without its own case runs the payload as a queued task and keeps
 * draining a BoundedDispatcher, reusing this same instance.
 */
package app.compat2;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Operation;
import androidx.fragment.app.TransitionViews;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import ads.BannerHelper;
import app.compat.CompatWrapper;
import appset.AppSetIdStore;
import appset.AppSetStorageException;
import checker.CheckClickHandler;
import checker.CompatibilityCheckTask;
import consent.ConsentWebView;
import consent.FormLoader;
import consent.FormRequest;
import consent.JavascriptSupport;
import constraints.ConstraintWatcher;
import context.EmptyContext;
import dispatch.BoundedDispatcher;
import errors.ExceptionHandlers;
import executor.SerialTaskExecutor;
import future.PendingResult;
import menu.MenuModel;
import menu.MenuModelCallback;
import menu.MenuPopup;
import model.WorkEntry;
import observers.ObserverRegistry;
import recreation.ActivityRestarter;
import recreation.RecreationCallbacks;
import scheduling.DelayedScheduler;
import shared.IndexedHandler;
import trackers.StateTracker;
import work.RetryResult;
import work.WorkLogger;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.mediationsdk.IronSource;
import com.quaronex.wirelesschargingchecker.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; ids 0 to 16 have their own case and every other value falls
     * through to the dispatcher loop.
     */
    public final int taskId;
    public final Object target;
    /**
     * Not final because the default branch replaces it with each next task taken from the
     * dispatcher before running or re-dispatching this instance.
     */
    public Object payload;

    /**
     * Argument order here is target, id, payload, while the other constructor takes payload,
     * target, id, so callers must match the order of the one they call.
     */
    public TaskRunnable(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    private void failFast() {
        ((ObserverRegistry) this.target).getClass();
        throw null;
    }

    /**
     * The check of worker.areConstraintsUnmet and the write to worker.future both happen while
     * holding worker.lock. Another
     * thread that takes the same lock therefore never sees one without the other.
     */
    private void updateWorkerFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                // Unmet constraints end the work with a retry result instead of the payload's
                // pending result.
                worker.future.set(new RetryResult());
            } else {
                // Otherwise the outer future is linked to the payload's pending result through
                // setFuture.
                worker.future.setFuture((PendingResult) payload);
            }
        }
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Opening the overflow popup: the menu callback hears of the mode change first,
                // then the popup is shown only if the menu view is still attached to a window.
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) target;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuModelCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View menuView = presenter.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    MenuPopup popup = (OverflowMenuPopup) payload;
                    if (!popup.isShowing()) {
                        // A popup without an anchor view is neither shown nor recorded as the
                        // presenter's overflow popup.
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = (OverflowMenuPopup) payload;
                        }
                    } else {
                        presenter.overflowPopup = (OverflowMenuPopup) payload;
                    }
                }
                // Cleared on every path, including a detached menu view, so a later open request
                // can post a new runnable.
                presenter.postedOpenRunnable = null;
                return;
            }
            case 1:
                ((RecreationCallbacks) payload).recreatingToken = target;
                return;
            case 2:
                ((Application) payload).unregisterActivityLifecycleCallbacks((RecreationCallbacks) target);
                return;
            case 3: {
                try {
                    // The reflected stop method that takes a reason string is preferred; when it
                    // was not found, the form without the reason is called instead, with false
                    // passed in both.
                    Method performStop = ActivityRestarter.performStopWithReason;
                    Object token = target;
                    if (performStop != null) {
                        performStop.invoke(payload, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRestarter.performStop.invoke(payload, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain "Unable to stop" failure from the framework is passed on
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    // Checked failures from Method.invoke, such as an InvocationTargetException
                    // wrapping what the stop method threw, are logged and swallowed here; a
                    // RuntimeException not rethrown above is dropped without a log.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            }
            case 4:
                // Hides every view in the payload list while keeping its layout space, since
                // INVISIBLE is used rather than GONE.
                TransitionViews.setVisibility((ArrayList) payload, View.INVISIBLE);
                return;
            case 5:
                ((Operation) payload).complete();
                return;
            case 6:
                failFast();
                return;
            case 7: {
                Object lock = target;
                try {
                    ((Runnable) payload).run();
                } catch (Throwable e) {
                    androidx.activity.h_2.t(lock);
                    throw null;
                }
                androidx.activity.h_2.t(lock);
                throw null;
            }
            case 8:
                // Logs the work id, then hands the entry to the scheduler held by the
                // DelayedScheduler target.
                WorkLogger.get().info(DelayedScheduler.TAG,
                        String.format("Scheduling work %s", ((WorkEntry) payload).id));
                ((DelayedScheduler) target).scheduler.schedule((WorkEntry) payload);
                return;
            case 9:
                // Each watcher gets the tracker's current state: currentValue is set before
                // updateCallback runs, and the same state is passed to it; an empty list does
                // nothing.
                for (ConstraintWatcher watcher : (List<ConstraintWatcher>) payload) {
                    Object state = watcher.currentValue = ((StateTracker) target).currentState;
                    watcher.updateCallback(watcher.callback, state);
                }
                return;
            case 10:
                // The finally block makes scheduleNext run even when the task throws, so one
                // failing task does not stall the serial executor; the exception still propagates
                // afterwards.
                try {
                    ((Runnable) target).run();
                } finally {
                    ((SerialTaskExecutor) payload).scheduleNext();
                }
                return;
            case 11:
                updateWorkerFuture();
                return;
            case 12: {
                AppSetIdStore store = (AppSetIdStore) payload;
                TaskCompletionSource completion = (TaskCompletionSource) target;
                Context context = store.context;
                // The stored ID and its last-used time come from the same private preferences
                // file; a missing time reads as -1.
                String appSetId = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getString("app_set_id", null);
                long lastUsed = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                        .getLong("app_set_id_last_used_time", -1L);
                // A stored ID stays valid for 390 days after its last use
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                // A missing time gives an expiry of -1, which no current clock reading meets, so a
                // new ID is made; with lastUsed 1,000 the ID is reused until the clock passes
                // 33,696,001,000.
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // Reusing the ID refreshes its last-used time; if that write fails the
                        // task ends with the exception and no result.
                        AppSetIdStore.touchLastUsedTime(context);
                    } catch (AppSetStorageException e) {
                        completion.setException(e);
                        return;
                    }
                } else {
                    // A new random UUID replaces a missing or expired ID; commit writes
                    // synchronously, and a false return becomes an AppSetStorageException.
                    appSetId = UUID.randomUUID().toString();
                    try {
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit()
                                .putString("app_set_id", appSetId).commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App "
                                    + context.getPackageName());
                            throw new AppSetStorageException("Failed to store the app set ID.");
                        }
                        AppSetIdStore.touchLastUsedTime(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        long currentTimeMillis = System.currentTimeMillis();
                        // Creation time is stored only for newly made IDs, after the last-used
                        // time, and a failed write again ends the task with the exception.
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                .commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App "
                                    + context.getPackageName());
                            throw new AppSetStorageException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetStorageException e) {
                        completion.setException(e);
                        return;
                    }
                }
                // Both the reuse path and the new-ID path reach this point only after each of
                // their writes succeeded.
                completion.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            case 13: {
                FormLoader loader = (FormLoader) payload;
                FormRequest request = (FormRequest) target;
                AtomicReference resultRef = loader.resultRef;
                // Throws NullPointerException before any load starts if the loader has no result
                // holder.
                Objects.requireNonNull(resultRef);
                request.load(new CompatWrapper(23, resultRef), new IndexedHandler(24, null));
                return;
            }
            case 14: {
                WebView webView = (ConsentWebView) payload;
                String script = (String) target;
                boolean evaluateSupported;
                // Support for evaluateJavascript is probed once with an empty function and cached
                // in a static field under the class lock, so concurrent first calls do not probe
                // twice.
                synchronized (JavascriptSupport.class) {
                    if (JavascriptSupport.evaluateSupported == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            JavascriptSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            // An IllegalStateException from the probe marks the method unsupported
                            // for every later call.
                            JavascriptSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    evaluateSupported = JavascriptSupport.evaluateSupported;
                }
                if (evaluateSupported) {
                    webView.evaluateJavascript(script, null);
                } else {
                    // The fallback loads the script as a URL, so a script f() becomes
                    // javascript:f().
                    webView.loadUrl("javascript:".concat(script));
                }
                return;
            }
            case 15:
                // Attaches a banner for the payload activity inside the target container.
                BannerHelper.attachBanner((Activity) payload, (FrameLayout) target);
                return;
            case 16: {
                CheckClickHandler handler = (CheckClickHandler) target;
                // Nothing happens once the activity is finishing or destroyed; the same test is
                // repeated before dismissing the earlier progress dialog, which may be null.
                if (!handler.activity.isFinishing() && !handler.activity.isDestroyed()) {
                    ProgressDialog progress = (ProgressDialog) payload;
                    if (progress != null && progress.isShowing() && !handler.activity.isFinishing()
                            && !handler.activity.isDestroyed()) {
                        progress.dismiss();
                    }
                    MainActivity activity = handler.activity;
                    // Model names go into a HashSet, so names repeated in the list collapse to one
                    // entry and lookups by name are fast.
                    HashSet set = new HashSet<>(Arrays.asList(new String[]{"SM-G960U", "SM-G965U", "SM-G970U",
                            "SM-G973U", "SM-G975U", "SM-G977U", "SM-G981U", "SM-G986U", "SM-G988U", "SM-G991U",
                            "SM-G996U", "SM-G998U", "Pixel 3", "Pixel 3 XL", "Pixel 4", "Pixel 4 XL", "Pixel 5",
                            "M2007J20CG", "M2007J3SG", "CPH1909", "CPH1923", "CPH1941", "CPH2005", "RMX2185",
                            "RMX2189", "IN2010", "IN2025", "IN2023", "LM-Q720PS", "LM-V600TM", "L722DL",
                            "LM-G710VM", "LM-G820UMB", "LM-G900TM", "LM-G915UM", "LM-G910UM", "SM-A715F",
                            "SM-A716U", "SM-A715W", "SM-A716V", "SM-A217M", "SM-A516B", "SM-A516U", "SM-A716S",
                            "SM-A325F", "SM-A325M", "SM-A326K", "SM-A326U", "SM-A526U", "SM-A526W", "SM-A725M",
                            "SM-G715FN", "SM-G715U", "SM-G715W", "SM-G991B", "SM-G996B", "SM-G998B", "SM-G780F",
                            "SM-G781B", "SM-A025F", "SM-A125F", "SM-A125M", "SM-A125U", "SM-A125W", "SM-A225F",
                            "SM-A225M", "SM-A225U", "SM-A225V", "SM-A326B", "SM-A326BR", "SM-A326U", "SM-A426B",
                            "SM-A426U", "SM-A526B", "SM-A526B/DS", "SM-A526N", "SM-A526U1", "SM-A526UZ",
                            "SM-A526W", "SM-A725F", "SM-A725M/DS", "SM-A725W", "SM-A732B/DS", "SM-A736B/DS",
                            "SM-F127G", "SM-F127M", "SM-F127U", "M2007J3SG", "M2007J20CG", "M2007J20CT",
                            "M2007J20C", "M2102K1G", "M2102K1C", "M2102J20SG", "M2102J20SC", "M2102J20SG Ultra",
                            "M2102J20SC Ultra", "M2103K19I", "M2103K19C", "M2103K19P", "M2103K19AG",
                            "M2103K19PG", "M2103K19I Explorer", "M2103K19C Explorer", "M2103K19P Explorer",
                            "M2103K19AG Explorer", "M2103K19PG Explorer", "M2104K10C", "M2104K10I", "M2104K10P",
                            "M2104K10S", "M2104K10T", "OPOCPH2025", "CPCPH1931", "OPOCPH2083", "OPOCPH2073",
                            "CPCPGM00", "CPH1951", "CPH1945", "CPH1979", "CPH1919", "CPH1969", "CPH1909",
                            "CPH2185", "CPH2025", "CPH2205", "CPH2213", "CPH1960", "CPH1923", "CPH1907",
                            "CPH1723", "CPH1725", "CPH1853", "CPH1937", "CPH1959", "CPH2061", "CPH1938",
                            "CPH1905", "CPH2021", "CPH2095", "CPH2217", "CPH2219", "CPH2201", "CPH2189",
                            "CPH1983", "CPH1955", "CPH1951", "CPH2023", "CPH1917", "CPH1913", "CPH1903",
                            "CPH1921", "CPH2187", "CPH2127", "CPH2125", "CPH1901", "CPH1909", "CPH2035",
                            "CPH2203", "CPH1908", "CPH1906", "CPH2037", "CPH1904", "CPH1981", "CPH1831",
                            "CPH1927", "CPH1963", "CPH2123", "CPH2211", "CPH2215", "CPH2209", "CPH2219",
                            "CPH2217", "CPH2083", "CPH2069", "CPH2067", "CPH2061", "CPH2059", "CPH2039",
                            "CPH2033", "CPH2031", "CPH2027", "CPH1969", "CPH1960", "CPH1945", "CPH1938",
                            "CPH1937", "CPH1931", "CPH1923", "CPH1921", "CPH1919", "CPH1917", "CPH1913",
                            "CPH1909", "CPH1907", "CPH1853", "CPH1835", "CPH1833", "CPH1831", "CPH1823",
                            "CPH1819", "CPH1803", "CPH1735", "CPH1737", "CPH1725", "CPH1727", "CPH1719",
                            "CPH1709", "CPH1707", "CPH1701", "CPH1613", "CPH1609", "CPH1605", "CPH1607",
                            "CPH1601", "CPH1933", "CPH1929", "CPH1729", "CPH1731"}));
                    // The new dialog cannot be cancelled by the user; it is handed to
                    // CompatibilityCheckTask, which runs after 3000 ms on a Handler bound to the
                    // current thread's looper.
                    ProgressDialog dialog = new ProgressDialog(activity);
                    dialog.setMessage("Checking wireless charging compatibility...");
                    dialog.setCancelable(false);
                    dialog.show();
                    new Handler().postDelayed(new CompatibilityCheckTask(activity, dialog, set, 0), 3000L);
                    // An interstitial is shown only when one is ready and the activity reports a
                    // valid state.
                    if (IronSource.isInterstitialReady()) {
                        if (handler.activity.isStateValid()) {
                            IronSource.showInterstitial();
                        }
                        // The counter increases whenever an interstitial is ready, even when
                        // isStateValid returned false and nothing was shown.
                        handler.activity.currentState++;
                    }
                }
                return;
            }
            default: {
                // Counts tasks run in this pass; the loop keeps draining while fewer than 16 have
                // run or the dispatcher does not need to dispatch.
                int fairness = 0;
                BoundedDispatcher dispatcher;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e) {
                        // A throwing task is passed to the exception handlers and does not stop
                        // the loop from taking the next task.
                        ExceptionHandlers.handle(EmptyContext.INSTANCE, e);
                    }
                    dispatcher = (BoundedDispatcher) target;
                    Runnable next = dispatcher.nextTask();
                    // An empty queue ends the loop without re-dispatching, so this worker simply
                    // finishes.
                    if (next == null) {
                        return;
                    }
                    payload = next;
                    // After 16 tasks the worker is handed back to the dispatcher if it needs it
                } while (++fairness < 16 || !dispatcher.delegate.isDispatchNeeded());
                // The next task is already stored in payload, so re-dispatching this instance runs
                // it first; after the sixteenth task with dispatch needed, the seventeenth waits
                // in payload until the dispatcher runs this again.
                dispatcher.delegate.dispatch(dispatcher, this);
                return;
            }
        }
    }

    public TaskRunnable(Object payload, Object target, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }
}
