/*
 * End action of the release slide-off animation: it dismisses the bulletin only when the card sits
 * exactly at the target offset.
 */
package app.bulletin;

import util.Checks;

public final class SwipeEndAction implements Runnable {

    public final BulletinSwipeView container;
    public final float targetX;

    public SwipeEndAction(BulletinSwipeView container, float targetX) {
        this.container = container;
        this.targetX = targetX;
    }

    @Override
    public void run() {
        BulletinSwipeView swipeView = container;
        Checks.checkParam(swipeView, "this$0");
        // This is an exact float match; any other offset leaves the bulletin shown.
        if (swipeView.layout.getTranslationX() == targetX) {
            ((ActionBulletinWrapper) swipeView).bulletin.dismiss();
        }
    }
}
