/*
 * Coroutine body for BackupFragment built on the i_2 and p_2 types. invoke makes a fresh instance
 * holding the given d0_2 scope and runs invokeSuspend on it. invokeSuspend passes LoadTablesTask
 * and then LoadBackupsTask to d_2.x in that same scope and returns j_2.a.
 */
package app.settings;

import hc.d0_2;
import mb.j_2;
import app.subscription.g_2;
import pb.e_2;
import qb.a_2;
import rb.i_2;
import yb.p_2;

public final class ScopeLauncher extends i_2 implements p_2 {

    public final BackupFragment owner;
    /**
     * Only create sets this field, and invokeSuspend reads it. An instance made directly by the
     * constructor therefore has a null scope.
     */
    public Object scope;

    public ScopeLauncher(BackupFragment owner, e_2 suspension) {
        super(2, suspension);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        g_2.G(result);
        d0_2 scope = (d0_2) this.scope;
        com.bumptech.glide.d_2.x(scope, null, 0, new LoadTablesTask(this.owner, null), 3);
        com.bumptech.glide.d_2.x(scope, null, 0, new LoadBackupsTask(this.owner, null), 3);

        return j_2.a;
    }


    @Override
    public final e_2 create(Object object, e_2 continuation) {

        // A new instance is created on each call, so a scope stored for one call never replaces
        // another's.
        ScopeLauncher scopeLauncher = new ScopeLauncher(this.owner, continuation);
        scopeLauncher.scope = object;
        return scopeLauncher;
    }


    @Override
    public final Object invoke(Object v, Object w) {
        final ScopeLauncher launcher = (ScopeLauncher) this.create((d0_2) v, (e_2) w);
        j_2 unit = j_2.a;
        // The value returned by invokeSuspend is discarded, and j_2.a is returned instead.
        launcher.invokeSuspend(unit);
        return unit;
    }
}
