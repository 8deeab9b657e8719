package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.editor.async.BaseHiltActivity;

/**
 * The Hilt activity base's context listener, one class for all its variants: once the activity
 * has a context it injects the activity's fields. The kind (variant + 1) only tells the variants
 * apart; every kind injects the same way.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ContextAvailableListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((BaseHiltActivity) this.owner).injectActivity();
    }
}
