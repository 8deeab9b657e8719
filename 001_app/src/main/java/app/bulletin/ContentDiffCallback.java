/*
 * DiffUtil item callback for BulletinContent lists that never reports two items as the same, so
 * DiffUtil treats every row of an update as removed and inserted.
 */
package app.bulletin;

import androidx.recyclerview.widget.DiffUtil;

public final class ContentDiffCallback extends DiffUtil.ItemCallback {
    public static final ContentDiffCallback ITEM_CALLBACK = new ContentDiffCallback();

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The casts throw ClassCastException for anything other than BulletinContent; the result
        // ignores both items.
        BulletinContent oldItem2 = (BulletinContent) oldItem;
        BulletinContent newItem2 = (BulletinContent) newItem;
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        BulletinContent oldItem2 = (BulletinContent) oldItem;
        BulletinContent newItem2 = (BulletinContent) newItem;
        return false;
    }
}
