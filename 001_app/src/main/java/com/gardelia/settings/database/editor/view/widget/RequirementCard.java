/*
 * A card view that shows one requirement: an icon, a description, optional details and warning,
 * and a main action button whose label and enabled state follow a boolean. It also has an optional
 * "more" button and a horizontal row of sub-content items. The constructor inflates the binding,
 * reads styled attributes and pushes them through the same setters callers use later. A short
 * highlight can also be run. A caller sets the flag, a millisecond countdown and a start time, and
 * each draw then shortens the countdown and paints a fading rounded rectangle behind the children
 * until it reaches zero.
 */
package com.gardelia.settings.database.editor.view.widget;

import app.settings.ui.ContentAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.bulletin.BulletinContent;
import app.bulletin.DotIndicatorDecoration;
import app.bulletin.RequirementClickListener;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.gardelia.settings.database.editor.R;

import app.databinding.ItemSettingBinding;

import java.util.List;

import app.onboarding.CornerOutlineProvider;

import recycler.ContentSnapHelper;

import app.outline.RoundedOutlineProvider;

import theme.ElevationColors;

import app.settings.AppUtils;
import kotlin.jvm.functions.Function1;
import app.settings.ClickableTextSpan;

public final class RequirementCard extends FrameLayout {
    /**
     * Main action labels: enabledLabel is shown while requirementState is true, and the button is
     * disabled then; disabledLabel is shown otherwise.
     */
    public final String disabledLabel;
    public final String enabledLabel;
    public String requirementDescription;
    public String requirementDetails;
    public boolean requirementState;
    public String requirementWarning;
    /**
     * Read by setRequirementDetails, so it is assigned before that setter runs in the constructor;
     * if the order were swapped, the setter would see false.
     */
    public final boolean monospaceDetails;

    /**
     * Base colour is colorPrimary at 20% alpha; dispatchDraw scales this alpha per frame and then
     * puts it back.
     */
    public final Paint highlightPaint;
    public boolean isHighlighting = false;
    /**
     * Remaining highlight time in milliseconds, counted down to zero by dispatchDraw.
     */
    public float highlightProgress = 0f;
    private static final float HIGHLIGHT_DURATION = 300f; // ms
    /**
     * Time of the previous highlighted frame, used to measure how much to count down.
     */
    public long lastFrameTime = 0L;

    public final ItemSettingBinding binding;
    public final ContentAdapter contentAdapter;

    public RequirementCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = ItemSettingBinding.inflate(inflater, this, true);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(AppUtils.withAlpha(AppUtils.getThemeColor(context, R.attr.colorPrimary), 0.2f));

        int[] attrIds = R.styleable.RequirementCard;
        // Values missing from the XML fall back to the RequirementCard default style.
        TypedArray args = context.obtainStyledAttributes(attrs, attrIds, 0, R.style.Widget_SettingsDatabaseEditor_RequirementCard);

        Drawable icon = args.getDrawable(R.styleable.RequirementCard_icon);
        setRequirementDescription(args.getString(R.styleable.RequirementCard_requirementDescription));
        this.disabledLabel = args.getString(R.styleable.RequirementCard_disabledLabel);
        this.enabledLabel = args.getString(R.styleable.RequirementCard_enabledLabel);
        String actionLabel = args.getString(R.styleable.RequirementCard_actionLabel);
        this.monospaceDetails = args.getBoolean(R.styleable.RequirementCard_monospaceDetails, false);
        setRequirementDetails(args.getString(R.styleable.RequirementCard_requirementDetails));
        setRequirementWarning(args.getString(R.styleable.RequirementCard_requirementWarning));
        // Runs after both labels are assigned, because setRequirementState picks one of them for
        // the button text.
        setRequirementState(args.getBoolean(R.styleable.RequirementCard_requirementState, false));

        // The TypedArray is recycled only after every attribute has been read; no reads may follow
        // it.
        args.recycle();

        ItemSettingBinding binding = this.binding;
        binding.permissionIcon.setImageDrawable(icon);
        binding.description.setText(requirementDescription);

        // The "more" button is shown only when the XML gives an action label.
        binding.moreButton.setVisibility(actionLabel != null ? VISIBLE : GONE);
        binding.moreButton.setText(actionLabel);

        binding.warning.setVisibility(requirementWarning != null ? VISIBLE : GONE);
        binding.warning.setText(requirementWarning);

        // The first matching state wins. An enabled button uses colorPrimary, and a disabled one
        // (requirement met) uses the granted colour.
        ColorStateList buttonTextColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}},
                new int[]{AppUtils.getThemeColor(context, R.attr.colorPrimary), ContextCompat.getColor(context, R.color.granted)}
        );
        binding.mainAction.setTextColor(buttonTextColors);

        // Setup MultiSubContent RecyclerView
        contentAdapter = new ContentAdapter(1);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        // FlexDirection 0 is ROW and FlexWrap 0 is NOWRAP, so items sit on one horizontal line
        // without wrapping.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(0);

        binding.multiSubContentList.setLayoutManager(layoutManager);
        binding.multiSubContentList.setAdapter(contentAdapter);

        ContentSnapHelper snapHelper = new ContentSnapHelper();
        snapHelper.attachTo(binding.multiSubContentList);

        binding.multiSubContentList.setBackgroundColor(ElevationColors.colorFor(4, context));
        // The rounded outline plus clipToOutline crop the list and its elevation background to
        // rounded corners.
        binding.multiSubContentList.setOutlineProvider(new RoundedOutlineProvider(context, 3));
        binding.multiSubContentList.setClipToOutline(true);

        binding.multiSubContentList.addItemDecoration(new DotIndicatorDecoration(context));

        setBackground(ContextCompat.getDrawable(context, R.drawable.requirement_background));
    }

    public final ItemSettingBinding getBinding() {
        return this.binding;
    }

    //============================ CLICK LISTENER ==============================//

    public final void setMainAction(final Function1 listener) {
        // Each call replaces any earlier click listener on the button; the Function1 is invoked
        // through RequirementClickListener.
        binding.mainAction.setOnClickListener(new RequirementClickListener(0, listener));
    }

    public final void setMoreAction(final Function1 listener) {
        binding.moreButton.setOnClickListener(new RequirementClickListener(1, listener));
    }

    //============================ MULTI SUBCONTENT ==============================//

    public final void setMultiSubContent(List<BulletinContent> list) {
        // The list is only ever made visible here, never hidden. An empty list leaves the
        // visibility as it was and still clears the adapter's items.
        if (!list.isEmpty()) {
            binding.multiSubContentList.setVisibility(VISIBLE);
        }
        ContentAdapter adapter = contentAdapter;
        if (adapter != null) {
            adapter.setItems(list);
        }
    }

    //============================ DESCRIPTION ==============================//

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (isHighlighting) {
            long now = System.currentTimeMillis();
            // The step is capped at 17 ms, roughly one 60 fps frame. A stale start time therefore
            // cannot end the highlight in one jump. Example: progress 300 with a 40 ms gap gives
            // 300 - 17 = 283, so the alpha ratio is 283/300 ≈ 0.94.
            long deltaTime = Math.abs(now - lastFrameTime);
            if (deltaTime > 17L) {
                deltaTime = 17L;
            }
            float highlightProgress = this.highlightProgress - (float) deltaTime;
            this.highlightProgress = highlightProgress;
            this.lastFrameTime = now;
            // On the final frame the flag is cleared before drawing. getHighlightAlpha then
            // returns 0, so that frame paints nothing visible.
            if (highlightProgress <= 0f) {
                this.highlightProgress = 0f;
                this.isHighlighting = false;
            }
            Paint paint = highlightPaint;
            int originalAlpha = paint.getAlpha();
            // Alpha is scaled from the 20% base and restored afterwards; without the restore, each
            // frame would shrink it again and compound.
            paint.setAlpha((int) (originalAlpha * getHighlightAlpha()));

            float width = getMeasuredWidth();
            float height = getMeasuredHeight();
            float radius = AppUtils.dpToPx(16f, getContext());
            float margin = AppUtils.dpToPx(16f, getContext());
            // The fill covers the whole measured view with 16 dp corner radii on both axes. It is
            // drawn before super.dispatchDraw, so it sits behind the children.
            canvas.drawRoundRect(0f, 0f, width, height, margin, radius, paint);

            paint.setAlpha(originalAlpha);
            // Requesting another draw keeps the countdown running frame by frame until
            // isHighlighting turns false.
            invalidate();
        }
        super.dispatchDraw(canvas);
    }

    public final void setRequirementDescription(String desc) {
        binding.description.setText(desc);
        this.requirementDescription = desc;
    }

    public final void setRequirementDetails(String details) {
        boolean hasDetails;
        requirementDetails = details;
        LinkTextView linkTextView = binding.subContent;

        // Both null and empty details hide the view.
        if (details != null && details.length() != 0)
            hasDetails = true;
        else
            hasDetails = false;

        int i = hasDetails ? VISIBLE : GONE;
        linkTextView.setVisibility(i);

        // Without monospace, or with null details, the text is set plainly. The monospace styling
        // below is applied on each call and is never undone here.
        if (!monospaceDetails || details == null) {
            linkTextView.setText(requirementDetails);
            return;
        }

        int rippleColor = AppUtils.withAlpha(
                AppUtils.getThemeColor(linkTextView.getContext(), R.attr.colorSecondary),
                0.2f);
        linkTextView.setRippleColor(rippleColor);
        linkTextView.setBackgroundColor(ElevationColors.colorFor(4, linkTextView.getContext()));
        linkTextView.setOutlineProvider(new CornerOutlineProvider(linkTextView, 1));
        linkTextView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        linkTextView.setClipToOutline(true);

        SpannableString spannableString = new SpannableString(requirementDetails);
        String textToCopy = requirementDetails == null ? "" : requirementDetails;
        // One span covers the whole text and is built with that same text, so a tap anywhere in
        // the details acts on the full string.
        spannableString.setSpan(
                new ClickableTextSpan(textToCopy),
                0,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        linkTextView.setText(spannableString);
    }

    public final void setRequirementState(boolean state) {
        requirementState = state;
        ItemSettingBinding bind = binding;
        String label = requirementState ? enabledLabel : disabledLabel;
        bind.mainAction.setText(label);
        boolean isEnable = !requirementState;
        // The button is enabled only while the requirement is not met, which selects the colour
        // list built in the constructor.
        bind.mainAction.setEnabled(isEnable);
    }

    public final void setRequirementWarning(String warning) {
        binding.warning.setText(warning);
        requirementWarning = warning;

        // Null and empty warnings both hide the warning view; the text is still stored as given.
        if (warning == null || warning.length() == 0) {
            binding.warning.setVisibility(GONE);
        } else {
            binding.warning.setVisibility(VISIBLE);
        }
    }

    /**
     * Ratio of remaining time to 300 ms, capped at 1. Examples: 150 gives 0.5, and 600 gives 1, so
     * any countdown above 300 holds full strength until it drops below 300. The ratio is 0
     * whenever highlighting is off.
     */
    private float getHighlightAlpha() {
        float progressRatio = 0.0f;
        if (isHighlighting) {
            float progress = this.highlightProgress;
            float f = HIGHLIGHT_DURATION;
            if (progress >= f) {
                progressRatio = 1.0f;
            } else {
                progressRatio = progress / HIGHLIGHT_DURATION;
            }
        }
        return progressRatio;
    }

    public final String getRequirementDescription() {
        return requirementDescription;
    }

    public final String getRequirementDetails() {
        return requirementDetails;
    }

    public final boolean getRequirementState() {
        return requirementState;
    }

    public final String getRequirementWarning() {
        return requirementWarning;
    }

    /*
     * The requirements centre's names for the highlight: highlighting is isHighlighting,
     * highlightDuration the countdown in highlightProgress, highlightStartTime lastFrameTime.
     */
    public final boolean getHighlighting() {
        return isHighlighting;
    }

    public final void setHighlighting(boolean highlighting) {
        // This only sets the flag and does not request a redraw. The countdown and start time
        // should be set first, because with a countdown of zero the first frame ends the
        // highlight.
        this.isHighlighting = highlighting;
    }

    public final float getHighlightDuration() {
        return highlightProgress;
    }

    public final void setHighlightDuration(float duration) {
        this.highlightProgress = duration;
    }

    public final long getHighlightStartTime() {
        return lastFrameTime;
    }

    /**
     * Should be close to the current time when a highlight starts, although dispatchDraw's 17 ms
     * cap limits the effect of a stale value.
     */
    public final void setHighlightStartTime(long startTime) {
        this.lastFrameTime = startTime;
    }
}
