/*
 * Stand-in for the obfuscated name `n0.h_2`, under which the recovered code calls androidx.core's
 * HtmlCompat.fromHtml in legacy mode (flags 0).
 */
package n0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class h_2 {
    private h_2() {
    }

    public static Spanned c(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
