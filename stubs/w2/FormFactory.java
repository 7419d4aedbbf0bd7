// Stand-in for the consent SDK's form factory (not served): a new form titled by config, recording into settings.
package w2;

import android.content.SharedPreferences;

public final class FormFactory implements Provider {
    public final Provider configProvider;
    public final Provider settingsProvider;

    public FormFactory(Provider app, Provider loader, Provider configProvider, Provider settingsProvider, Provider manager, Provider executor) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new ConsentForm((CharSequence) configProvider.get(), (SharedPreferences) settingsProvider.get());
    }
}
