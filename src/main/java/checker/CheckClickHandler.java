/*
 * Holds the main activity for the Check button's task, which runs on the UI thread.
 */
package checker;

import com.quaronex.wirelesschargingchecker.MainActivity;

public final class CheckClickHandler {
    public final MainActivity activity;

    public CheckClickHandler(MainActivity activity) {
        this.activity = activity;
    }
}
