package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

/**
 * Ends the fast scroller's fade-in (kind 10): the list may start another fade once this one has
 * run or been cancelled.
 */
public final class VisibilityListener extends AnimatorListenerAdapter {
    public final CustomRecyclerview recyclerView;
    public final int kind;

    public VisibilityListener(CustomRecyclerview recyclerView, int kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        recyclerView.isFadingIn = false;
    }
}
