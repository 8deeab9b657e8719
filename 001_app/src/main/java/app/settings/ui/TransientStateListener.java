/*
 * Handles animations on setting rows. Kind 0 acts at animation end, clearing the row background
 * and its transient state. Other kinds mark the row transient at animation start.
 */
package app.settings.ui;

import android.animation.Animator;

import app.ui.touch.ItemViewHolder;

public final class TransientStateListener implements Animator.AnimatorListener {
  public final int kind;
  public final SettingViewHolder holder;

  public TransientStateListener(SettingViewHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {}

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch(kind) {
      case 0:
        ItemViewHolder viewHolder = this.holder;
        viewHolder.itemView.setBackground(null);
        // View counts transient-state calls, so this false has to pair with a true set when the
        // animation started; otherwise RecyclerView keeps treating the view as not recyclable.
        viewHolder.itemView.setHasTransientState(false);
        return;
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {}

  @Override
  public final void onAnimationStart(Animator animator) {
    switch(kind) {
      case 0:
        break;
      default:
      holder.itemView.setHasTransientState(true);
    }
  }
}
