/*
 * Stand-in for the obfuscated name `fc.i_2`, an R8 merge of kotlin's StringsKt helpers under which the
 * recovered code trims and searches text. Each member hands on to the real library member (`J1` with the
 * defaults of `indexOf$default`: from 0, case-sensitive).
 */
package fc;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static CharSequence Z1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int J1(CharSequence text, char c) {
        return StringsKt.indexOf(text, c, 0, false);
    }
}
