/*
 * Runnable a Bulletin uses in two modes. Mode 1 finishes hiding: it notifies the layout, removes
 * the swipe view from the container and unbinds the layout. Any other mode calls
 * Bulletin.updateTimer with true.
 */
package app.bulletin;

import androidx.activity.ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0;

import java.util.Iterator;

public final class BulletinHideRunnable implements Runnable {
    public final int mode;
    public final Bulletin bulletin;

    public BulletinHideRunnable(Bulletin bulletin, int mode) {
        this.mode = mode;
        this.bulletin = bulletin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Bulletin bulletin = this.bulletin;
        switch (mode) {
            case 1:
                a9.c_2.J(bulletin, "this$0");
                BulletinView layout = bulletin.layout;
                layout.getClass();
                // notifyShown runs while the swipe view is still attached and layout.bulletin
                // still points to this bulletin. Only afterwards is the link cleared, leaving the
                // layout unbound.
                layout.notifyShown();
                ActionBulletinWrapper swipeView = bulletin.swipeView;
                bulletin.container.removeView(swipeView);
                layout.bulletin = null;
                Iterator it = layout.listeners.iterator();
                if (!it.hasNext()) {
                    return;
                }
                ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0.m(it.next());
                throw null;
            default:
                a9.c_2.J(bulletin, "this$0");
                bulletin.layout.getClass();
                Bulletin.updateTimer(bulletin, true);
                return;
        }
    }
}
