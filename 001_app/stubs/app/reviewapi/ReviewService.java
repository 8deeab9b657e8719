/*
 * Stand-in for the invented name `app.reviewapi.ReviewService`, under which app.settings.RateAppManager names Play
 * In-App Review's review service: its logger, the app's package name and the connection that runs requests. The
 * requests go to the real ReviewManager (ReviewManagerFactory.create), which answers with an error when no Play
 * Store is there.
 */
package app.reviewapi;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.connection.ServiceConnector;
import app.logging.ServiceLogger;

public final class ReviewService {
    public static final ServiceLogger logger = new ServiceLogger("ReviewService");
    public final String packageName;
    public final ReviewManager manager;
    public final ServiceConnector connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.manager = ReviewManagerFactory.create(context);
        this.connection = new ServiceConnector(logger);
    }
}
