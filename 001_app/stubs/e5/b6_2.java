/*
 * Stand-in for the obfuscated name `e5.b6_2`, an R8 merge of static helpers under which the recovered code
 * reaches Firebase Crashlytics, the Firebase Realtime Database and material's MaterialColors. Each member hands
 * on to the real library member.
 */
package e5;

import android.content.Context;
import com.google.android.material.color.MaterialColors;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;

public final class b6_2 {
    private b6_2() {
    }

    public static FirebaseCrashlytics i() {
        return FirebaseCrashlytics.getInstance();
    }

    public static FirebaseDatabase j() {
        return FirebaseDatabase.getInstance();
    }

    public static int s(int colorAttribute, Context context, String errorMessageComponent) {
        return MaterialColors.getColor(context, colorAttribute, errorMessageComponent);
    }
}
