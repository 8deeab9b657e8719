/*
 * List row holder for a copyable link card. A click copies the row's text to the clipboard and,
 * when the view sits in a CoordinatorLayout, confirms it with a short icon-and-text bulletin near
 * the bottom edge. A helper walks up the view parents to find where that bulletin can go.
 */
package app.bulletin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gardelia.settings.database.editor.R;

import app.databinding.LinkCardBindingBase;
import app.settings.AppUtils;
import app.ui.touch.ItemViewHolder;

import com.google.android.flexbox.FlexboxLayoutManager;

import util.Checks;

public final class CopyBulletinHolder extends ItemViewHolder {

    public final LinkCardBindingBase binding;

    public CopyBulletinHolder(LinkCardBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Layout params are read during construction; if the root has none yet or is not in a
        // flexbox list, nothing is changed.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams params = (FlexboxLayoutManager.LayoutParams) layoutParams;
            // Zero flex shrink keeps the card from being squeezed below its own size on a crowded
            // line.
            params.setFlexShrink(0.0f);
            params.setAlignSelf(0);
        }
    }

    public static void copyText(CopyBulletinHolder holder, View v) {
        ViewGroup findParentGroup = findSuitableParent(v);
        CoordinatorLayout containerLayout = null;
        // The content-frame fallback is not a CoordinatorLayout, so outside one the bulletin is
        // skipped but the copy still happens.
        if (findParentGroup instanceof CoordinatorLayout) {
            containerLayout = (CoordinatorLayout) findParentGroup;
        }
        if (containerLayout != null) {
            Context context = containerLayout.getContext();
            Checks.checkExpression(context, "containerLayout.context");
            IconTextBulletin iconText = new IconTextBulletin(context);
            iconText.setAnimation(R.drawable.avd_copy);
            Context context2 = containerLayout.getContext();
            Checks.checkExpression(context2, "containerLayout.context");
            iconText.setIconColor(AppUtils.getThemeColor(context2, R.attr.colorOnTertiary));
            iconText.getTextView().setText("Text copied to clipboard");
            // 1500 ms is the delay the bulletin's hide task uses whenever updateTimer posts it.
            Bulletin promptDisplay = new Bulletin(containerLayout, iconText, 1500L);
            Context context3 = v.getContext();
            Checks.checkExpression(context3, "v.context");
            // Pinned to the bottom edge (top=false) with a 48dp margin.
            promptDisplay.show(AppUtils.dpToPixelOffset(context3, 48), false);
        }
        Context context4 = v.getContext();
        Checks.checkExpression(context4, "v.context");
        // Copies the link view's current text, so the clipboard gets whatever was last bound to
        // this row.
        CharSequence str = holder.binding.linkView.getText();
        Checks.checkExpression(str, "binding.content.text");
        AppUtils.copyToClipboard(context4, str);
    }

    /**
     * Material's Snackbar.findSuitableParent, which the library keeps private: the nearest
     * CoordinatorLayout, else the window's content frame.
     */
    private static ViewGroup findSuitableParent(View view) {
        // Holds the most recent FrameLayout seen while walking up; later ones overwrite it, so it
        // ends as the outermost one found.
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof android.widget.FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            android.view.ViewParent parent = view.getParent();
            // The walk stops at the view root, whose parent is not a View, and then returns the
            // fallback or null.
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }
}
