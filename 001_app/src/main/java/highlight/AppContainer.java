package highlight;

import android.view.View;

import java.util.ArrayList;

import app.bulletin.ClickableSpanHelper;

/**
 * Holds the link highlights a LinkTextView draws under its text: one ClickableSpanHelper per
 * pressed link.
 */
public final class AppContainer {
    public final View view;
    public final ArrayList<ClickableSpanHelper> highlights = new ArrayList<>();

    public AppContainer(View view) {
        this.view = view;
    }

    /** Drops every highlight and redraws the view without them. */
    public final void clearHighlights() {
        if (!highlights.isEmpty()) {
            highlights.clear();
            view.invalidate();
        }
    }
}
