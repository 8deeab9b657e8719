/*
 * Base card view for bulletins: a rounded, dark, padded frame pinned to the top or bottom edge of
 * its parent. Gravity and margin are recomputed from the top flag, the margin and the screen
 * orientation. The in/out offset moves the card vertically away from its edge for the entry and
 * exit springs. Nothing is drawn until a Bulletin is bound, and the listener list is walked on
 * bind and on the shown and hidden notifications.
 */
package app.bulletin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0;

import app.settings.AppUtils;
import app.settings.OffsetProperty;
import app.shell.ShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

import util.Checks;

public abstract class BulletinView extends FrameLayout {

    /**
     * Shared property object that the Bulletin entry and exit springs animate.
     */
    public static final OffsetProperty TRANSLATION_Y_PROPERTY = new OffsetProperty();
    
    /**
     * Non-null only after bind; dispatchDraw skips all drawing while it is null.
     */
    public Bulletin bulletin;
    public final ArrayList listeners = new ArrayList();
    public boolean top;
    public int margin;
    /**
     * Distance in pixels from the resting position toward the pinned edge; 0 means the card is
     * fully in place.
     */
    public float inOutOffset;

    public BulletinView(Context context) {
        super(context);
        // Sets a 56dp minimum height and 8dp padding; the padding matches the 8dp inset of the
        // drawn background, so children sit inside it.
        setMinimumHeight(AppUtils.dpToPixelOffset(context, 56));
        setBackground(0xFF272F38);
        // Runs before top or margin are set, so the first params use bottom gravity and no margin.
        updateLayoutParams();
        setPadding(AppUtils.dpToPixelOffset(context, 8), AppUtils.dpToPixelOffset(context, 8), AppUtils.dpToPixelOffset(context, 8), AppUtils.dpToPixelOffset(context, 8));
    }

    public final Bulletin getBulletin() {
        return bulletin;
    }

    public final void setBulletin(Bulletin bulletin) {
        this.bulletin = bulletin;
    }

    public void bind(Bulletin bulletin) {
        Checks.checkParam(bulletin, "bulletin");
        this.bulletin = bulletin;
        Iterator i = listeners.iterator();
        // Any registered listener entry ends in an exception.
        while (i.hasNext()) {
            ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0.m(i.next());
            throw null;
        }
    }

    public void notifyShown() {
        Iterator i = listeners.iterator();
        while (i.hasNext()) {
            ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0.m(i.next());
            throw null;
        }
    }

    public void notifyHidden() {
        Iterator i = listeners.iterator();
        while (i.hasNext()) {
            ComponentActivity$1$$ExternalSyntheticThrowCCEIfNotNull0.m(i.next());
            throw null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutParams();
    }

    public final void updateLayoutParams() {
        int gravity;
        int orientation = getContext().getResources().getConfiguration().orientation;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; there the TOP (48) or BOTTOM (80)
        // gravity also gets CENTER_HORIZONTAL (1), while portrait uses the vertical gravity alone.
        if (orientation == 2) {
            boolean top = this.top;
            int i2 = 48;
            if (!top) {
                i2 = 80;
            }
            gravity = i2 | 1;
        } else {
            int i3 = 80;
            if (top) {
                i3 = 48;
            }
            gravity = i3;
        }
        // Full width and wrapped height, with the margin only on the pinned side: top=false with
        // margin 48 gives topMargin 0 and bottomMargin 48.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, gravity);
        boolean top2 = !this.top;
        int i5 = 0;
        layoutParams.topMargin = top2 ? 0 : margin;
        if (top2) {
            i5 = margin;
        }
        layoutParams.bottomMargin = i5;
        setLayoutParams(layoutParams);
    }

    public final boolean isTop() {
        return top;
    }

    public final void setTop(boolean value) {
        // The setters reapply the layout params at once, so show() can set top and margin before
        // the view is added.
        this.top = value;
        updateLayoutParams();
    }

    public final int getMargin() {
        return margin;
    }

    public final void setMargin(int value) {
        this.margin = value;
        updateLayoutParams();
    }

    public final float getInOutOffset() {
        return inOutOffset;
    }

    public final void setInOutOffset(float value) {
        this.inOutOffset = value;
        float f = value;
        // A positive offset pushes the card off its edge, down for a bottom card and up for a top
        // card; for example, offset 100 on a top card gives translationY -100.
        setTranslationY(top ? -f : f);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Checks.checkParam(canvas, "canvas");
        // An unbound card draws neither background nor children, so the view stays blank until
        // show() binds it.
        if (bulletin == null) {
            return;
        }
        Drawable bg = getBackground();
        Context context = getContext();
        Checks.checkExpression(context, "context");
        int left = AppUtils.dpToPixelOffset(context, 8);
        Context context2 = getContext();
        Checks.checkExpression(context2, "context");
        int top = AppUtils.dpToPixelOffset(context2, 8);
        int width = getMeasuredWidth();
        Context context3 = getContext();
        Checks.checkExpression(context3, "context");
        int right = width - AppUtils.dpToPixelOffset(context3, 8);
        int height = getMeasuredHeight();
        Context context4 = getContext();
        Checks.checkExpression(context4, "context");
        // The background is inset 8dp on every side; if 8dp is 24 px, a 1080 by 160 card gets
        // bounds 24, 24, 1056, 136.
        bg.setBounds(left, top, right, height - AppUtils.dpToPixelOffset(context4, 8));
        getBackground().draw(canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * Overload taking a color: it builds a filled shape with 8dp corners and passes it to the
     * Drawable overload.
     */
    public final void setBackground(int color) {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setFillColor(ColorStateList.valueOf(color));
        
        Context context = getContext();
        Checks.checkExpression(context, "context");
        drawable.setShapeAppearanceModel(drawable.getShapeAppearanceModel().withCornerSize(AppUtils.dpToPixelOffset(context, 8)));
        drawable.setupOverlay(getContext());
        setBackground(drawable);
    }
}
