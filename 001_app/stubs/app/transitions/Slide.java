/*
 * Stand-in for the invented name `app.transitions.Slide`, the framework's android.transition.Slide, which the
 * recovered dialogs build as their window transitions. It extends the real class; its constructors hand on to
 * Slide's.
 */
package app.transitions;

public class Slide extends android.transition.Slide {

    public Slide() {
        super();
    }

    public Slide(int slideEdge) {
        super(slideEdge);
    }
}
