/*
 * Stand-in for the invented name `compat.CompatActivity`, under which the recovered code extends appcompat's
 * AppCompatActivity. It is one: the real getDefaultViewModelProviderFactory calls `f`, the obfuscated name the
 * Hilt activity base overrides, whose default hands on to the real member. `m` is ComponentActivity's
 * addOnContextAvailableListener.
 */
package compat;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class CompatActivity extends AppCompatActivity {
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f();
    }

    public ViewModelProvider.Factory f() {
        return super.getDefaultViewModelProviderFactory();
    }

    public final void m(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
