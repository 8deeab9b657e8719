package app.editor.async;

import android.view.View;

import java.util.ArrayList;

import motion.AnimationController;
import motion.FinishListener;

public final class ViewDismissListener implements FinishListener {
     public final View view;
     public final AnimationController owner;

    public ViewDismissListener(AnimationController owner, View view) {
        this.owner = owner;
        this.view = view;
    }


    @Override
    public final void onFinish(boolean canceled) {
        ArrayList arrayList = owner.finishListeners;
        int indexOf = arrayList.indexOf(this);
        // The slot is set to null instead of being removed, so the indices of the other listeners
        // stay unchanged.
        if (indexOf >= 0) arrayList.set(indexOf, null);

        // 8 is View.GONE, which hides the view and frees its layout space, whether or not the
        // animation was canceled.
        view.setVisibility(8);
    }
}
