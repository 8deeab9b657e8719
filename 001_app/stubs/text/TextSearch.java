/*
 * Stand-in for the invented name `text.TextSearch`, under which the recovered code calls kotlin's
 * StringsKt.indexOf$default (the last argument is the default mask; the arguments are all passed).
 */
package text;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
