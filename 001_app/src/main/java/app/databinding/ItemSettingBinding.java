/*
 * Base binding for a setting card, keeping its description, main and more buttons, sub-content
 * link text, nested list of further sub-content, permission icon and warning text. Its inflate
 * fills a parent with the card's views and wraps every view that inflation added in an
 * ItemSettingDataBinding, whose first such view becomes the binding root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelia.settings.database.editor.R;
import com.google.android.material.textview.MaterialTextView;
import com.gardelia.settings.database.editor.view.widget.LinkTextView;

public abstract class ItemSettingBinding extends ViewDataBinding {
    public static final int defaultFlags;
    public final MaterialTextView description;
    public final Button moreButton;
    public final LinkTextView subContent;
    public final Button mainAction;
    public final RecyclerView multiSubContentList;
    public final ImageView permissionIcon;
    public final MaterialTextView warning;

    static {
        defaultFlags = 0;
    }
    
    public ItemSettingBinding(View view, MaterialTextView description, Button mainAction, Button moreButton, RecyclerView multiSubContentList, ImageView permissionIcon, LinkTextView subContent, MaterialTextView warning) {
        super(null, view, 0);
        this.description = description;
        this.mainAction = mainAction;
        this.moreButton = moreButton;
        this.multiSubContentList = multiSubContentList;
        this.permissionIcon = permissionIcon;
        this.subContent = subContent;
        this.warning = warning;
    }

    /**
     * requirment_card_layout is a merge layout, so it is always inflated into the parent; its
     * roots are the children it adds there.
     */
    public static ItemSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Counting children first lets the loop below pick out exactly the views this inflation
        // appended. For example, a parent with 3 children that gains 1 yields roots of length 1
        // holding child 3.
        int first = parent.getChildCount();
        inflater.inflate(R.layout.requirment_card_layout, parent, true);
        View[] roots = new View[parent.getChildCount() - first];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = parent.getChildAt(first + i);
        }
        // At least one view must have been added, since the binding uses roots[0] as its root
        // view.
        return new ItemSettingDataBinding(roots);
    }
}
