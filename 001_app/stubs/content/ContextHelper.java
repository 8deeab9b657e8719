/*
 * Stand-in for the invented name `content.ContextHelper`, under which the recovered code calls core's
 * ContextCompat.startActivity. The member hands on to the real library member.
 */
package content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
