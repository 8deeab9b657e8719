/*
 * Drives an ActionMode according to kind. Kind 0 lets the mode start and fills its menu with a
 * single "Copy setting value" item. Any other kind returns false from onCreateActionMode and
 * onPrepareActionMode. Item clicks always return false, so they are not consumed here.
 */
package app.editor.async;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallback implements ActionMode.Callback {
    public final int kind;

    public ActionModeCallback(int kind) {
        this.kind = kind;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        switch (this.kind) {
            case 0:
                return true;

            default:
                return false;
        }
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        switch (this.kind) {
            case 0:
                return;

            default:
                return;
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        switch (this.kind) {
            case 0:
                // The menu is cleared before the item is added, so each prepare pass leaves
                // exactly one entry.
                if (menu != null) {
                    menu.clear();
                }

                if (menu != null) {
                    menu.add(0, android.R.id.copy, 0, "Copy setting value");
                }
                return true;

            default:
                return false;
        }
    }
}
