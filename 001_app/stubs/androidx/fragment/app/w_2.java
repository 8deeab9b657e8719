/*
 * Stand-in for the obfuscated name `androidx.fragment.app.w_2`, an R8 merge of exception classes under which the
 * recovered code throws kotlin's NoWhenBranchMatchedException (`new w_2(0)`: kind 0 selects it). It extends the
 * real exception.
 */
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public final class w_2 extends NoWhenBranchMatchedException {
    public w_2(int kind) {
        super();
    }
}
