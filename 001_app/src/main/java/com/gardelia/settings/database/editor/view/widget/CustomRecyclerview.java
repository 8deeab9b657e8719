/*
 * RecyclerView that owns an optional fast-scroll view living in its own parent, and keeps that
 * view's size, position, visibility, translation and progress in step with the list. A touch
 * scroll listener registered in the constructor, together with an adapter observer, drives the
 * updates. The progress survives instance-state saving, and scheduleHide posts a delayed action.
 * addOnScrollListener and removeOnScrollListener do not register anything with RecyclerView; they
 * only store or clear a single listener.
 */
package com.gardelia.settings.database.editor.view.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import interpolators.MotionTracker;

import listeners.VisibilityListener;

import recycler.AdapterObserver;
import recycler.TouchScrollListener;

import app.bulletin.DeferredAction;
import app.bulletin.RecyclerFastScroller;
import app.bulletin.ScrollSavedState;
import app.bulletin.ScrollSectionProvider;

public class CustomRecyclerview extends RecyclerView {
    public static final int INITIAL_VALUE;
    public final AdapterObserver adapterObserver;
    /**
     * The scroller is null until setFastScrollEnabled runs, and every method here checks for that.
     */
    public RecyclerFastScroller fastScroll;
    public final DeferredAction hideScrollbarRunnable;
    /**
     * This is set when a fade-in starts; while it is true, fadeIn does nothing.
     */
    public boolean isFadingIn;
    public boolean isFastScrollDragging;
    /**
     * This is true only while onLayout is positioning the fast scroller.
     */
    public boolean isLayingOut;
    public ScrollSectionProvider sectionedAdapter;
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * The last progress requested, which can exceed 1; the scroller itself receives at most 1.
     */
    public float scrollProgress;
    public Animator visibilityAnimator;

    static {
        INITIAL_VALUE = 0;
    }

    public CustomRecyclerview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.adapterObserver = new AdapterObserver(this, 2);
        this.hideScrollbarRunnable = new DeferredAction(this, 1);
        // The constructor calls super because the override below only stores listeners; going
        // through it would leave TouchScrollListener unregistered.
        super.addOnScrollListener(new TouchScrollListener(this, 2));
    }

    public final void fadeIn() {
        if (!this.isFadingIn) {
            RecyclerFastScroller recyclerFastScroller = this.fastScroll;
            // The fade-in is skipped when there is no scroller, when it is pressed, or when it is
            // already fully opaque.
            if (recyclerFastScroller != null && !recyclerFastScroller.pressed && recyclerFastScroller.getAlpha() != 1.0f) {
                Animator animator = this.visibilityAnimator;
                // A running animator is cancelled with its listeners removed first, so its
                // callbacks do not fire for the replaced animation.
                if (animator != null && animator.isStarted()) {
                    this.visibilityAnimator.removeAllListeners();
                    this.visibilityAnimator.cancel();
                }
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this.fastScroll, View.ALPHA, 1.0f);
                this.visibilityAnimator = objectAnimatorOfFloat;
                objectAnimatorOfFloat.addListener(new VisibilityListener(this, 10));
                this.visibilityAnimator.setDuration(50L);
                this.visibilityAnimator.setInterpolator(new MotionTracker());
                this.visibilityAnimator.start();
                this.isFadingIn = true;
            }
        }
    }

    public RecyclerFastScroller getFastScroll() {
        return this.fastScroll;
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void addOnScrollListener(RecyclerView.OnScrollListener onItemTouchListener) {
        // This replaces any earlier listener and is never handed to RecyclerView, so at most one
        // listener is kept.
        this.scrollListener = onItemTouchListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        RecyclerFastScroller recyclerFastScroller = this.fastScroll;
        // The scroller is moved into this list's parent so it is drawn as a sibling. A view can
        // have only one parent, so it is removed from its old one first.
        if (recyclerFastScroller != null && recyclerFastScroller.getParent() != getParent()) {
            ViewGroup viewGroup = (ViewGroup) this.fastScroll.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(this.fastScroll);
            }
            ((ViewGroup) getParent()).addView(this.fastScroll);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (this.fastScroll != null) {
            this.isLayingOut = true;
            // The top is the list's top in its parent plus its top padding, because the scroller
            // lives in the parent. For example, t=100 with 16 px padding gives 116.
            int paddingTop = getPaddingTop() + t;
            RecyclerFastScroller recyclerFastScroller = this.fastScroll;
            // In RTL the scroller sits at x=0. Otherwise it is right-aligned at the list width
            // minus its own width, for example 1080−396=684.
            if (recyclerFastScroller.rtl) {
                recyclerFastScroller.layout(0, paddingTop, recyclerFastScroller.getMeasuredWidth(), this.fastScroll.getMeasuredHeight() + paddingTop);
            } else {
                int measuredWidth = getMeasuredWidth() - this.fastScroll.getMeasuredWidth();
                RecyclerFastScroller recyclerFastScroller2 = this.fastScroll;
                recyclerFastScroller2.layout(measuredWidth, paddingTop, recyclerFastScroller2.getMeasuredWidth() + measuredWidth, this.fastScroll.getMeasuredHeight() + paddingTop);
            }
            this.isLayingOut = false;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (this.fastScroll != null) {
            // The scroller spans the list height minus vertical padding.
            int measuredHeight = (getMeasuredHeight() - getPaddingTop()) - getPaddingBottom();
            this.fastScroll.getLayoutParams().height = measuredHeight;
            // The width is exactly 132 dp, which is 396 px at 480 dpi.
            this.fastScroll.measure(View.MeasureSpec.makeMeasureSpec(dpToPx(getContext(), 132), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public final void onRestoreInstanceState(Parcelable state) {
        // Any state this view did not write goes straight to RecyclerView.
        if (!(state instanceof ScrollSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        ScrollSavedState scrollSavedState = (ScrollSavedState) state;
        // The RecyclerView part is restored first, then the progress, followed by a relayout so
        // the scroller is positioned again.
        super.onRestoreInstanceState(scrollSavedState.getSuperState());
        setScrollProgress(scrollSavedState.progress);
        requestLayout();
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // RecyclerView's state is wrapped so that the progress is stored alongside it.
        ScrollSavedState scrollSavedState = new ScrollSavedState(superState);
        scrollSavedState.progress = this.scrollProgress;
        return scrollSavedState;
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void removeOnScrollListener(RecyclerView.OnScrollListener onItemTouchListener) {
        // The stored listener is cleared whatever argument is passed.
        this.scrollListener = null;
    }

    public final void scheduleHide() {
        // Removing the action before posting means repeated calls restart the delay, so it runs
        // once, 2000 ms after the last call.
        removeCallbacks(this.hideScrollbarRunnable);
        postDelayed(this.hideScrollbarRunnable, 2000L);
    }

    public final void updateFastScrollVisibility() {
        if (this.fastScroll == null) {
            return;
        }
        // The scroller is hidden with no adapter or no items. It is also hidden when the list
        // cannot scroll either way and the scroller's alpha is not 0. In every other case,
        // including a non-scrollable list whose scroller alpha is 0, it is shown and faded in.
        if (getAdapter() != null && getAdapter().getItemCount() != 0) {
            if (!canScrollVertically(1) && !canScrollVertically(-1) && this.fastScroll.getAlpha() != 0.0f) {
                this.fastScroll.setVisibility(View.GONE);
                this.fastScroll.setIsVisible(false);
            } else {
                this.fastScroll.setVisibility(View.VISIBLE);
                this.fastScroll.setIsVisible(true);
                fadeIn();
            }
        } else {
            this.fastScroll.setVisibility(View.GONE);
            this.fastScroll.setIsVisible(false);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public void setAdapter(RecyclerView.Adapter itemAdapter) {
        // The observer is taken off the old adapter before the swap and put on the new one, so
        // only the current adapter reports changes.
        RecyclerView.Adapter itemAdapter2 = getAdapter();
        AdapterObserver adapterObserver = this.adapterObserver;
        if (itemAdapter2 != null) {
            itemAdapter2.unregisterAdapterDataObserver(adapterObserver);
            this.sectionedAdapter = null;
        }
        super.setAdapter(itemAdapter);
        if (itemAdapter != null) {
            itemAdapter.registerAdapterDataObserver(adapterObserver);
            // sectionedAdapter ends up non-null only when the current adapter implements
            // ScrollSectionProvider.
            if (itemAdapter instanceof ScrollSectionProvider) {
                this.sectionedAdapter = (ScrollSectionProvider) itemAdapter;
            }
        }
    }

    public void setFastScrollEnabled(boolean enabled) {
        if (this.fastScroll != null && this.fastScroll.getParent() != null) {
            ((ViewGroup) this.fastScroll.getParent()).removeView(this.fastScroll);
        }
        // A new scroller is built even when enabled is false, since the flag goes to its
        // constructor. If the list is not attached yet, onAttachedToWindow adds the scroller to
        // the parent later.
        this.fastScroll = new RecyclerFastScroller(this, getContext(), enabled);
        if (getParent() != null) {
            ((ViewGroup) getParent()).addView(this.fastScroll);
        }
    }

    public void setScrollProgress(float progress) {
        this.scrollProgress = progress;
        RecyclerFastScroller recyclerFastScroller = this.fastScroll;
        if (recyclerFastScroller != null) {
            // Only the upper bound is clamped: 1.3 becomes 1.0, and negative values pass through
            // unchanged.
            recyclerFastScroller.setProgress(Math.min(1.0f, progress));
        }
    }

    @Override // android.view.View
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        View view = this.fastScroll;
        if (view != null) {
            // The scroller follows the list's vertical translation so it stays aligned beside it.
            view.setTranslationY(translationY);
        }
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        View view = this.fastScroll;
        if (view != null) {
            view.setVisibility(visibility);
            // A visibility of 0 is View.VISIBLE; INVISIBLE and GONE both mark the scroller as not
            // visible.
            this.fastScroll.setIsVisible(visibility == 0);
        }
    }

    public static int resolveColorAttr(CustomRecyclerview customRecyclerview, Context context, int resId) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{resId});
        int color = typedArray.getColor(0, -65281);
        // The typed array is recycled right after the single read, as obtainStyledAttributes
        // requires.
        typedArray.recycle();
        return color;
    }

    public static int dpToPx(Context context, int dp) {
        // Pixels are dp times densityDpi/160, rounded. For example, 132 dp at 420 dpi is 346.5,
        // which rounds to 347.
        return Math.round((context.getResources().getDisplayMetrics().densityDpi / 160.0f) * dp);
    }

    /** Whether a fast scroller is set (setFastScrollEnabled); the property the settings list sets. */
    public boolean isFastScrollEnabled() {
        return this.fastScroll != null;
    }

    /** Shows or hides the fast scroller for the current item count (after a layout). */
    public final void updateFastScroll() {
        updateFastScrollVisibility();
    }

    /** Puts the scroller's thumb at the list's scroll position, as scrolling does (TouchScrollListener). */
    public final void updateScrollBar() {
        // The range is the scrollable distance. For example, a range of 5000, an extent of 1000
        // and an offset of 2000 give 2000/4000=0.5. When the content fits, the range is 0 or less
        // and the progress is 0.
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        setScrollProgress(range > 0 ? computeVerticalScrollOffset() / (float) range : 0.0f);
    }
}
