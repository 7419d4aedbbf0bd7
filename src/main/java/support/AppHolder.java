package support;

import android.app.Application;

/**
 * Immutable holder of the Application instance.
 */
public final class AppHolder {
    public final Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}
