/*
 * Stand-in for the obfuscated name `p6.a_2`, under which app.settings.TaskResultListener casts Play In-App
 * Review's ReviewInfo (the result of the review request that app.connection.ServiceTask passes on).
 */
package p6;

import com.google.android.play.core.review.ReviewInfo;

import app.reviewapi.ReviewTaskExecutor;

public final class a_2 extends ReviewTaskExecutor {
    public a_2(ReviewInfo reviewInfo) {
        super(reviewInfo);
    }
}
