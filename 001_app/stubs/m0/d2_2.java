/*
 * Stand-in for the obfuscated name `m0.d2_2`, androidx.core's WindowInsetsCompat, under which the recovered code
 * types the insets it receives. It extends the real class; its constructor hands on to WindowInsetsCompat's copy
 * constructor (the stand-ins of the callbacks that receive insets wrap the library's object in it).
 */
package m0;

import androidx.core.view.WindowInsetsCompat;

public class d2_2 extends WindowInsetsCompat {
    public d2_2(WindowInsetsCompat insets) {
        super(insets);
    }
}
