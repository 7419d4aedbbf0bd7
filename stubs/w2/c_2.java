// Stand-in for the consent SDK's component (not served): one per process (its application), providers as fields.
package w2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class c_2 {
    private static c_2 instance;
    public final Application a;
    public final p0_2 b, c, d, f, h, i, l;

    private c_2(Application app) {
        a = app;
        SharedPreferences prefs = app.getSharedPreferences("consent_sdk", 0);
        l_2 loader = new l_2(() -> new d_2(this));
        t0_2 info = new t0_2(new x0_2(prefs, loader));
        Executor main = z_2.a::post;
        b = () -> app;
        c = () -> main;
        d = () -> prefs;
        f = () -> loader;
        // the form's title: the app's label
        h = () -> app.getApplicationInfo().loadLabel(app.getPackageManager());
        i = d;
        l = () -> info;
    }

    public static synchronized c_2 c(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.a != app) {
            instance = new c_2(app);
        }
        return instance;
    }
}
