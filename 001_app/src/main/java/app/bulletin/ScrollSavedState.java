/*
 * Holds a saved scroll progress fraction alongside the superclass state. The Creator rebuilds it
 * from a Parcel, with or without a class loader. The superclass data is read first and the float
 * after it, which matches the order that writeToParcel writes them.
 */
package app.bulletin;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScrollSavedState extends y0.b_2 {
    public static final Parcelable.Creator<ScrollSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ScrollSavedState>() {
        @Override
        public ScrollSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ScrollSavedState(parcel, classLoader);
        }

        @Override
        public ScrollSavedState createFromParcel(Parcel parcel) {
            return new ScrollSavedState(parcel, null);
        }

        @Override
        public ScrollSavedState[] newArray(int size) {
            return new ScrollSavedState[size];
        }
    };
    public float progress;

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(a, flags);
        parcel.writeFloat(progress);
    }

    public ScrollSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        progress = parcel.readFloat();
    }

    /**
     * progress stays at its default 0 until it is assigned.
     */
    public ScrollSavedState(Parcelable parcel) {
        super(parcel);
    }
}
