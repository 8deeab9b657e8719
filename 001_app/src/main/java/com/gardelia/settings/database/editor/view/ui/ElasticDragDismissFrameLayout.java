/*
 * Frame layout that turns a child's vertical overscroll into an elastic drag and, when the drag is
 * released far enough, dismisses the fragments it holds. Unconsumed nested scroll enters
 * applyDrag, which adds to totalDrag, fixes the direction, and moves the view (and optionally
 * shrinks it) on a log10 curve. onNestedPreScroll takes back scrolls toward rest while a drag is
 * active. On release, onStopNestedScroll compares |totalDrag| with maxDragDistance. Past it, each
 * FragmentHolder's fragment gets a slide transition and its back stack popped; short of it, the
 * view returns to rest and the drag state clears.
 */
package com.gardelia.settings.database.editor.view.ui;

import a9.c_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.fragment.app.a0_2;

import com.gardelia.settings.database.editor.R;

import app.databinding.OnBoardingBaseBinding2;
import app.databinding.RequirementsBindingBase;

import java.util.ArrayList;

import k1.b_2;

import app.editor.async.FragmentHolder;
import app.editor.async.RequirementsFragment;
import app.editor.async.PreferenceFragment;

import app.di.ThemeAttributes;

public class ElasticDragDismissFrameLayout extends FrameLayout {

    /**
     * Fraction of the view height to use as maxDragDistance; -1 means unset, and only values above
     * zero take effect in onSizeChanged.
     */
    public float dragFraction;
    public float dampingFactor;
    /**
     * At the release threshold (|totalDrag| equal to max), log10(2) ≈ 0.301, so a minScale of 0.9
     * gives a scale of about 0.97 there; a minScale of 1 turns scaling off.
     */
    public float minScale;
    public boolean scaleWithDrag;
    public boolean draggingDown;
    public boolean draggingUp;

    /**
     * Drag distance in pixels at which a release dismisses, and the scale of the damping curve.
     */
    public float maxDragDistance;
    /**
     * Signed sum of the deltas applied in the current drag: negative while dragging down, positive
     * while dragging up.
     */
    public float totalDrag;

    /**
     * The last action seen by onInterceptTouchEvent; 0 is MotionEvent.ACTION_DOWN.
     */
    public int lastAction;

    /**
     * A raw list of FragmentHolder entries; it is checked for null and empty before each loop, so
     * an unset list means no dismissal.
     */
    public ArrayList listeners;

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        maxDragDistance = Float.MAX_VALUE;
        dragFraction = -1.0F;
        minScale = 1.0F;
        scaleWithDrag = false;
        dampingFactor = 0.8F;
        draggingDown = false;
        draggingUp = false;

        Context viewContext = getContext();
        TypedArray typedArray = viewContext.obtainStyledAttributes(attrs, ThemeAttributes.attrIds2, 0, 0);

        // A pixel distance wins over a fraction: index 1 is read only when index 0 is absent, and
        // otherwise dragFraction stays -1.
        if (typedArray.hasValue(0)) {
            maxDragDistance = typedArray.getDimensionPixelSize(0, 0);
        } else if (typedArray.hasValue(1)) {
            dragFraction = typedArray.getFloat(1, -1.0F);
        }

        if (typedArray.hasValue(2)) {
            minScale = typedArray.getFloat(2, 1.0F);
            // Scaling is on only when the attribute gives a value other than 1.
            scaleWithDrag = minScale != 1.0F;
        }

        if (typedArray.hasValue(3)) {
            dampingFactor = typedArray.getFloat(3, 0.8F);
        }
        typedArray.recycle();
    }

    public final void notifyListeners() {
        if (listeners != null && !listeners.isEmpty()) {
            // Each element is cast to FragmentHolder, so any other type in the list throws
            // ClassCastException.
            for (FragmentHolder listener : (ArrayList<FragmentHolder>) listeners) {
                listener.getClass();
            }

        }
    }

    public final void applyDrag(int dy) {
        // Zero deltas return early, which lets onNestedScroll pass through scrolls the child
        // consumed fully.
        if (dy != 0) {

            totalDrag += (float) dy;

            float fraction;
            float scale;
            // The first nonzero delta fixes the direction until reset. A negative delta means the
            // content is pulled down, and the pivot moves to the bottom so shrinking keeps the
            // bottom edge in place.
            if (dy < 0 && !draggingUp && !draggingDown) {
                draggingDown = true;
                if (scaleWithDrag) {
                    setPivotY(getHeight());
                }
            } else if (dy > 0 && !draggingDown && !draggingUp) {
                draggingUp = true;
                if (scaleWithDrag) {
                    // For an upward drag the pivot is the top edge, so the view shrinks toward the
                    // top.
                    setPivotY(0.0F);
                }
            }

            // Logarithmic damping: the view follows the drag less the further it goes
            float translation = (float) Math.log10((double) (1.0F + Math.abs(totalDrag) / maxDragDistance)) * maxDragDistance * dampingFactor;
            // With max 1000, damping 0.8 and totalDrag -500, translation is log10(1.5)·1000·0.8 ≈
            // 141 px downward; an upward drag negates the value.
            setTranslationY(draggingUp ? translation * -1.0F : translation);

            if (scaleWithDrag) {
                // The same drag with minScale 0.9 gives a scale of 1 − 0.1·0.176 ≈ 0.982.
                fraction = (float) Math.log10((double) (1.0F + Math.abs(totalDrag) / maxDragDistance));
                scale = 1.0F - (1.0F - minScale) * fraction;
                setScaleX(scale);
                setScaleY(scale);
            }

            // Once the drag returns past its starting point, the view snaps to rest and the next
            // delta may start a drag in either direction.
            if (draggingDown && totalDrag >= 0.0F || draggingUp && totalDrag <= 0.0F) {
                totalDrag = 0.0F;
                draggingUp = false;
                draggingDown = false;
                setTranslationY(0.0F);
                setScaleX(1.0F);
                setScaleY(1.0F);
            }

            fraction = Math.min(1.0F, Math.abs(totalDrag) / maxDragDistance);
            notifyListeners();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // The action is only recorded; FrameLayout still handles the event as usual.
        lastAction = event.getAction();

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // While a drag is active, a scroll back toward rest is taken fully by this layout, so the
        // inner content does not scroll until the view is back.
        if (draggingDown && dy > 0 || draggingUp && dy < 0) {
            applyDrag(dy);
            consumed[1] = dy;
        }
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only the part the child could not scroll moves this view, for example pulling down past
        // the top of a list.
        applyDrag(dyUnconsumed);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With a height of 2000 and a fraction of 0.3, maxDragDistance becomes 600.
        float fraction = dragFraction;
        if (fraction > 0.0F) {
            maxDragDistance = (float) h * fraction;
        }

    }

    @Override
    public final void onStopNestedScroll(View child) {
        // A release at or past the threshold dismisses each holder's fragment; below it, the view
        // goes back to rest.
        if (Math.abs(totalDrag) >= maxDragDistance) {

            if (listeners != null && !listeners.isEmpty()) {
                for (FragmentHolder listener : (ArrayList<FragmentHolder>) listeners) {
                    // Index 0 expects a PreferenceFragment, and any other index expects a
                    // RequirementsFragment. A different fragment type makes the cast throw.
                    int index = ((FragmentHolder) listener).index;
                    a0_2 fragment = ((FragmentHolder) listener).fragment;
                    switch (index) {
                        case 0:
                            PreferenceFragment fragment1 = (PreferenceFragment) fragment;
                            OnBoardingBaseBinding2 binding1 = fragment1.binding;
                            if (binding1 == null) {
                                // throw null raises a NullPointerException if c_2.n1 returns.
                                c_2.n1("binding");
                                throw null;
                            }

                            // The transition depends on this fragment's drag layout: when it sits
                            // above rest, slide_downward is used, and otherwise slide_down.
                            Transition slide1 = binding1.dragDismissLayout.getTranslationY() < 0.0f
                                    ? TransitionInflater.from(fragment1.T()).inflateTransition(R.transition.slide_downward)
                                    : TransitionInflater.from(fragment1.T()).inflateTransition(R.transition.slide_down);

                            fragment1.setEnterTransition(slide1);
                            fragment1.getParentFragmentManager().popBackStack();
                            break;
                        default:
                            RequirementsFragment fragment2 = (RequirementsFragment) fragment;
                            RequirementsBindingBase binding2 = fragment2.binding;
                            if (binding2 == null) {
                                c_2.n1("binding");
                                throw null;
                            }

                            Transition slide2 = binding2.dragDismissLayout.getTranslationY() < 0.0f
                                    ? TransitionInflater.from(fragment2.T()).inflateTransition(R.transition.slide_downward)
                                    : TransitionInflater.from(fragment2.T()).inflateTransition(R.transition.slide_down);

                            fragment2.setEnterTransition(slide2);
                            fragment2.getParentFragmentManager().popBackStack();
                            break;
                    }
                }
            }
        } else {

            // If the last intercepted action was a down, the view snaps back with no animation;
            // otherwise it animates back over 200 ms.
            if (lastAction == 0) {
                setTranslationY(0.0F);
                setScaleX(1.0F);
                setScaleY(1.0F);
            } else {
                ViewPropertyAnimator animator = animate()
                        .translationY(0.0F)
                        .scaleX(1.0F)
                        .scaleY(1.0F)
                        .setDuration(200L)
                        .setInterpolator(new b_2());
                // animate() returns the view's one shared animator, so clearing the listener drops
                // any listener left from earlier use.
                animator.setListener(null);
                animator.start();
            }
            // State clears at once rather than when the animation ends, so a new drag can begin
            // during the return.
            totalDrag = 0.0F;
            draggingUp = false;
            draggingDown = false;
            notifyListeners();
        }
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // 2 is View.SCROLL_AXIS_VERTICAL, so only vertical nested scrolls are joined.
        return (nestedScrollAxes & 2) != 0;
    }
}
