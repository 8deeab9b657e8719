/*
 * Stand-in for the obfuscated name `androidx.activity.o_2`, under which app.settings.BackPressCallback extends
 * androidx's OnBackPressedCallback: handleOnBackPressed calls `a()`, the name the subclass overrides. The field `a`
 * is the inlined isEnabled (it is read before and written back after `a()`), and `c` the inlined
 * enabledChangedCallback, which the real setEnabled already calls (so it stays null here).
 */
package androidx.activity;

public abstract class o_2 extends OnBackPressedCallback {
    public boolean a;
    public kotlin.jvm.functions.Function0 c;

    public o_2(boolean enabled) {
        super(enabled);
        a = enabled;
    }

    @Override
    public final void handleOnBackPressed() {
        a = isEnabled();
        a();
        setEnabled(a);
    }

    public abstract void a();
}
