/*
 * Bulletin card built in code, with an icon on one side and a single-line label beside it. The
 * constructor places both children with gravity resolved for the view's layout direction, and
 * gives the label margins that clear the icon. Callers set the icon through setAnimation and may
 * tint it afterwards. notifyHidden starts the icon when its drawable is animatable.
 */
package app.bulletin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.AppUtils;

import com.gardelia.settings.database.editor.R;

public final class IconTextBulletin extends BaseButtonBulletin {
    public final ImageView iconView;
    public final TextView labelView;

    public IconTextBulletin(Context context) {
        super(context);
        this.iconView = new ImageView(context);
        this.labelView = new TextView(context);
        this.iconView.setScaleType(ImageView.ScaleType.CENTER);
        // The icon slot is a fixed 56 by 48 dp box, and CENTER scaling keeps the drawable unscaled
        // in its middle.
        int dpToPixelOffset = AppUtils.dpToPixelOffset(context, 56);
        int dpToPixelOffset2 = AppUtils.dpToPixelOffset(context, 48);
        int absoluteGravity = Gravity.getAbsoluteGravity(8388627, m0.j0_2.d(this));
        addView(this.iconView, new FrameLayout.LayoutParams(dpToPixelOffset, dpToPixelOffset2, absoluteGravity));
        // A long label is cut to one line and ends in an ellipsis instead of wrapping. The 8 dp
        // top and bottom padding keeps the text off the card edges.
        this.labelView.setSingleLine();
        this.labelView.setTextSize(1, 15.0f);
        this.labelView.setEllipsize(TextUtils.TruncateAt.END);
        this.labelView.setPadding(0, AppUtils.dpToPixelOffset(context, 8), 0, AppUtils.dpToPixelOffset(context, 8));
        this.labelView.setTextColor(AppUtils.getThemeColor(context, (int) R.attr.colorOnTertiary));
        int dpToPixelOffset3 = AppUtils.dpToPixelOffset(context, 56);
        int dpToPixelOffset4 = AppUtils.dpToPixelOffset(context, 8);
        // z is true when the direction value passed to getAbsoluteGravity is 1. Then the label
        // gets an 8 dp left margin and a 56 dp right margin; otherwise it gets 56 dp left and 8 dp
        // right. The 56 dp margin matches the icon's width.
        boolean z = m0.j0_2.d(this) == 1;
        int absoluteGravity2 = Gravity.getAbsoluteGravity(8388627, m0.j0_2.d(this));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, absoluteGravity2);
        layoutParams.leftMargin = z ? dpToPixelOffset4 : dpToPixelOffset3;
        if (!z) {
            dpToPixelOffset3 = dpToPixelOffset4;
        }
        layoutParams.rightMargin = dpToPixelOffset3;
        addView(this.labelView, layoutParams);
    }

    @Override // app.bulletin.BulletinView
    public final void notifyHidden() {
        super.notifyHidden();
        Drawable drawable = this.iconView.getDrawable();
        if (drawable != null && (drawable instanceof Animatable)) {
            ((Animatable) drawable).start();
        }
    }

    public final ImageView getImageView() {
        return this.iconView;
    }

    public final TextView getTextView() {
        return this.labelView;
    }

    public final void setAnimation(int i) {
        this.iconView.setImageResource(i);
    }

    public final void setIconColor(int i) {
        // The filter goes on the current drawable, so with no drawable yet this does nothing; call
        // setAnimation first.
        Drawable drawable = this.iconView.getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
        }
    }
}
