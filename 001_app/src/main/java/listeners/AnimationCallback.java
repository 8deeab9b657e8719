package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.bulletin.DeferredAction;

import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

/**
 * Ends the fast scroller's fade-out (kind 9, from DeferredAction): the faded scroller is marked
 * hidden so it takes no touches until it shows again.
 */
public final class AnimationCallback extends AnimatorListenerAdapter {
    public final DeferredAction action;
    public final int kind;

    public AnimationCallback(DeferredAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CustomRecyclerview list = (CustomRecyclerview) action.target;
        if (list.fastScroll != null) {
            list.fastScroll.setIsVisible(false);
        }
    }
}
