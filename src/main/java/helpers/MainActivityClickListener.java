/*
 * One click listener class serves both buttons of the main screen and chooses its action by kind.
 */
package helpers;

import android.app.AlertDialog;
import android.view.View;

import app.compat2.TaskRunnable;
import checker.CheckClickHandler;
import com.quaronex.wirelesschargingchecker.MainActivity;

// Kind 0 is the Check button, kind 1 the Info button.
public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the check task (TaskRunnable case 16) through runOnUiThread, which runs it
        // at once when the caller is already on the UI thread; every other kind shows the Info
        // dialog.
        if (this.kind == 0) {
            this.activity.runOnUiThread(new TaskRunnable(new CheckClickHandler(this.activity), 16, null));
            return;
        }
        // The OK button closes the dialog (AlertDialog buttons dismiss it by default).
        new AlertDialog.Builder(this.activity).setTitle("Info")
                .setMessage("This app checks whether your phone model supports wireless charging.")
                .setPositiveButton("OK", null).show();
    }
}
