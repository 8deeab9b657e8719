/*
 * Keeps the link card's LinkTextView, icon and one text view for LinkCardBinding; nothing here
 * observes data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.view.widget.LinkTextView;

public abstract class LinkCardBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    /**
     * The view with the layout's content id.
     */
    public final LinkTextView linkView;
    public final ImageView iconView;
    /**
     * The view with the layout's instruction id.
     */
    public final TextView contentView;

    public LinkCardBindingBase(View root, 

            LinkTextView linkView,
            ImageView iconView,
            TextView contentView
            ) {

        super((Object) null, root, ROOT_INDEX);

        this.linkView = linkView;
        this.iconView = iconView;
        this.contentView = contentView;

    }

}
