package app.editor.async;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.gardelia.settings.database.editor.view.ui.SettingDetailsActivity;

import app.jobs.AddFromClipboard;
import app.jobs.DeleteAction;
import app.jobs.RefreshAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action rows of SettingDetailsActivity, selected by kind: 0 copies the setting as key=value, 1 deletes it
 * from the screen's table, and any other value adds the settings found in the clipboard's text. Each hands its
 * action to the view model.
 */
public final class SettingDetailsClickHandler implements Function0<Unit> {
    public final int kind;
    public final SettingDetailsActivity activity;

    public SettingDetailsClickHandler(SettingDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        SettingDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.getViewModel().handleAction(RefreshAction.INSTANCE);
                break;
            case 1:
                activity.getViewModel().handleAction(new DeleteAction(activity.table));
                break;
            default:
                // An empty clipboard gives empty text, which the parser finds no settings in.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).coerceToText(activity) : null;
                activity.getViewModel().handleAction(new AddFromClipboard(text != null ? text.toString() : ""));
                break;
        }
        return Unit.INSTANCE;
    }
}
