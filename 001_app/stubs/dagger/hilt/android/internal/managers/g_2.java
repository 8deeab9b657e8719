/*
 * Stand-in for the obfuscated name `dagger.hilt.android.internal.managers.g_2`, an R8 merge of Hilt's
 * component managers under which the recovered code holds the application's manager (built from a component
 * supplier: ApplicationComponentManager) and a fragment's (built from the fragment: FragmentComponentManager),
 * and calls FragmentComponentManager.findActivity (`b`). It builds the real manager and `d` hands on to its
 * generatedComponent().
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;

public final class g_2 implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<?> manager;

    public g_2(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    public g_2(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public Object d() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
