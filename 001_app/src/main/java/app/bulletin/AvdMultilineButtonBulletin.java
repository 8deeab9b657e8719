/*
 * Multiline variant of the icon-and-button bulletin. It inflates its own layout, gives the action
 * button a ripple background and passes the message text through an HTML step. bind hides the icon
 * when no drawable was set. notifyHidden starts the icon when its drawable is animatable.
 */
package app.bulletin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;


import app.databinding.MessageCardBindingBase;
import app.settings.AppUtils;
import app.settings.ui.ClickHandler;

import com.gardelia.settings.database.editor.R;

public final class AvdMultilineButtonBulletin extends BaseButtonBulletin {
    public static final int INITIAL_STATE = 0;
    public final MessageCardBindingBase avdView;

    public AvdMultilineButtonBulletin(Context context) {
        super(context);
        LayoutInflater fromContext = LayoutInflater.from(context);
        MessageCardBindingBase messageCardBindingBase = (MessageCardBindingBase) androidx.databinding.n_2.g(fromContext, R.layout.avd_button_view_multiline, this, true, null);
        a9.c_2.H(messageCardBindingBase, "inflate(LayoutInflater.from(context), this, true)");
        this.avdView = messageCardBindingBase;
        View view = messageCardBindingBase.actionButton;
        // Clearing the state-list animator stops the button from animating properties such as
        // elevation on press; the ripple set below gives the press feedback.
        view.setStateListAnimator(null);
        Drawable drawable = null;
        // On API 23 and below, a NullPointerException while building the ripple is swallowed. That
        // leaves drawable null, so setBackground clears the background instead of the constructor
        // failing.
        if (Build.VERSION.SDK_INT <= 23) {
            try {
                drawable = AppUtils.createRippleDrawable(AppUtils.withAlpha(AppUtils.getThemeColor(context, (int) R.attr.colorPrimaryContainer), 0.12f), AppUtils.dpToPx(8.0f, context)).mutate();
            } catch (NullPointerException unused) {
            }
        } else {
            drawable = AppUtils.createRippleDrawable(AppUtils.withAlpha(AppUtils.getThemeColor(context, (int) R.attr.colorPrimaryContainer), 0.12f), AppUtils.dpToPx(8.0f, context)).mutate();
        }
        view.setBackground(drawable);
    }

    @Override // app.bulletin.BulletinView
    public final void bind(Bulletin bulletin) {
        a9.c_2.J(bulletin, "bulletin");
        super.bind(bulletin);
        MessageCardBindingBase messageCardBindingBase = this.avdView;
        // bind never turns the icon back on, so setAnimation must come before bind.
        if (messageCardBindingBase.iconView.getDrawable() == null) {
            messageCardBindingBase.iconView.setVisibility(View.GONE);
        }
    }

    @Override // app.bulletin.BulletinView
    public final void notifyHidden() {
        super.notifyHidden();
        Drawable drawable = this.avdView.iconView.getDrawable();
        if (drawable != null && (drawable instanceof Animatable)) {
            ((Animatable) drawable).start();
        }
    }

    public final void setAction(Runnable runnable) {
        a9.c_2.J(runnable, "action");
        // Each call replaces any earlier click listener on the button.
        this.avdView.actionButton.setOnClickListener(new ClickHandler(2, this, runnable));
    }

    public final void setActionText(int i) {
        this.avdView.actionButton.setText(i);
    }

    public final void setAnimation(int i) {
        this.avdView.iconView.setImageResource(i);
    }

    public final void setText(CharSequence charSequence) {
        a9.c_2.J(charSequence, "text");
        // Below API 24 the text goes through Html.fromHtml, so markup such as <b> becomes spans,
        // and a '<' or '&' in plain text is read as markup. From API 24 on it goes through
        // n0.h_2.c instead.
        this.avdView.messageView.setText(Build.VERSION.SDK_INT >= 24 ? n0.h_2.c(charSequence.toString()) : Html.fromHtml(charSequence.toString()));
    }

    public final void setActionText(CharSequence charSequence) {
        a9.c_2.J(charSequence, "text");
        this.avdView.actionButton.setText(charSequence);
    }

    public final void setAVDColorFilter(int i) {
        // The SRC_ATOP filter is set on the ImageView itself rather than on its current drawable.
        this.avdView.iconView.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP));
    }

    public final void setText(int i) {
        // The resource string is fetched first and then takes the same API-level split as
        // setText(CharSequence), so markup in string resources is parsed too.
        this.avdView.messageView.setText(Build.VERSION.SDK_INT >= 24 ? n0.h_2.c(getContext().getString(i)) : Html.fromHtml(getContext().getString(i)));
    }
}
