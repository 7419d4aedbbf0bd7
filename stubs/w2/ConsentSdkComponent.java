// Stand-in for the consent SDK's component (not served): one per process (its application), providers as fields.
package w2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class ConsentSdkComponent {
    private static ConsentSdkComponent instance;
    public final Application application;
    public final Provider appProvider, executorProvider, dataProvider, formLoaderProvider, configProvider,
            settingsProvider, consentInformationProvider;

    private ConsentSdkComponent(Application app) {
        application = app;
        SharedPreferences prefs = app.getSharedPreferences("consent_sdk", 0);
        ConsentFormLoader loader = new ConsentFormLoader(() -> new FormBuilder(this));
        ConsentInformation info = new ConsentInformation(new ConsentInfoUpdater(prefs, loader));
        Executor main = MainThread.handler::post;
        appProvider = () -> app;
        executorProvider = () -> main;
        dataProvider = () -> prefs;
        formLoaderProvider = () -> loader;
        // the form's title: the app's label
        configProvider = () -> app.getApplicationInfo().loadLabel(app.getPackageManager());
        settingsProvider = dataProvider;
        consentInformationProvider = () -> info;
    }

    public static synchronized ConsentSdkComponent get(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.application != app) {
            instance = new ConsentSdkComponent(app);
        }
        return instance;
    }
}
