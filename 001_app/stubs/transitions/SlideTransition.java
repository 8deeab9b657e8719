/*
 * Stand-in for the invented name `transitions.SlideTransition`, the framework's android.transition.Slide, which the
 * recovered screens build as their window transitions. It extends the real class; its constructors hand on to
 * Slide's.
 */
package transitions;

import android.transition.Slide;

public class SlideTransition extends Slide {

    public SlideTransition() {
        super();
    }

    public SlideTransition(int slideEdge) {
        super(slideEdge);
    }
}
