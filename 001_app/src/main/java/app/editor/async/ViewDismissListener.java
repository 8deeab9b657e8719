/*
 * When the given DynamicAnimation ends, whether it finished or was cancelled, this listener
 * removes itself from the animation and sets the view to GONE, so it runs once per registration.
 */
package app.editor.async;

import android.view.View;

import java.util.ArrayList;

import androidx.dynamicanimation.animation.DynamicAnimation;

import motion.FinishListener;

public final class ViewDismissListener implements FinishListener {
     public final View view;
     public final DynamicAnimation owner;

    public ViewDismissListener(DynamicAnimation owner, View view) {
        this.owner = owner;
        this.view = view;
    }


    @Override
    public final void onFinish(boolean canceled) {
        owner.removeEndListener(this);

        view.setVisibility(View.GONE);
    }
}
