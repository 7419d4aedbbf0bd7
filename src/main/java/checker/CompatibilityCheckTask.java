/*
 * Reports the outcome of the wireless charging check to the user, and guards against an activity
 * that went away before the check finished.
 */
package checker;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Build;

import com.quaronex.wirelesschargingchecker.MainActivity;

import java.util.HashSet;

// Kind 0 (the only kind used): closes the progress dialog and shows whether Build.MODEL is in the set.
public final class CompatibilityCheckTask implements Runnable {
    public final MainActivity activity;
    public final ProgressDialog dialog;
    public final HashSet set;
    public final int kind;

    public CompatibilityCheckTask(MainActivity activity, ProgressDialog dialog, HashSet set, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.set = set;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A dialog cannot be shown on a finishing or destroyed activity, so in that case the
        // result is dropped and the progress dialog is left as it is.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        String model = Build.MODEL;
        // The match is exact and case-sensitive, because the set compares with equals: a model
        // listed as "ab-1" does not match a device reporting "AB-1".
        String message = this.set.contains(model)
                ? "Your device (" + model + ") supports wireless charging."
                : "Your device (" + model + ") is not in the supported list.";
        // A null listener means that OK only dismisses the result dialog.
        new AlertDialog.Builder(this.activity).setTitle("Result").setMessage(message)
                .setPositiveButton("OK", null).show();
    }
}
