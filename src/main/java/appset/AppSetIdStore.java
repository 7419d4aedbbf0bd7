/*
 * Supplies app set ID info through a task, and records in shared preferences when the ID was last
 * used. The work behind getAppSetIdInfo runs in TaskRunnable, with this store as its target.
 */
package appset;

import android.content.Context;
import android.util.Log;

import app.compat2.TaskRunnable;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    // Reads or creates the ID inline (TaskRunnable case 12), so the task is complete on return.
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        TaskCompletionSource<AppSetIdInfo> completion = new TaskCompletionSource<>();
        new TaskRunnable(completion, 12, this).run();
        return completion.getTask();
    }

    /**
     * Writes the current time synchronously with commit; a failed write is logged with the package
     * name and then thrown as AppSetStorageException, which callers must handle.
     */
    public static void touchLastUsedTime(Context context) throws AppSetStorageException {
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                .putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App " + context.getPackageName());
            throw new AppSetStorageException("Failed to store the app set ID last used time.");
        }
    }
}
