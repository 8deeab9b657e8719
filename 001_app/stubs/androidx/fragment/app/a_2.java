/*
 * Stand-in for the obfuscated name `androidx.fragment.app.a_2`, under which the recovered code builds a
 * BackStackRecord (a FragmentTransaction) with `new a_2(fragmentManager)`. BackStackRecord is final in
 * fragment 1.8, so the stand-in holds the transaction that `beginTransaction()` makes (a BackStackRecord) and
 * each member hands on to it: `f(id, fragment, tag, 1)` is `add` (op 1 = OP_ADD, the only op the code passes),
 * `c(name)` `addToBackStack`, `e(allowStateLoss)` `commit`/`commitAllowingStateLoss`; the field `p` is the
 * record's mReorderingAllowed as R8 inlined it, handed on by `e` through `setReorderingAllowed`.
 */
package androidx.fragment.app;

public final class a_2 {
    public final FragmentTransaction transaction;
    public boolean p;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public a_2 f(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.setReorderingAllowed(p).commitAllowingStateLoss()
                : transaction.setReorderingAllowed(p).commit();
    }
}
