/*
 * Shows a search result's table on a list row. The table's text goes into the table view, and that
 * view's start drawable is tinted with a color chosen by table. Bit 0x1 (item set through
 * setVariable) and bit 0x2 (invalidate all) decide whether executeBindings does its work. The key
 * and value views are found by id, and nothing here writes them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.utils.Tables;

public final class TableItemBinding extends TableItemBindingBase {

    /**
     * Key and value are found by id at slots 2 and 3; the table view at slot 1 is found by its
     * tag.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {

        idIndexMap.put(R.id.setting_key, 2);

        idIndexMap.put(R.id.setting_value, 3);

    }

    /**
     * 0x1 means the item was set and 0x2 means invalidate all.
     */
    public long mDirtyFlags = -1L;

    public TableItemBinding(final View view) {

        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, idIndexMap));

    }

    private TableItemBinding(final View view, final Object[] bindings) {

        // The argument order is key, table, value.
        super(view, (TextView) bindings[2], (TextView) bindings[1],

                (TextView) bindings[3]);

        final android.widget.LinearLayout mboundView0 = (android.widget.LinearLayout) bindings[0];


        mboundView0.setTag(null);

        this.tableView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {

            // Only the invalidate-all bit is set, so the first pass binds whatever tableItem is
            // set by then.
            mDirtyFlags = 2;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        long dirtyFlagsHaveObject = 0;

        com.gardelia.settings.database.editor.data.model.SearchResult tableItem = null;

        Tables tableItemTable = null;

        android.graphics.drawable.GradientDrawable flagGraphic = null;

        Tables tableItemTable2 = null;

        int tableItemTableGetColorInt0 = 0;

        java.lang.String valueToString = null;

        synchronized (this) {

            // Copies and clears the flags under the lock, so a setVariable during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        tableItem = this.tableItem;

        // Either bit runs the full lookup; there is no tracking per field.
        dirtyFlagsHaveObject = (dirtyFlags & 0x3L);

        if (dirtyFlagsHaveObject != 0) {

            if (tableItem != null) {

                tableItemTable = tableItem.table;

            }

        }

        if (dirtyFlagsHaveObject != 0) {

            tableItemTable2 = tableItemTable;

            // Each of the six tables maps to its own color resource; for example, SECURE gives
            // R.color.secure_table_color. Any other value throws from the default branch.
            switch (tableItemTable2) {

                case SYSTEM:

                    tableItemTableGetColorInt0 = R.color.system_table_color;

                    break;

                case SECURE:

                    tableItemTableGetColorInt0 = R.color.secure_table_color;

                    break;

                case GLOBAL:

                    tableItemTableGetColorInt0 = R.color.global_table_color;

                    break;

                case ANDROID_PROPERTIES:

                    tableItemTableGetColorInt0 = R.color.android_props_table_color;

                    break;

                case JAVA_PROPERTIES:

                    tableItemTableGetColorInt0 = R.color.java_props_table_color;

                    break;

                case LINUX_ENVIRONMENT:

                    tableItemTableGetColorInt0 = R.color.linux_envi_table_color;

                    break;

                default:

                    throw new androidx.fragment.app.w_2(0);

            }

            valueToString = d_2.o(tableItemTable2);

        }

        if (dirtyFlagsHaveObject != 0) {

            c_2.k0(this.tableView, valueToString);

            final TextView textView = this.tableView;

            // Index 0 of the relative drawables is the start drawable; if none is set it is null,
            // the instanceof test below fails and no tint is applied.
            final Drawable drawable = textView.getCompoundDrawablesRelative()[0];

            // Only a GradientDrawable is tinted; a start drawable of any other type keeps its
            // colors.
            if (drawable instanceof GradientDrawable) {

                flagGraphic = (GradientDrawable) drawable;

            }

            if (flagGraphic != null) {

                // Resolves the color resource against the view's context, so a theme-dependent
                // color follows that context's theme.
                flagGraphic.setColor(ContextCompat.getColor(textView.getContext(), tableItemTableGetColorInt0));

            }

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (com.gardelia.settings.database.editor.BR.tableItem == variableId) {
            // Throws ClassCastException if the variable isn't a SearchResult.
            this.tableItem = (com.gardelia.settings.database.editor.data.model.SearchResult) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.tableItem);
            requestRebind();
            return true;
        }
        return false;
    }

    /** Public, for SearchResultAdapter, which sets tableItem itself and then asks for the rebind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
