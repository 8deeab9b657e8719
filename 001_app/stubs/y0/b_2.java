/*
 * Stand-in for the obfuscated name `y0.b_2`, customview's AbsSavedState. Field `a` is the library's super
 * state (getSuperState(), final once constructed), under the name the subclasses read it by.
 */
package y0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class b_2 extends AbsSavedState {
    public final Parcelable a;

    protected b_2(Parcelable superState) {
        super(superState);
        a = getSuperState();
    }

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        a = getSuperState();
    }
}
