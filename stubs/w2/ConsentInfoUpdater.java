// Stand-in for the consent SDK's info requester (not served): where consent is stored, the form loader, the background executor.
package w2;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentInfoUpdater {
    public static final String KEY = "consent_obtained";
    public final SharedPreferences preferences;
    public final ConsentFormLoader formLoader;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public ConsentInfoUpdater(SharedPreferences preferences, ConsentFormLoader formLoader) {
        this.preferences = preferences;
        this.formLoader = formLoader;
    }

    // 3 (obtained) once consent is stored, else 2 (required).
    public final int consentStatus() {
        return preferences.getBoolean(KEY, false) ? 3 : 2;
    }
}
