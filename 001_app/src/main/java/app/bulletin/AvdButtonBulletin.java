/*
 * Bulletin card with an icon, a description and one action button, inflated from a data-binding
 * layout and attached to this view. Callers fill it with setAnimation, setText, setActionText and
 * setAction. The icon has to be set before bind, because bind hides an empty icon. notifyHidden
 * starts the icon when its drawable is animatable, and notifyShown runs the optional
 * onDismissAction.
 */
package app.bulletin;

import android.view.View;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;


import app.databinding.AvdCardBindingBase;
import app.settings.AppUtils;
import app.settings.ui.ClickHandler;

import com.gardelia.settings.database.editor.R;

public final class AvdButtonBulletin extends BaseButtonBulletin {
    public static final int INITIAL_STATE = 0;
    public final AvdCardBindingBase avdView;
    public Runnable onDismissAction;

    public AvdButtonBulletin(Context context) {
        super(context);
        LayoutInflater fromContext = LayoutInflater.from(context);
        AvdCardBindingBase avdCardBindingBase = (AvdCardBindingBase) androidx.databinding.n_2.g(fromContext, R.layout.avd_button_view, this, true, null);
        a9.c_2.H(avdCardBindingBase, "inflate(LayoutInflater.from(context), this, true)");
        this.avdView = avdCardBindingBase;
        // The ripple uses the colorPrimaryContainer theme color at 0.12 alpha with an 8 dp radius.
        // mutate() gives this button its own drawable state, so later changes do not reach other
        // drawables built from the same source.
        Drawable mutate = AppUtils.createRippleDrawable(AppUtils.withAlpha(AppUtils.getThemeColor(context, (int) R.attr.colorPrimaryContainer), 0.12f), AppUtils.dpToPx(8.0f, context)).mutate();
        avdCardBindingBase.actionButton.setBackground(mutate);
    }

    @Override // app.bulletin.BulletinView
    public final void bind(Bulletin bulletin) {
        a9.c_2.J(bulletin, "bulletin");
        super.bind(bulletin);
        AvdCardBindingBase avdCardBindingBase = this.avdView;
        // bind only ever hides the icon and never makes it visible again, so setAnimation has to
        // run before bind for the icon to show.
        if (avdCardBindingBase.iconView.getDrawable() == null) {
            avdCardBindingBase.iconView.setVisibility(View.GONE);
        }
    }

    @Override // app.bulletin.BulletinView
    public final void notifyShown() {
        super.notifyShown();
        // Bulletin calls notifyShown as it takes the bulletin off the screen, so the action runs
        // on dismissal. A null action is skipped.
        Runnable runnable = this.onDismissAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // app.bulletin.BulletinView
    public final void notifyHidden() {
        super.notifyHidden();
        Drawable drawable = this.avdView.iconView.getDrawable();
        // Only animated drawables are started; a static image or an empty icon is left as it is.
        if (drawable != null && (drawable instanceof Animatable)) {
            ((Animatable) drawable).start();
        }
    }

    public final Runnable getOnDismissAction() {
        return this.onDismissAction;
    }

    public final void setAction(Runnable runnable) {
        a9.c_2.J(runnable, "action");
        // Each call replaces any earlier click listener on the button.
        this.avdView.actionButton.setOnClickListener(new ClickHandler(1, this, runnable));
    }

    public final void setActionText(CharSequence charSequence) {
        a9.c_2.J(charSequence, "text");
        this.avdView.actionButton.setText(charSequence);
    }

    public final void setAnimation(int i) {
        this.avdView.iconView.setImageResource(i);
    }

    public final void setOnDismissAction(Runnable runnable) {
        this.onDismissAction = runnable;
    }

    public final void setText(CharSequence charSequence) {
        a9.c_2.J(charSequence, "text");
        this.avdView.descriptionView.setText(charSequence);
    }

    public final void setActionText(int i) {
        this.avdView.actionButton.setText(i);
    }

    public final void setAVDColorFilter(int i) {
        // With an opaque color, SRC_ATOP gives the icon's visible pixels that color while keeping
        // their own alpha. The filter is set on the ImageView, not on its drawable.
        this.avdView.iconView.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP));
    }

    public final void setText(int i) {
        this.avdView.descriptionView.setText(i);
    }
}
