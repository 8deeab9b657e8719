/*
 * Stand-in for the obfuscated name `androidx.databinding.s_2` under which the written-out bindings call
 * databinding-ktx's ViewDataBindingKtx.updateStateFlowRegistration: the member hands on to it.
 */
package androidx.databinding;

import kotlinx.coroutines.flow.Flow;

public final class s_2 {
    private s_2() {
    }

    public static boolean a(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
