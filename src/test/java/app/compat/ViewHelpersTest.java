/*
 * Drives CompatWrapper and related helpers against Robolectric views: content-info accessors,
 * swipe dismissal, menu callback forwarding, opening an overflow popup, CoordinatorLayout insets
 * handling, dialog and fragment steps, toolbar hide animation cleanup, rating-bar measuring and
 * text direction. Most tests wrap one widget with tag 0 and then assert on that widget's fields.
 * seen collects what callbacks report; JUnit gives each test a fresh instance, but within one
 * test, such as toolbarHide, later expectations include what earlier calls added.
 */
package app.compat;

import static org.junit.Assert.*;

import android.animation.*;
import android.app.*;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.graphics.Insets;
import android.net.Uri;
import android.text.*;
import android.util.AttributeSet;
import android.view.*;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.*;
import app.compat2.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import inputcontent.FrameworkContentInfo;
import java.util.*;
import menu.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import viewcompat.WindowInsetsWrapper;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    Activity act;
    List<Object> seen = new ArrayList<>();

    @Before
    public void setUp() {
        act = Robolectric.setupActivity(Activity.class);
        // Layout direction RTL resolves on a view only when the application declares RTL support,
        // and swipe's RTL case relies on it.
        act.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
    }

    @Test
    public void contentInfo() {
        var clip = ClipData.newPlainText("l", "t");
        // Source 2 and flags 1 differ, so the list comparison can tell getSource from getFlags.
        var ci = new ContentInfo.Builder(clip, 2).setFlags(1).build();
        var w = new CompatWrapper(ci);
        assertEquals(Arrays.asList(clip, 1, 2, ci, "ContentInfoCompat{" + ci + "}"),
                Arrays.asList(w.getClip(), w.getFlags(), w.getSource(), w.getContentInfo(), w.toString()));
        // A null ContentInfo is rejected at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new CompatWrapper((ContentInfo) null));
        var uri = Uri.parse("content://a/b");
        // The three-argument form wraps a URI and description in a FrameworkContentInfo, and the
        // URI must come back as the same object.
        w = new CompatWrapper(uri, new ClipDescription("d", new String[0]), null);
        assertSame(uri, ((FrameworkContentInfo) w.target).inputContentInfo.getContentUri());
    }

    /**
     * Builds a 300 px wide view in the given layout direction, asks the behaviour to dismiss it,
     * and reports the result, the final left edge and the alpha.
     */
    String swipe(int dir, int layoutDir, boolean allow) {
        var b = new SwipeDismissBehavior();
        b.swipeDirection = dir;
        b.canDismiss = allow;
        var v = new View(act);
        v.setLayoutDirection(layoutDir);
        v.layout(0, 0, 300, 10);
        return new CompatWrapper(0, b).dismissView(v) + " " + v.getLeft() + " " + v.getAlpha();
    }

    @Test
    public void dismissView() {
        // Direction 1 under LTR and direction 0 under RTL (layout direction 1) both slide the view
        // out to the left by its full width and fade it; with canDismiss false the call returns
        // false and the view keeps its position and opacity.
        assertEquals("true -300 0.0", swipe(1, 0, true));
        assertEquals("true -300 0.0", swipe(0, 1, true));
        assertEquals("false 0 1.0", swipe(1, 0, false));
    }

    @Test
    public void menus() {
        var amv = new ActionMenuView(act);
        var w = new CompatWrapper(0, amv);
        var m = new MenuModel();
        // No menuBuilderCallback is set yet, so this call must add nothing to seen and must not
        // throw.
        w.onMenuChanged(m);
        amv.menuBuilderCallback = new MenuCallback() {
            public boolean onMenuItemSelected(MenuModel x, MenuItem i) { return false; }
            public void onMenuChanged(MenuModel x) { seen.add(x); }
        };
        w.onMenuChanged(m);
        var bar = new Toolbar(act);
        // With no click listener the selection is unhandled; with the Toolbar wrapper as listener
        // it stays false until the toolbar's menu host handles selection, giving "falsefalsetrue".
        String sel = "" + w.onMenuItemSelected(m, null);
        amv.onMenuItemClickListener = new CompatWrapper(0, bar);
        sel += w.onMenuItemSelected(m, null);
        bar.menuHost.handlesSelection = true;
        assertEquals("falsefalsetrue", sel + w.onMenuItemSelected(m, null));
        var p = new OverflowMenuPresenter();
        p.menu = m;
        m.callback = seen::add;
        act.setContentView(p.menuView = new View(act));
        OverflowMenuPopup none = new OverflowMenuPopup(null, null), pop = new OverflowMenuPopup(p.menuView, new View(act));
        p.postedOpenRunnable = () -> {};
        // A popup built on null views cannot open, yet the task still clears overflowPopup and the
        // posted open runnable.
        new TaskRunnable(p, 0, none).run();
        assertEquals("null null", p.overflowPopup + " " + p.postedOpenRunnable);
        new TaskRunnable(p, 0, pop).run();
        assertTrue(pop.isShowing());
        assertSame(pop, p.overflowPopup);
        // One m comes from the builder callback; the other two come from the menu's own callback
        // during the two open-task runs.
        assertEquals(Arrays.asList(m, m, m), seen);
    }

    WindowInsetsWrapper ins(int top, int bottom) {
        return new WindowInsetsWrapper(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, bottom)).build());
    }

    @Test
    public void coordinatorInsets() {
        var cl = new CoordinatorLayout(act);
        var w = new CompatWrapper(0, cl);
        var top = ins(50, 0);
        // A non-zero top inset returns the same wrapper object, turns the status-bar background on
        // and makes the layout draw.
        assertSame(top, w.onApplyWindowInsets(cl, top));
        assertEquals("true false", cl.drawStatusBarBackground + " " + cl.willNotDraw());
        cl.layout(0, 0, 9, 9);
        // Equal insets in a new object change nothing: lastInsets keeps the first object and no
        // layout is requested; a different top of 60 does request one.
        w.onApplyWindowInsets(cl, ins(50, 0));
        assertSame(top, cl.lastInsets);
        assertFalse(cl.isLayoutRequested());
        w.onApplyWindowInsets(cl, ins(60, 0));
        assertTrue(cl.isLayoutRequested());
        // A zero top inset turns the status-bar background off and, with no background drawable,
        // lets the view skip drawing.
        w.onApplyWindowInsets(cl, ins(0, 0));
        assertEquals("false true", cl.drawStatusBarBackground + " " + cl.willNotDraw());
        cl.setBackgroundColor(1);
        // Once a background is set, willNotDraw stays false even though the top inset is zero.
        w.onApplyWindowInsets(cl, ins(0, 5));
        assertFalse(cl.willNotDraw());
    }

    @Test
    public void fragmentSteps() {
        var d = new Dialog(act);
        d.show();
        // Tag 0 over a DialogHolder dismisses its dialog; TaskRunnable tag 4 makes each listed
        // view INVISIBLE (4), and tag 5 runs the operation's completion action.
        new CompatWrapper(0, new DialogHolder(d)).dismiss();
        var v = new View(act);
        new TaskRunnable(null, 4, new ArrayList<>(Arrays.asList(v))).run();
        new TaskRunnable(null, 5, new Operation(() -> seen.add("done"))).run();
        assertEquals("false 4 [done]", d.isShowing() + " " + v.getVisibility() + " " + seen);
    }

    /**
     * Sets up translated content and container views, a pending mode and an overlay that records
     * insets requests, runs the hide task's animator start and end the given number of times, then
     * reports the resulting state.
     */
    String hide(int kind, int times) {
        var o = new ActionBarImpl();
        o.contentAnimations = true;
        (o.contentView = new View(act)).setTranslationY(5);
        var c = o.container = new ActionBarContainer(act);
        c.setTranslationY(5);
        c.setTransitioning(true);
        c.layout(0, 0, 9, 9);
        Animator a = o.currentAnimation = ValueAnimator.ofInt(0, 1);
        a.addListener(new ToolbarHideTask(o, kind));
        o.modeCallback = seen::add;
        o.pendingMode = "mode";
        o.overlayLayout = new ActionBarOverlayLayout(act) {
            public void requestApplyInsets() { seen.add("insets"); }
        };
        for (int i = 0; i < times; i++) { a.start(); a.end(); }
        return c.getVisibility() + " " + o.contentView.getTranslationY() + " " + c.getTranslationY() + " " + c.transitioning
                + " " + o.currentAnimation + " " + c.isLayoutRequested() + " " + seen;
    }

    @Test
    public void toolbarHide() {
        // Kind 0 over two runs: container GONE (8), both translations reset, transitioning
        // cleared, animation reference dropped, layout requested; in total the pending mode
        // reaches modeCallback once and insets are requested twice.
        assertEquals("8 0.0 0.0 false null true [mode, insets, insets]", hide(0, 2));
        // seen carries over from the first call, so its unchanged content shows kind 1 adds
        // nothing; it leaves visibility, translations and transitioning untouched but still drops
        // the animation reference.
        assertEquals("0 5.0 5.0 true null true [mode, insets, insets]", hide(1, 1));
    }

    AttributeSet attrs(String d) {
        return Robolectric.buildAttributeSet().addAttribute(android.R.attr.progressDrawable, "@android:drawable/" + d).build();
    }

    @Test
    public void ratingBarAndTextDirection() {
        AttributeSet plain = attrs("progress_horizontal");
        ScaledRatingBar r = new ScaledRatingBar(act, attrs("star_on")), s = new ScaledRatingBar(act, plain);
        var rb = new RatingBar(act, plain);
        // measure(0, 0) is an unspecified spec, so each bar reports its natural width.
        for (View x : new View[] {r, s, rb}) x.measure(0, 0);
        // With star_on as drawable the width is five sample tiles; with progress_horizontal it
        // matches the platform RatingBar exactly.
        assertEquals(r.drawableHelper.sampleTile.getWidth() * 5, r.getMeasuredWidth());
        assertEquals(rb.getMeasuredWidth(), s.getMeasuredWidth());
        var tv = new TextView(act);
        tv.setTextDirection(View.TEXT_DIRECTION_RTL);
        var sb = StaticLayout.Builder.obtain("ab", 0, 2, tv.getPaint(), 99);
        var h = new TextDirectionHelperImpl();
        h.setTextDirection(sb, tv);
        // The TextView's RTL direction must reach the layout builder as the RTL heuristic;
        // horizontal scrolling is reported only after setHorizontallyScrolling(true).
        assertSame(TextDirectionHeuristics.RTL, ReflectionHelpers.getField(sb, "mTextDir"));
        assertFalse(h.canScrollHorizontally(tv));
        tv.setHorizontallyScrolling(true);
        assertTrue(h.canScrollHorizontally(tv));
    }
}
