/*
 * Stand-in for the obfuscated name `com.google.android.gms.common.api.s_2`, under which app.settings.RateAppManager
 * makes Play In-App Review's ReviewException (an ApiException); the second argument selects the merged class's
 * kind (2: review).
 */
package com.google.android.gms.common.api;

import com.google.android.play.core.review.ReviewException;

public final class s_2 extends ReviewException {
    public s_2(int errorCode, int kind) {
        super(errorCode);
    }
}
