/*
 * Collector that shows a swipe-to-delete hint balloon over a RecyclerView row and then records a
 * session number. For each number on an even value it builds a Balloon with text, arrow, padding,
 * corners and a theme colour. It ties the balloon to the lifecycle owner and shows it at the row's
 * item view. It then calls u4.a_2.j with the repository's database and a SetSessionNumber job.
 */
package app.onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.gardelia.settings.database.editor.R;
import com.skydoves.balloon.Balloon;

import a9.c_2;
import app.settings.editor.SetSessionNumber;
import app.settings.editor.SettingsRepository;
import app.settings.AppUtils;

public final class SwipeDeleteBalloon implements kotlinx.coroutines.flow.FlowCollector {

    public final Context context;

    /**
     * Given to the balloon builder, so the balloon follows this owner's lifecycle.
     */
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder anchorHolder;

    /**
     * Supplies the SettingsRepository whose database the session write uses.
     */
    public final PreferencesHolder preferencesHolder;

    public SwipeDeleteBalloon(Context context, androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.recyclerview.widget.RecyclerView.ViewHolder anchorHolder, PreferencesHolder preferencesHolder) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.anchorHolder = anchorHolder;
        this.preferencesHolder = preferencesHolder;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The hint is only shown for even values
        int parity = ((Number) obj).intValue() & 1;
        Object unit = mb.j_2.a;
        // Example: 4 & 1 is 0, so the hint is shown; 7 & 1 is 1, so emit returns unit at once.
        if (parity == 0) {
            Context context = this.context;
            Balloon.Builder builder = new Balloon.Builder(context);
            String string = context.getString(R.string.ballon_delete_swipe_message);
            c_2.H(string, "context.getString(R.stri…lon_delete_swipe_message)");
            builder.setText(string);
            // applyDimension with unit 1, TypedValue.COMPLEX_UNIT_DIP, converts dp using the
            // system display metrics, not the context's. At density 2.0 the 10 dp arrow is 20 px.
            builder.setArrowSize(Math.round(TypedValue.applyDimension(1, 10, Resources.getSystem().getDisplayMetrics())));
            float unset = Integer.MIN_VALUE;
            builder.setWidth(Math.round(TypedValue.applyDimension(1, unset, Resources.getSystem().getDisplayMetrics())));
            builder.setHeight(Math.round(TypedValue.applyDimension(1, unset, Resources.getSystem().getDisplayMetrics())));
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowOrientationRules(com.skydoves.balloon.ArrowOrientationRules.ALIGN_FIXED);
            builder.setArrowOrientation(com.skydoves.balloon.ArrowOrientation.TOP);
            builder.setArrowPosition(0.5f);
            float padding = 12;
            // Each side gets 12 dp rounded to whole pixels, which is 24 px at density 2.0.
            builder.setPaddingLeft(Math.round(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics())));
            builder.setPaddingTop(Math.round(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics())));
            builder.setPaddingRight(Math.round(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics())));
            builder.setPaddingBottom(Math.round(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics())));
            builder.setTextSize(15.0f);
            // The corner radius stays a float and is not rounded: 8 dp is 16.0 px at density 2.0.
            builder.setCornerRadius(TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics()));
            builder.setBackgroundColor(AppUtils.getThemeColor(context, R.attr.colorPrimaryContainer));
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.OVERSHOOT);
            builder.setLifecycleOwner(this.lifecycleOwner);
            Balloon balloon = builder.build();
            balloon.setOnBalloonClickListener(clicked -> balloon.dismiss());
            androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.anchorHolder;
            View anchor = viewHolder.itemView;
            c_2.H(anchor, "anchor.itemView");
            int height = viewHolder.itemView.getHeight();
            View[] anchors = {anchor};
            // A y offset of minus the row height moves the balloon up one row from its spot below
            // the row. For a 96 px row it shifts 96 px up.
            balloon.showAlignBottom(anchor, 0, -height);
            Log.d("BalloonManager", "showSwipeDeleteBalloon: I have been shown");
            SettingsRepository settingsRepository = this.preferencesHolder.preferencesManager;
            settingsRepository.getClass();
            // The write starts only after the balloon is shown, so a suspension here does not
            // delay the hint.
            Object j = u4.a_2.j(settingsRepository.database, new SetSessionNumber(1, null), continuation);
            // Any result that is not a suspension becomes unit, so emit returns either the
            // COROUTINE_SUSPENDED marker or unit.
            if (j != qb.a_2.COROUTINE_SUSPENDED) {
                j = unit;
            }
            if (j == qb.a_2.COROUTINE_SUSPENDED) {
                return j;
            }
        }
        return unit;
    }
}
