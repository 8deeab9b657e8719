/*
 * Handles clicks in FeedbackActivity: action codes 0 and 1 just close the activity, while any
 * other code submits the form. Submitting reads the feedback and issue fields from the binding,
 * sends each non-empty text under its own database reference, then sets result 4578 and closes;
 * SearchResultHandler2 shows a feedback-sent bulletin when it receives that code.
 */
package app.editor.async;

import android.view.View;

import app.databinding.FragmentFeedbackBinding;
import app.settings.AnalyticsLogger;

import com.gardelia.settings.database.editor.view.ui.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.action = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FeedbackActivity feedbackActivity = this.activity;
        // The action value is fixed at construction, so one listener instance always takes the
        // same branch.
        switch (i) {
            case 0:
                int defaultCode = FeedbackActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                feedbackActivity.finishAfterTransition();
                return;
            case 1:
                int defaultCode2 = FeedbackActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                feedbackActivity.finishAfterTransition();
                return;
            default:
                int defaultCode3 = FeedbackActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");

                // 1 Read the content from the UI
                FragmentFeedbackBinding fragmentFeedbackBinding = feedbackActivity.binding;
                // A null binding skips the whole submission and falls through to the
                // uninitialized-property exception below, before anything is sent.
                if (fragmentFeedbackBinding != null) {
                    String feedback = String.valueOf(fragmentFeedbackBinding.feedbackField.getText());
                    FragmentFeedbackBinding fragmentFeedbackBinding2 = feedbackActivity.binding;
                    if (fragmentFeedbackBinding2 != null) {
                        String issue = String.valueOf(fragmentFeedbackBinding2.issueField.getText());

                        // 2 Submit the non-empty texts
                        if (feedback.length() > 0) {
                            AnalyticsLogger appAnalytics = feedbackActivity.appAnalytics;
                            if (appAnalytics != null) {
                                appAnalytics.database.getReference("feedbacks").push().setValue(feedback);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
                                throw null;
                            }
                        }
                        if (issue.length() > 0) {
                            AnalyticsLogger appAnalytics2 = feedbackActivity.appAnalytics;
                            if (appAnalytics2 != null) {
                                appAnalytics2.database.getReference("issues").push().setValue(issue);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
                                throw null;
                            }
                        }

                        // Set even when both fields are empty, so the caller shows the sent
                        // message after a submit that sent nothing.
                        feedbackActivity.setResult(4578);
                        feedbackActivity.finishAfterTransition();
                        return;
                    }
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
