/*
 * Stand-in for the invented name `app.review.ReviewClient`, under which app.settings.RateAppManager names Play
 * In-App Review's ReviewManager implementation: the review service it talks through and the main-thread handler
 * that the review flow's result receiver posts on. The requests themselves go to the real ReviewManager that the
 * service holds (ReviewManagerFactory.create).
 */
package app.review;

import android.os.Handler;
import android.os.Looper;

import app.reviewapi.ReviewService;

public final class ReviewClient {
    public final Object service;
    public final Object handler = new Handler(Looper.getMainLooper());

    public ReviewClient(ReviewService service) {
        this.service = service;
    }
}
