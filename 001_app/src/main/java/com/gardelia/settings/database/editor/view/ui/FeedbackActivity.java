/*
 * Builds the feedback screen in onCreate. The layout is inflated into the public binding field and
 * set as the content view. A slide enter transition and a shared-element transition are then set
 * on the details container, with insets listeners on the container and the root. Click listeners
 * go on the root, the dismiss icon and the send button, and text watchers go on the two input
 * fields; each of these helpers receives this activity. Every step reads binding again and throws
 * if it is null, so binding must be assigned before anything after it runs.
 */
package com.gardelia.settings.database.editor.view.ui;

import android.text.Spanned;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import checks.Intrinsics;

import com.bumptech.glide.d_2;
import com.google.android.material.textfield.TextInputEditText;
import com.gardelia.settings.database.editor.R;

import app.settings.AnalyticsLogger;
import app.settings.AppUtils;
import app.settings.ClickableTextSpan;
import app.settings.RateAppManager;

import compat.ViewInsets;

import app.databinding.FragmentFeedbackBinding;

import insets.InsetsCallback;

import app.editor.async.BaseHiltActivity;
import app.editor.async.FeedbackClickListener;
import app.editor.async.FeedbackTextWatcher;

import app.shell.ShellHelper;

import transitions.SlideTransition;

public final class FeedbackActivity extends BaseHiltActivity {
   public static final int DEFAULT_CODE;
   /**
    * Assigned once in onCreate from the inflated layout; each later step re-reads it and throws an
    * uninitialized-property exception if it is null.
    */
   public FragmentFeedbackBinding binding;
   public RateAppManager rateAppManager;
   public AnalyticsLogger appAnalytics;

   static {
      DEFAULT_CODE = 0;
   }

   public FeedbackActivity() {
      super(1);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      d_2.E(this.getWindow(), false);
      LayoutInflater inflater = this.getLayoutInflater();
      // The layout is inflated with no parent and not attached, and its root becomes the content
      // view; the transitions and listeners below need its views to exist.
      FragmentFeedbackBinding inflated = (FragmentFeedbackBinding) androidx.databinding.n_2.g(inflater, R.layout.activity_feedback, null, false, null);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      this.setContentView(inflated.getRoot());
      // The slide enter transition animates only detailsContainer, over 300 ms with the platform
      // fast_out_slow_in interpolator, and is set on this activity's window.
      SlideTransition slide = new SlideTransition();
      slide.setSlideEdge(80);
      FragmentFeedbackBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      slide.addTarget(currentBinding.detailsContainer);
      slide.setInterpolator(AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in));
      slide.setDuration(300L);
      this.getWindow().setEnterTransition(slide);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      LinearLayout detailsContainer = currentBinding.detailsContainer;
      Intrinsics.checkNotNullExpressionValue(detailsContainer, "binding.detailsContainer");
      // The shared-element transition gets the container, the theme's colorSurface and the
      // list-item corner radius in pixels.
      ShellHelper.applySharedElementTransition(this, detailsContainer, AppUtils.getThemeColor(this, R.attr.colorSurface), this.getResources().getDimensionPixelSize(R.dimen.background_item_list_corner_radius));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The container and the root each get their own insets callback, built with tags 17 and 18.
      InsetsCallback containerInsets = new InsetsCallback(17);
      ViewInsets.setOnApplyWindowInsetsListener(currentBinding.detailsContainer, containerInsets);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      InsetsCallback rootInsets = new InsetsCallback(18);
      ViewInsets.setOnApplyWindowInsetsListener(currentBinding.root, rootInsets);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Root, dismiss icon and send button each get a FeedbackClickListener holding this activity;
      // they differ only in the tag 0, 1 or 2.
      FeedbackClickListener clickListener = new FeedbackClickListener(this, 0);
      currentBinding.root.setOnClickListener(clickListener);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      clickListener = new FeedbackClickListener(this, 1);
      currentBinding.iconDismiss.setOnClickListener(clickListener);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      clickListener = new FeedbackClickListener(this, 2);
      currentBinding.sendButton.setOnClickListener(clickListener);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      TextInputEditText fieldFeedback = currentBinding.feedbackField;
      Intrinsics.checkNotNullExpressionValue(fieldFeedback, "binding.fieldFeedback");
      // The feedback and issue fields get FeedbackTextWatcher tags 0 and 1, each watcher holding
      // this activity.
      Intrinsics.addTextChangedListener(fieldFeedback, new FeedbackTextWatcher(this, 0));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      TextInputEditText fieldIssue = currentBinding.issueField;
      Intrinsics.checkNotNullExpressionValue(fieldIssue, "binding.fieldIssue");
      Intrinsics.addTextChangedListener(fieldIssue, new FeedbackTextWatcher(this, 1));
      // setSpan below uses fixed offsets 56..80, cut to the label's length, and is skipped when
      // the label has no text past offset 56; rewording moves the clickable text.
      SpannableString finalLabel = new SpannableString(this.getString(R.string.feedback_dialog_final_label));
      // Example: a 70-character label gets a clickable span over 56..70, a 100-character one over
      // 56..80, and one of 56 characters or fewer stays plain.
      int labelLength = finalLabel.length();
      // Makes the characters 56..80 of the label clickable
      if (labelLength > 56) {
         finalLabel.setSpan(new ClickableTextSpan(this), 56, Math.min(80, labelLength), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      currentBinding.finalMessageLabel.setText(finalLabel);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // LinkMovementMethod lets the TextView pass taps to the ClickableTextSpan; without it the
      // span is drawn but does not react to taps.
      currentBinding.finalMessageLabel.setMovementMethod(LinkMovementMethod.getInstance());
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // A highlight color of 0 is fully transparent in ARGB, so tapping the span draws no colored
      // box behind it.
      currentBinding.finalMessageLabel.setHighlightColor(0);
   }
}
