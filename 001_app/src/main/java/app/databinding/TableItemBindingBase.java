/*
 * Holds a row's key, table and value text views and the SearchResult they belong to, for
 * TableItemBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.data.model.SearchResult;

public abstract class TableItemBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;
    /**
     * Read by TableItemBinding.executeBindings; a direct write takes effect only on a pass that
     * finds a dirty bit.
     */
    public SearchResult tableItem;
    public final TextView keyView;
    public final TextView tableView;
    public final TextView valueView;

    public TableItemBindingBase(View root, TextView keyView, TextView tableView, TextView valueView) {

        super((Object) null, root, ROOT_INDEX);

        this.keyView = keyView;
        this.tableView = tableView;
        this.valueView = valueView;

    }

}
