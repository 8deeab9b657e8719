/*
 * Plays a bounce on a floating action button when the drawer sheet reaches one of two states.
 * State 6 switches the button's image to the activated state and runs a six-step scale sequence on
 * a 600 ms base. State 5 clears the activation and runs a five-step sequence on a 500 ms base.
 * Each call first cancels the set left running by the previous call, so quick state changes
 * restart the bounce rather than stack. Any other state still cancels the old set and starts a new
 * one with no steps.
 */
package app.backup.jobs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import anim.SwitchAnimatorListener;
import app.settings.BezierInterpolator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabStateAnimator implements DrawerStateListener {
    /**
     * This field holds the set built by the latest call. It is replaced on every call and kept so
     * the next call can cancel it.
     */
    public AnimatorSet animatorSet;
    public final FloatingActionButton fab;

    public FabStateAnimator(FloatingActionButton floatingActionButton) {
        this.fab = floatingActionButton;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // 6: half expanded, 5: hidden
        boolean stateSuccess = (newState == 6);
        boolean stateLoading = (newState == 5);
        FloatingActionButton floatingActionButton = fab;
        // The image state changes at once and only the scale is animated. The true argument merges
        // the given state into the drawable's current one, and the negated attribute in the other
        // branch sets the not-activated state.
        if (stateSuccess) {
            floatingActionButton.setImageState(new int[]{android.R.attr.state_activated}, true);
        } else if (stateLoading) {
            floatingActionButton.setImageState(new int[]{-android.R.attr.state_activated}, true);
        }
        // Cancelling stops the old sequence wherever it is. The new one always starts from scale
        // 1.0, because each first step has explicit start values.
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        this.animatorSet = new AnimatorSet();

        // This is the base duration in milliseconds that each step's fraction is taken of: 600 for
        // state 6, 500 otherwise.
        var level = 500;
        if (stateSuccess) level = 600;

        // This running sum of earlier step durations becomes each step's start delay, so the steps
        // play one after another even though they are added with playTogether.
        long totalDuration = 0L;
        if (stateSuccess) {
            // With base 600 the six steps last 76, 217, 127, 63, 63 and 51 ms, 597 ms in all. Both
            // axes go 1.0, 0.9, 1.06, 0.9, 1.03, 0.98 and back to 1.0, and each step starts at the
            // value the previous step ends on.
            for (int i2 = 0; i2 < 6; i2++) {
                AnimatorSet successPhase = new AnimatorSet();
                switch (i2) {
                    case 0: {
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 1.0f, 0.9f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 1.0f, 0.9f);
                        successPhase.playTogether(scaleX, scaleY);
                        // Each duration is a fraction of the base, truncated to whole
                        // milliseconds: 600 * 0.12765957 is 76.6, which gives 76.
                        successPhase.setDuration((long) ((float) level * 0.12765957f));
                        successPhase.setInterpolator(BezierInterpolator.EASE_OUT);
                        break;
                    }
                    case 1: {
                        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 0.9f, 1.06f);
                        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 0.9f, 1.06f);
                        successPhase.playTogether(scaleX2, scaleY2);
                        successPhase.setDuration((long) ((float) level * 0.3617021f));
                        successPhase.setInterpolator(BezierInterpolator.EASE_IN_OUT);
                        break;
                    }
                    case 2: {
                        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 1.06f, 0.9f);
                        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 1.06f, 0.9f);
                        successPhase.playTogether(scaleX3, scaleY3);
                        successPhase.setDuration((long) ((float) level * 0.21276596f));
                        successPhase.setInterpolator(BezierInterpolator.EASE_IN_OUT);
                        break;
                    }
                    case 3: {
                        ObjectAnimator scaleX4 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 0.9f, 1.03f);
                        ObjectAnimator scaleY4 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 0.9f, 1.03f);
                        successPhase.playTogether(scaleX4, scaleY4);
                        successPhase.setDuration((long) ((float) level * 0.10638298f));
                        successPhase.setInterpolator(BezierInterpolator.EASE_IN_OUT);
                        break;
                    }
                    case 4: {
                        ObjectAnimator scaleX5 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 1.03f, 0.98f);
                        ObjectAnimator scaleY5 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 1.03f, 0.98f);
                        successPhase.playTogether(scaleX5, scaleY5);
                        successPhase.setDuration((long) ((float) level * 0.10638298f));
                        successPhase.setInterpolator(BezierInterpolator.EASE_IN_OUT);
                        break;
                    }
                    default: {
                        ObjectAnimator scaleX6 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 0.98f, 1.0f);
                        ObjectAnimator scaleY6 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 0.98f, 1.0f);
                        successPhase.playTogether(scaleX6, scaleY6);
                        successPhase.setDuration((long) ((float) level * 0.08510638f));
                        successPhase.setInterpolator(BezierInterpolator.EASE_IN);
                    }
                }
                // The delay is set before this step's duration is added: step 0 starts at 0, step
                // 1 at 76 and step 2 at 293 ms.
                successPhase.setStartDelay(totalDuration);
                totalDuration += successPhase.getDuration();
                AnimatorSet animatorSet3 = this.animatorSet;
                if (animatorSet3 != null) {
                    animatorSet3.playTogether(successPhase);
                }
            }
        } else if (stateLoading) {
            // With base 500 the five steps last 97, 111, 97, 125 and 53 ms, about 483 ms in all.
            // The scale goes 1.0, 0.9, 1.06, 0.92, 1.02 and back to 1.0.
            for (int i5 = 0; i5 < 5; i5++) {
                AnimatorSet loadingPhase = new AnimatorSet();
                switch (i5) {
                    case 0: {
                        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 1.0f, 0.9f);
                        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 1.0f, 0.9f);
                        loadingPhase.playTogether(scaleX3, scaleY3);
                        loadingPhase.setDuration((long) ((float) level * 0.19444445f));
                        loadingPhase.setInterpolator(BezierInterpolator.EASE_OUT);
                        break;
                    }
                    case 1: {
                        ObjectAnimator scaleX4 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 0.9f, 1.06f);
                        ObjectAnimator scaleY4 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 0.9f, 1.06f);
                        loadingPhase.playTogether(scaleX4, scaleY4);
                        loadingPhase.setDuration((long) ((float) level * 0.22222222f));
                        loadingPhase.setInterpolator(BezierInterpolator.EASE_IN_OUT);
                        break;
                    }
                    case 2: {
                        ObjectAnimator scaleX5 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 1.06f, 0.92f);
                        ObjectAnimator scaleY5 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 1.06f, 0.92f);
                        loadingPhase.playTogether(scaleX5, scaleY5);
                        loadingPhase.setDuration((long) ((float) level * 0.19444445f));
                        loadingPhase.setInterpolator(BezierInterpolator.EASE_IN_OUT);
                        break;
                    }
                    case 3: {
                        ObjectAnimator scaleX6 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 0.92f, 1.02f);
                        ObjectAnimator scaleY6 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 0.92f, 1.02f);
                        loadingPhase.playTogether(scaleX6, scaleY6);
                        loadingPhase.setDuration((long) ((float) level * 0.25f));
                        loadingPhase.setInterpolator(BezierInterpolator.EASE_IN_OUT);
                        break;
                    }
                    default: {
                        ObjectAnimator scaleX7 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_X, 1.02f, 1.0f);
                        ObjectAnimator scaleY7 = ObjectAnimator.ofFloat(floatingActionButton, View.SCALE_Y, 1.02f, 1.0f);
                        loadingPhase.playTogether(scaleX7, scaleY7);
                        loadingPhase.setDuration((long) (level * 0.10638298f));
                        loadingPhase.setInterpolator(BezierInterpolator.EASE_IN);
                    }
                }
                loadingPhase.setStartDelay(totalDuration);
                totalDuration += loadingPhase.getDuration();
                AnimatorSet animatorSet5 = this.animatorSet;
                if (animatorSet5 != null) {
                    animatorSet5.playTogether(loadingPhase);
                }
            }
        }
        AnimatorSet animatorSet6 = this.animatorSet;
        if (animatorSet6 != null) {
            // One listener is attached to the whole set after all steps are added, so it hears the
            // start and end of the entire sequence, not of each step.
            animatorSet6.addListener(new SwitchAnimatorListener(this, 8));
        }
        AnimatorSet animatorSet7 = this.animatorSet;
        if (animatorSet7 != null) {
            // The set is started even for states other than 5 and 6, when it holds no steps.
            animatorSet7.start();
        }
    }
}
