/*
 * Swipe view wrapping a button bulletin that keeps its Bulletin, so a swipe can dismiss it.
 */
package app.bulletin;

public final class ActionBulletinWrapper extends BulletinSwipeView {
    public final Bulletin bulletin;

    public ActionBulletinWrapper(BaseButtonBulletin baseButtonBulletin, Bulletin bulletin) {
        super(baseButtonBulletin);
        this.bulletin = bulletin;
    }
}
