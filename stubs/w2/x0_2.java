// Stand-in for the consent SDK's info requester (not served): where consent is stored, the form loader, the background executor.
package w2;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class x0_2 {
    public static final String KEY = "consent_obtained";
    public final SharedPreferences a;
    public final l_2 b;
    public final Executor c = Executors.newSingleThreadExecutor();

    public x0_2(SharedPreferences a, l_2 b) {
        this.a = a;
        this.b = b;
    }

    // 3 (obtained) once consent is stored, else 2 (required).
    public final int consentStatus() {
        return a.getBoolean(KEY, false) ? 3 : 2;
    }
}
