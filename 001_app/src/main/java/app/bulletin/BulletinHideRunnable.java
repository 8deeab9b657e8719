package app.bulletin;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 1 tears the bulletin down. Any other mode calls Bulletin.updateTimer with true.
 */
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
                Intrinsics.checkNotNullParameter(bulletin, "this$0");
                BulletinView layout = bulletin.layout;
                layout.getClass();
                // notifyShown runs before the swipe view leaves the container. layout.bulletin is
                // cleared only after that removal.
                layout.notifyShown();
                ActionBulletinWrapper swipeView = bulletin.swipeView;
                bulletin.container.removeView(swipeView);
                layout.bulletin = null;
                Iterator it = layout.listeners.iterator();
                if (!it.hasNext()) {
                    return;
                }
                if (it.next() != null) throw new ClassCastException();
                throw null;
            default:
                Intrinsics.checkNotNullParameter(bulletin, "this$0");
                bulletin.layout.getClass();
                Bulletin.updateTimer(bulletin, true);
                return;
        }
    }
}
