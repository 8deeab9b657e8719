/*
 * Stand-in for the obfuscated name `b0.m_2`, androidx core's ContextCompat, as the recovered code reads a colour:
 * `getColor` hands on to ContextCompat.getColor.
 */
package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class m_2 {
    private m_2() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
