// Stand-in for the consent SDK's form factory (not served): a new form titled by config, recording into settings.
package w2;

import android.content.SharedPreferences;

public final class s_2 implements p0_2 {
    public final p0_2 c;
    public final p0_2 d;

    public s_2(p0_2 app, p0_2 loader, p0_2 c, p0_2 d, p0_2 manager, p0_2 executor) {
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object zza() {
        return new ConsentForm((CharSequence) c.zza(), (SharedPreferences) d.zza());
    }
}
