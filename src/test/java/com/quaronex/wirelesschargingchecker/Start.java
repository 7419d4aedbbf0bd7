/*
 * Robolectric entry point that starts the app from its launcher intent and follows at most one
 * activity that first screen starts. settle advances the main looper's clock in 500 ms slices so
 * posted delays and the background results run, printing each new dialog once; dialogsSeen carries
 * across settle calls so no dialog prints twice.
 */
package com.quaronex.wirelesschargingchecker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start command: launches the app as Android does, taps -Dtaps=id,id... and prints what shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Number of shown dialogs already printed, which is also the index of the next one to print.
     */
    private int dialogsSeen;

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity activity = launch(launch);
        System.out.println("Started " + activity.getClass().getSimpleName());
        settle(3500);
        // Only the next activity started so far is followed; any further starts are left unread.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) activity = launch(next);
        settle(1000);
        System.out.println("Showing " + activity.getClass().getSimpleName() + ", buttons: " + buttons(activity.getWindow().getDecorView()));
        String taps = System.getProperty("taps", "");
        // An empty property splits to one empty entry, which is skipped below, so no taps run.
        for (String tap : taps.split(",")) {
            if (tap.isEmpty()) continue;
            View view = activity.findViewById(activity.getResources().getIdentifier(tap, "id", pkg));
            System.out.println("Tap " + tap);
            view.performClick();
            settle(3500);
        }
    }

    private Activity launch(Intent intent) throws Exception {
        // The intent must name an explicit component; its class name is loaded and must be an
        // Activity subclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Lets delays pass and the SDK stand-ins' background work reach the main looper, printing each new dialog.
    private void settle(long millis) throws InterruptedException {
        // Each pass moves the looper clock 500 ms, so 3500 takes 7 passes and 1200 takes 3,
        // covering 1500; the 20 ms real sleep lets other threads post back before idling.
        for (long done = 0; done < millis; done += 500) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            while (dialogsSeen < ShadowDialog.getShownDialogs().size()) {
                Dialog dialog = ShadowDialog.getShownDialogs().get(dialogsSeen++);
                // Only AlertDialogs give a title and message; other dialogs, or an AlertDialog
                // without a message, print the texts of their window's TextViews.
                CharSequence title = dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getTitle() : null;
                CharSequence message = dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getMessage() : null;
                System.out.println("Dialog: " + (title == null || title.length() == 0 ? "" : title + ": ") + (message == null ? texts(dialog.getWindow().getDecorView()) : message));
            }
        }
    }

    private static String buttons(View view) {
        // The walk is depth-first, so buttons list in view order, e.g. "[OK] [Cancel] ".
        if (view instanceof Button) return "[" + ((Button) view).getText() + "] ";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(buttons(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    private static String texts(View view) {
        // Buttons are TextViews, so their text appears here too.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
