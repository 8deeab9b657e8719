package app.bulletin;

/**
 * The spring transition of a bulletin. A bulletin creates it on its first show or hide; while it
 * is set, showing and hiding slide the card with springs (ShowOnLayoutListener, Bulletin.dismiss).
 */
public final class BulletinTransition {
}
