/*
 * Binds the preferences screen: the constructor maps the layout's views by slot, and
 * executeBindings wires click behaviour onto three of them. The layout has no variables and no
 * observed fields, so dirtyFlags uses a single bit, 0x1, set by the constructor and by
 * invalidateAll. Each pass that finds that bit set rebuilds the about-screen listener and the two
 * link handlers from string resources.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.editor.async.ActionClickListener;
import app.subscription.StorageUtil;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.ElasticDragDismissFrameLayout;

public final class PreferencesBinding extends OnBoardingBaseBinding2 {

    /**
     * Slots 4 to 30 of the 31-slot array are views without binding expressions; slots 0 to 3 are
     * the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Only bit 0x1 is used; it means the listeners must be attached again.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.main_container, 4);
        VIEW_IDS.put(R.id.preferences_toolbar, 5);
        VIEW_IDS.put(R.id.toolbar_pre, 6);
        VIEW_IDS.put(R.id.toolbar_title, 7);
        VIEW_IDS.put(R.id.walkthrough, 8);
        VIEW_IDS.put(R.id.walkthrough_icon, 9);
        VIEW_IDS.put(R.id.walkthrough_text, 10);
        VIEW_IDS.put(R.id.dark_mode, 11);
        VIEW_IDS.put(R.id.dark_mode_icon, 12);
        VIEW_IDS.put(R.id.dark_mode_text, 13);
        VIEW_IDS.put(R.id.editing_mode, 14);
        VIEW_IDS.put(R.id.editing_mode_icon, 15);
        VIEW_IDS.put(R.id.editing_mode_text, 16);
        VIEW_IDS.put(R.id.requirements, 17);
        VIEW_IDS.put(R.id.requirements_icon, 18);
        VIEW_IDS.put(R.id.requirements_text, 19);
        VIEW_IDS.put(R.id.telegram_group, 20);
        VIEW_IDS.put(R.id.telegram_icon, 21);
        VIEW_IDS.put(R.id.telegram_text, 22);
        VIEW_IDS.put(R.id.feedback, 23);
        VIEW_IDS.put(R.id.feedback_icon, 24);
        VIEW_IDS.put(R.id.feedback_text, 25);
        VIEW_IDS.put(R.id.about_icon, 26);
        VIEW_IDS.put(R.id.about_text, 27);
        VIEW_IDS.put(R.id.textView, 28);
        VIEW_IDS.put(R.id.guideline4, 29);
        VIEW_IDS.put(R.id.guideline7, 30);
    }

    public PreferencesBinding(View view) {
        // mapBindings walks the inflated tree once and returns the 31 slots that the private
        // constructor casts.
        this(view, ViewDataBinding.mapBindings(null, view, 31, null, VIEW_IDS));
    }

    // Views of the layout, looked up once by their binding index.
    private PreferencesBinding(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[11],
                (ElasticDragDismissFrameLayout) bindings[0], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[23], (TextView) bindings[2], (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[20], (TextView) bindings[3], (Toolbar) bindings[6],
                (ConstraintLayout) bindings[8]);
        // mapBindings found these four views by their layout marker tags; clearing them leaves
        // each view's own tag free.
        this.detectedLayout.setTag(null);
        this.dragDismissLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Makes the first executeBindings attach all three listeners.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so an invalidateAll arriving during the pass
            // schedules a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            View view = this.detectedLayout;
            // The strings are read from the view's resources at bind time, so they follow the
            // current configuration, such as the locale.
            String string = view.getResources().getString(R.string.about_us_title);
            String string2 = view.getResources().getString(R.string.msg_about);
            a9.c_2.J(string, "title");
            a9.c_2.J(string2, "message");
            Context context = view.getContext();
            // The listener receives the context and both strings; a new instance is created on
            // each pass that has the bit set.
            view.setOnClickListener(new ActionClickListener(0, context, string, string2));
            TextView textView_ = this.titleView;
            // titleView is wired to the privacy policy URL and subtitleView to the terms URL, both
            // taken from string resources through StorageUtil.setLinkOnClick.
            StorageUtil.setLinkOnClick(textView_, textView_.getResources().getString(R.string.privacy_policy_url));
            TextView textView2 = this.subtitleView;
            StorageUtil.setLinkOnClick(textView2, textView2.getResources().getString(R.string.terms_and_conditions_url));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single bit, so the next pass rebuilds all the listeners.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables.
        return true;
    }
}
