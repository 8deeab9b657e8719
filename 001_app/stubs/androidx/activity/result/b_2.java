/*
 * Stand-in for the obfuscated name `androidx.activity.result.b_2`, under which the recovered code implements
 * activity's ActivityResultCallback: the real callback `onActivityResult` calls the obfuscated `a`.
 */
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
