package mc;

import app.di.SingletonCImpl;
import app.di.SwitchingProvider;

/**
 * R8's outline of the singleton component's provider fields: Dagger's caching provider (DoubleCheck, jb.a_2) over
 * a SwitchingProvider of the component with the given id.
 */
public final class f_2 {
    private f_2() {
    }

    public static lb.a_2 l(SingletonCImpl singletonCImpl, int id) {
        return jb.a_2.a(new SwitchingProvider(singletonCImpl, id));
    }
}
