package app.bulletin;

import android.text.style.ClickableSpan;

/**
 * Told when a link of a LinkTextView is long-pressed.
 */
public interface OnLinkPressListener {
    void onLinkPress(ClickableSpan span);
}
