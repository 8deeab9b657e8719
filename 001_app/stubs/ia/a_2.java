/*
 * Stand-in for the obfuscated name `ia.a_2`, under which the written-out Hilt code calls
 * ApplicationContextModule_ProvideApplicationFactory: `a` hands on to provideApplication.
 */
package ia;

import android.app.Application;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class a_2 {
    private a_2() {
    }

    public static Application a(hb.a_2 applicationContextModule) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule.module);
    }
}
