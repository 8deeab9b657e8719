/*
 * Stand-in for the invented name `app.reviewapi.ReviewTaskExecutor`, under which app.settings.RateAppManager names
 * Play In-App Review's ReviewInfo implementation with its two values: the confirmation intent the review activity
 * shows, and whether the flow is a no-op (skipFlow). ReviewInfo keeps them package-private; its parcel holds them
 * in that order (writeToParcel), so they are read from there.
 */
package app.reviewapi;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.play.core.review.ReviewInfo;

public class ReviewTaskExecutor extends RemoteConfigResult {
    public final PendingIntent confirmationIntent;
    public final boolean skipFlow;

    public ReviewTaskExecutor(ReviewInfo reviewInfo) {
        super(reviewInfo);
        Parcel parcel = Parcel.obtain();
        reviewInfo.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        confirmationIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
        skipFlow = parcel.readInt() != 0;
        parcel.recycle();
    }
}
