/*
 * Adapts one object to many interfaces: each instance holds an int tag and an untyped target, and
 * most methods cast target to the one type they expect, so only the methods that fit the stored
 * object can be called. The constructors choose the target: the tag-only constructor builds a map,
 * insets builder, list, deque or main-looper handler, while the typed constructors wrap a content
 * provider client, content info, message port or big-endian byte buffer. The font helpers use
 * findBestInfo to pick the closest weight and italic match, copy the chosen font to a temporary
 * file, and load it as a Typeface. The other methods forward calls to menus, coordinator insets,
 * swipe dismissal, app set ID tasks and a provider graph built by buildComponent.
 */
package app.compat;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogHolder;

import com.google.android.gms.common.api.internal.ApiConnection;
import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import api.StatusException;
import appset.GMSCoreAppSetIdClient;
import async.HandlerFactory;
import boundary.BoundaryCasts;
import callback.FormResultListener;
import connection.ConnectionListener;
import contentinfo.ContentInfoSource;
import coordinator.ChildLayoutParams;
import core.CancelListener;
import core.FontEntry;
import factory.TaggedFactory;
import fontres.FontFamilyEntry;
import fontres.FontFileEntry;
import inject.InstanceProvider;
import inputcontent.FrameworkContentInfo;
import menu.MenuCallback;
import menu.MenuModel;
import provider.QueryWrapper;
import support.AppHolder;
import support.ApplicationSource;
import support.CachingProvider;
import support.CombinedProvider;
import support.ConsentComponent;
import support.FileUtils;
import support.FormResult;
import support.LinkedProvider;
import support.PairedProvider;
import support.ProviderAdapter;
import support.Providers;
import support.RootProvider;
import support.ValueProvider;
import typefacecompat.FontStyleSource;
import typefacecompat.TypefaceHelper;
import viewcompat.InsetsBuilderApi29;
import viewcompat.InsetsBuilderApi30;
import viewcompat.InsetsBuilderBase;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCommand;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsWrapper;
import webkit.WebViewFactoryAdapter;
import widget.MenuItemListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public class CompatWrapper
        implements MenuCallback,
        MenuItemListener,
        InsetsListener,
        FontStyleSource,
        CancelListener,
        ViewCommand,
        QueryWrapper,
        WebViewFactoryAdapter,
        ConnectionListener,
        Continuation,
        FormResultListener,
        ValueProvider,
        ContentInfoSource {
    /**
     * Only the tag-only constructor and toString read this; tag 8 marks the content-info wrapper
     * whose toString prints its target.
     */
    public final int tag;
    /**
     * Each method casts this to its own expected type, so calling a method whose cast does not fit
     * throws ClassCastException. While it is null, most methods throw NullPointerException; close
     * and query return quietly, and buildComponent throws IllegalStateException.
     */
    public Object target;

    /**
     * Leaves target null, so it must be assigned before any forwarding method runs.
     */
    public CompatWrapper() {
        this.tag = 22;
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Slides a dismissable view fully off-screen by its own width and makes it transparent. With
     * direction 0 in RTL or direction 1 in LTR it moves left; every other case moves right. For
     * example, a 300px view with direction 0 in LTR is offset by +300.
     */
    @Override
    public final boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = ((SwipeDismissBehavior) this.target).swipeDirection;
        ViewHelper.offsetLeftAndRight(view, (swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Releases the client acquired by the Context/Uri constructor and ignores a null client, which
     * that acquire returns when no provider matches the URI.
     */
    @Override
    public final void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Asks the factory in target for a new provider and turns the returned InvocationHandler into
     * a WebViewProviderBoundaryInterface proxy through BoundaryCasts.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        InvocationHandler createdWebView = ((WebViewProviderFactoryBoundaryInterface) this.target)
                .createWebView(webView);
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, createdWebView);
    }

    /**
     * Uses the fixed selection "query = ?", so the first selectionArgs entry binds that
     * placeholder. A missing client returns null, and so does a RemoteException, which is also
     * logged.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * The menu view's click listener is cast to CompatWrapper, so it must be one whose target is a
     * Toolbar. The result is whatever the toolbar's menu host reports, and false when no listener
     * is set.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        MenuItemListener listener = ((ActionMenuView) this.target).onMenuItemClickListener;
        if (listener != null) {
            CompatWrapper compatWrapper = (CompatWrapper) listener;
            if (((Toolbar) compatWrapper.target).menuHost.onMenuItemClick()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void dismiss() {
        ((DialogHolder) this.target).dismiss();
    }

    /**
     * Stores the result in the shared AtomicReference, so every holder of that reference sees the
     * latest value; a later call overwrites an earlier one.
     */
    @Override
    public final void setResultHolder(FormResult formResult) {
        ((AtomicReference) this.target).set(formResult);
    }

    /**
     * Same proxy conversion as createWebView, applied to the factory's statics handler.
     */
    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * getWeight and isItalic read the candidate argument, not target, so findBestInfo can use a
     * wrapper with any target as its style source.
     */
    @Override
    public final int getWeight(Object font) {
        return ((FontEntry) font).weight;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontEntry) font).italic;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((ApiConnection) this.target).onConnectionSuspended(cause);
    }

    /**
     * Menu changes are dropped when the menu view has no builder callback.
     */
    @Override
    public final void onMenuChanged(MenuModel menu) {
        MenuCallback callback = ((ActionMenuView) this.target).menuBuilderCallback;
        if (callback != null) {
            callback.onMenuChanged(menu);
        }
    }

    /**
     * Acts only when insets differ from the last ones stored on the layout, so repeated identical
     * dispatches cause no extra layout pass. A positive top inset turns on status-bar background
     * drawing and keeps the view drawing. With no top inset and no background, drawing is switched
     * off.
     */
    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            boolean hasTopInset = insets.getInsetTop() > 0;
            coordinatorLayout.drawStatusBarBackground = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            // The child scan runs only while the insets are unconsumed and ends early at a child
            // that fits system windows, has a behavior and sees the insets consumed.
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    if (childAt.getFitsSystemWindows()
                            && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout is requested after any change in insets, whether or not the child scan
            // ended early.
            coordinatorLayout.requestLayout();
        }
        // The insets are returned as received, whatever the branch above did.
        return insets;
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * The bundle is ignored; the call only reports the connection as connected.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        ((ApiConnection) this.target).onConnected();
    }

    /**
     * Picks the family entry closest to style, loads it from resources through TypefaceHelper,
     * caches it under a resource key, and records the family in target's map keyed by the
     * Typeface's native handle. Target must be the ConcurrentHashMap made by tag 6. If the family
     * has no entries, findBestInfo returns null and so does this method.
     */
    public Typeface createFromFontFamily(
            Context context, FontFamilyEntry family, Resources resources, int style) {
        // The new wrapper serves only as a FontStyleSource that casts each entry to FontEntry to
        // read its weight and italic flag.
        FontFileEntry entry =
                (FontFileEntry)
                        findBestInfo(
                                family.entries,
                                style,
                                new CompatWrapper(6, this));
        if (entry == null) {
            return null;
        }
        int resourceId = entry.resourceId;
        String fileName = entry.fileName;
        Typeface typeface = TypefaceHelper.impl.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            // A typeface is cached only when it loaded; the key passes 0 as its fourth argument.
            TypefaceHelper.cache.put(TypefaceHelper.createResourceKey(resources, resourceId, fileName, 0, style), typeface);
        }
        // Remember the family under the typeface's native handle
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                // Reads the native_instance field by reflection. If the field is missing or
                // inaccessible, the error is logged and the handle stays 0. The typeface is still
                // returned but the family is not recorded.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException | NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // A handle of 0 means none was read, so nothing is put in the map.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    /**
     * Returns null for an empty array. Otherwise it opens the best match's URI through the content
     * resolver and loads it through a temporary file. An IOException returns null, and the finally
     * block passes the stream to closeQuietly whether or not opening succeeded.
     */
    public Typeface createFromFontInfos(Context context, FontEntry[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        InputStream inputStream = null;
        FontEntry font = findBestFontInfo(style, fonts);
        try {
            inputStream =
                    context.getContentResolver().openInputStream(font.uri);
            return createFromInputStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            FileUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Typeface.createFromFile needs a path, so the stream is first copied to a temporary file. The
     * file is deleted in the finally block on every outcome. A missing temp file, a failed copy or
     * a RuntimeException from loading each return null.
     */
    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        File tempFile = FileUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!FileUtils.copyToFile(tempFile, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Same temporary-file route as createFromInputStream, but the raw resource is copied instead
     * of a stream.
     */
    public Typeface createFromResources(
            Context context, Resources resources, int resourceId, String fileName, int style) {
        File tempFile = FileUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!FileUtils.copyResourceToFile(tempFile, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Successful or cancelled tasks pass through unchanged. For a StatusException, codes 43001,
     * 43002, 43003 and 17 retry by returning a fresh getAppSetIdInfo task, while 43000 and 15
     * replace the task with a failed one carrying a readable message. Any other code, and any
     * exception that is not a StatusException, returns the original failed task.
     */
    @Override
    public final Object then(Task task) {
        GMSCoreAppSetIdClient appSetIdClient = (GMSCoreAppSetIdClient) this.target;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof StatusException) {
                int statusCode = ((StatusException) exception).status.code;
                if (statusCode == 43001
                        || statusCode == 43002
                        || statusCode == 43003
                        || statusCode == 17) {
                    return appSetIdClient.client.getAppSetIdInfo();
                }
                if (statusCode == 43000) {
                    task =
                            Tasks.forException(
                                    new Exception(
                                            "Failed to get app set ID due to an internal error. Please"
                                                    + " try again later."));
                } else {
                    if (statusCode != 15) {
                        return task;
                    }
                    task =
                            Tasks.forException(
                                    new Exception(
                                            "The operation to get app set ID timed out. Please try again"
                                                    + " later."));
                }
            }
        }
        return task;
    }

    /**
     * Only tag 8 formats its target; every other tag uses Object's default string.
     */
    @Override
    public final String toString() {
        switch (this.tag) {
            case 8:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Returns null when fonts is empty, because findBestInfo then has no candidate.
     */
    public FontEntry findBestFontInfo(int style, FontEntry[] fonts) {
        return (FontEntry) findBestInfo(fonts, style, new CompatWrapper(5, this));
    }

    /**
     * Linear scan for the candidate that best matches style. The 1 bit asks for bold (weight 700,
     * else 400) and the 2 bit asks for italic. Only a strictly lower score replaces the best, so
     * ties keep the earlier candidate. Example: for style 3, a 600 italic face scores 200 and a
     * 700 upright face scores 1, so the upright bold wins. An empty array returns null.
     */
    public static Object findBestInfo(
            Object[] candidates, int style, FontStyleSource styleSource) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // Doubled weight distance, plus one when the italic flag differs
            int score = Math.abs(styleSource.getWeight(candidate) - targetWeight) * 2
                    + (styleSource.isItalic(candidate) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Reads four bytes in the buffer's order and advances the position by four. The mask keeps 32
     * bits, so 0xFFFFFFFF reads as 4294967295 rather than -1.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    /**
     * Moves the position without reading, through Buffer.position(int). Buffer throws
     * IllegalArgumentException if the new position is negative or past the limit.
     */
    public final void skipBytes(int count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
    }

    /**
     * Wires the component's provider graph from the Application in target and throws
     * IllegalStateException when none is set. Order matters: appInstance and appStore must exist
     * before the providers that take them, and the seven arguments of root must exist before root,
     * which in turn feeds result.
     */
    public final ConsentComponent buildComponent() {
        Application application = (Application) this.target;
        if (application == null) {
            throw new IllegalStateException(String.valueOf(Application.class.getCanonicalName()).concat(" must be set"));
        }
        ConsentComponent component = new ConsentComponent(0);
        component.self = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceProvider appInstance = new InstanceProvider(application);
        component.appInstance = appInstance;
        component.appStore = Providers.cached(new ProviderAdapter(appInstance, 0));
        component.shared = Providers.cached(FileUtils.sharedFactory);
        // Wraps the component itself so it can be passed to ProviderAdapter; selfScoped is the
        // cached form of this wrapper.
        CompatWrapper selfProvider = new CompatWrapper(22, component);
        component.selfProvider = selfProvider;
        component.selfScoped = Providers.cached(new ProviderAdapter(selfProvider));
        // These casts rely on Providers.cached returning a CachingProvider.
        CachingProvider appStore = (CachingProvider) component.appStore;
        component.paired = Providers.cached(new PairedProvider(appInstance, appStore));
        CachingProvider factory = Providers.cached(new TaggedFactory(25, null));
        component.factory = factory;
        LinkedProvider linked = new LinkedProvider(appInstance, appStore);
        component.linked = linked;
        CombinedProvider combined = new CombinedProvider(factory, linked, appStore);
        component.combined = combined;
        CachingProvider shared = (CachingProvider) component.shared;
        CachingProvider selfScoped = (CachingProvider) component.selfScoped;
        CachingProvider paired = (CachingProvider) component.paired;
        RootProvider root = new RootProvider(
                appInstance, shared, appStore, selfScoped, paired, combined, factory);
        component.root = root;
        component.result = Providers.cached(new h40(appStore, root, selfScoped, 21));
        return component;
    }

    /**
     * Fetches the Application from the source in target at call time and wraps it in a new
     * AppHolder on every call.
     */
    @Override
    public final Object createAppProvider() {
        Application application = (Application) ((ApplicationSource) this.target).get();
        return new AppHolder(application);
    }

    /**
     * Builds target from the tag alone: 6 gives the ConcurrentHashMap that createFromFontFamily
     * needs, 9 an insets builder, 15 an ArrayList, 16 a HashMap, 19 a main-looper Handler, and any
     * other tag an ArrayDeque.
     */
    public CompatWrapper(final int tag) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        this.tag = tag;
        if (tag == 6) {
            this.target = new ConcurrentHashMap();
            return;
        }
        if (tag == 9) {
            // The insets builder is chosen by API level: 30 and up, then 29, then the base
            // builder.
            int sdkInt = Build.VERSION.SDK_INT;
            this.target =
                    sdkInt >= Build.VERSION_CODES.R ? new InsetsBuilderApi30() : sdkInt >= Build.VERSION_CODES.Q ? new InsetsBuilderApi29() : new InsetsBuilderBase();
            return;
        }
        if (tag != 19) {
            if (tag != 15) {
                if (tag != 16) {
                    this.target = new ArrayDeque();
                    return;
                } else {
                    this.target = new HashMap();
                    return;
                }
            }
            this.target = new ArrayList();
            return;
        }
        // Asynchronous handler on the main looper
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // From API 28 an async handler is created directly. Below that, the three-argument
        // constructor is called by reflection with async set to true. If it cannot be reached, a
        // plain handler on the same looper is used, and an exception thrown inside the constructor
        // is rethrown without its wrapper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            handler = HandlerFactory.createAsync(mainLooper);
        } else {
            try {
                handler = (Handler) Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        this.target = handler;
    }

    /**
     * Stores target as given, and the tag builds nothing here, so the caller must pass an object
     * that fits the methods it will call.
     */
    public CompatWrapper(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Acquires an unstable client for the provider behind uri; target is null when none matches.
     * close releases the client.
     */
    public CompatWrapper(Context context, Uri uri) {
        this.tag = 7;
        this.target =
                context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Uses the framework-backed content info from API 25 (N_MR1) and the legacy one below that.
     */
    public CompatWrapper(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.tag = 10;
        this.target =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                        ? new FrameworkContentInfo(uri, clipDescription, linkUri)
                        : new androidx.activity.result.LegacyContentInfo(uri, clipDescription, linkUri);
    }

    /**
     * getClass() throws NullPointerException on null, so this constructor never stores a null
     * content info.
     */
    public CompatWrapper(ContentInfo contentInfo) {
        this.tag = 8;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Converts the handler into a message-port proxy through BoundaryCasts.
     */
    public CompatWrapper(InvocationHandler invocationHandler) {
        this.tag = 17;
        this.target =
                BoundaryCasts.castTo(WebMessagePortBoundaryInterface.class, invocationHandler);
    }

    /**
     * Sets big-endian order on the caller's own buffer, so every holder of that buffer sees the
     * change, and readUnsignedInt decodes in that order.
     */
    public CompatWrapper(ByteBuffer byteBuffer) {
        this.tag = 12;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
