/*
 * Stand-in for the obfuscated name `f7.d_2`, Firebase App Check's token provider as firebase-storage reads a token
 * from it (`b(forceRefresh)`). The app sets up no App Check, so no provider exists (only the type is named).
 */
package f7;

import com.google.android.gms.tasks.Task;

public abstract class d_2 implements h7.b_2 {
    public abstract Task<b_2> b(boolean forceRefresh);
}
