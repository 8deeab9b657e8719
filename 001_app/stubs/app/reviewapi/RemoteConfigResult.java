/*
 * Stand-in for the invented name `app.reviewapi.RemoteConfigResult`, under which app.settings.RateAppManager types
 * Play In-App Review's ReviewInfo (the result of requestReviewFlow): it holds the real ReviewInfo.
 */
package app.reviewapi;

import com.google.android.play.core.review.ReviewInfo;

public abstract class RemoteConfigResult {
    public final ReviewInfo reviewInfo;

    protected RemoteConfigResult(ReviewInfo reviewInfo) {
        this.reviewInfo = reviewInfo;
    }
}
