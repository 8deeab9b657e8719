/*
 * One-shot layout listener that starts a bulletin's entry spring once its card has been laid out,
 * placing the card just past its edge and springing it back to rest.
 */
package app.bulletin;

import android.view.View;

import androidx.dynamicanimation.animation.SpringAnimation;



import util.Checks;

public final class ShowOnLayoutListener implements View.OnLayoutChangeListener {
    public final Bulletin bulletin;

    public ShowOnLayoutListener(Bulletin bulletin) {
        this.bulletin = bulletin;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
    int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Bulletin bulletin = this.bulletin;
        // The listener removes itself first, so later layout passes never replay the entry.
        bulletin.layout.removeOnLayoutChangeListener(this);
        // A bulletin dismissed before its first layout skips the entry entirely.
        if (bulletin.shown) {
            BulletinView bulletinView = bulletin.layout;
            bulletinView.notifyHidden();
            if (bulletin.animator == null) {
                bulletin.animator = new BulletinTransition();
            }

            BulletinView view2 = bulletinView;
            view2.invalidate();
            if (bulletin.animator != null) {

                BulletinHideRunnable start = new BulletinHideRunnable(bulletin, 3);
                Checks.checkParam(view2, "layout");
                // The start offset is the measured height plus the margin: a 150 px card with a 48
                // px margin starts 198 px off its edge and springs to 0 with the same damping and
                // stiffness as dismiss.
                view2.setInOutOffset((float) view2.getMeasuredHeight() + view2.getMargin());
                SpringAnimation show = new SpringAnimation(view2, BulletinView.TRANSLATION_Y_PROPERTY, 0.0f);

                show.getSpring().setDampingRatio(0.8f);
                show.getSpring().setStiffness(400.0f);
                show.addEndListener(new LayoutDismissCallback(view2,start));
                show.start();
            }
        }
    }
}
