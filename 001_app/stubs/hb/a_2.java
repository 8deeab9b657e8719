/*
 * Stand-in for the obfuscated name `hb.a_2`, Hilt's ApplicationContextModule, which the written-out
 * singleton component holds. The library class is final, so this holds the real module (built from the
 * application context); `b` is the module's context as ApplicationContextModule_ProvideContextFactory gives it.
 */
package hb;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class a_2 {
    public final ApplicationContextModule module;
    public final Context b;

    public a_2(Context applicationContext) {
        this.module = new ApplicationContextModule(applicationContext);
        this.b = ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
