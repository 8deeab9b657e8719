/*
 * Stand-in for the D8 synthetic `androidx.activity.ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0`,
 * under which the recovered code keeps a cast of an element of a list that is always empty (R8 typed its
 * elements as a class with no instances): like the synthetic, `m` throws ClassCastException for any
 * element that is not null.
 */
package androidx.activity;

public final class ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0 {
    private ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0() {
    }

    public static void m(Object value) {
        if (value != null) throw new ClassCastException();
    }
}
