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
import actions.BalloonClickAction;
import app.settings.editor.SetSessionNumber;
import repository.SettingsRepository;
import app.settings.ui.ClickHandler;
import app.settings.AppUtils;

/**
 * Collector for the swipe-to-delete hint. Only even emitted values build and show the balloon and
 * then run SetSessionNumber; odd values return unit and do nothing.
 */
public final class SwipeDeleteBalloon implements kc.i_2 {

    public final Context context;

    public final androidx.lifecycle.b0_2 lifecycleOwner;
    public final y1.z1_2 anchorHolder;

    public final PreferencesHolder preferencesHolder;

    public SwipeDeleteBalloon(Context context, androidx.lifecycle.b0_2 lifecycleOwner, y1.z1_2 anchorHolder, PreferencesHolder preferencesHolder) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.anchorHolder = anchorHolder;
        this.preferencesHolder = preferencesHolder;
    }

    @Override
    public final Object f(Object obj, pb.e_2 continuation) {
        // The hint is only shown for even values
        int parity = ((Number) obj).intValue() & 1;
        Object unit = mb.j_2.a;
        if (parity == 0) {
            Context context = this.context;
            wa.d_2 builder = new wa.d_2(context);
            String string = context.getString(R.string.ballon_delete_swipe_message);
            c_2.H(string, "context.getString(R.stri…lon_delete_swipe_message)");
            builder.p = string;
            // Unit 1 is COMPLEX_UNIT_DIP, so 10 becomes 20px at a density of 2.0.
            builder.k = c_2.a1(TypedValue.applyDimension(1, 10, Resources.getSystem().getDisplayMetrics()));
            float unset = Integer.MIN_VALUE;
            builder.b = c_2.a1(TypedValue.applyDimension(1, unset, Resources.getSystem().getDisplayMetrics()));
            builder.d = c_2.a1(TypedValue.applyDimension(1, unset, Resources.getSystem().getDisplayMetrics()));
            builder.I = 2;
            builder.J = 2;
            builder.K = 2;
            builder.l = 0.5f;
            float padding = 12;
            builder.e = c_2.a1(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics()));
            builder.f = c_2.a1(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics()));
            builder.g = c_2.a1(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics()));
            builder.h = c_2.a1(TypedValue.applyDimension(1, padding, Resources.getSystem().getDisplayMetrics()));
            builder.r = 15.0f;
            builder.o = TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics());
            builder.n = AppUtils.getThemeColor(context, R.attr.colorPrimaryContainer);
            builder.M = 5;
            builder.y = this.lifecycleOwner;
            Balloon balloon = new Balloon(builder.a, builder);
            BalloonClickAction clickAction = new BalloonClickAction(balloon, 26);
            ((FrameLayout) balloon.c.g).setOnClickListener(new ClickHandler(3, clickAction, balloon));
            y1.z1_2 viewHolder = this.anchorHolder;
            View anchor = viewHolder.a;
            c_2.H(anchor, "anchor.itemView");
            // The height is read now, before the post, so the task gets the height as it is at
            // this moment.
            int height = viewHolder.a.getHeight();
            View[] anchors = {anchor};
            // When f(anchor) is false nothing is posted, but the log line and the repository write
            // below still run.
            if (balloon.f(anchor)) {
                anchor.post(new wa.h_2(balloon, anchor, anchors, balloon, anchor, height));
            }
            Log.d("BalloonManager", "showSwipeDeleteBalloon: I have been shown");
            SettingsRepository settingsRepository = this.preferencesHolder.preferencesManager;
            settingsRepository.getClass();
            Object j = u4.a_2.j(settingsRepository.database, new SetSessionNumber(1, null), continuation);
            // Any result other than the suspend marker becomes unit, so only the marker is passed
            // back up to the caller.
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
