/*
 * Shows backups in a RecyclerView where each Backup item becomes a bound card and any other list
 * item becomes a single-cell shimmer placeholder. getItemViewType picks the type from the item
 * class, onCreateViewHolder builds the matching holder, and onBindViewHolder fills only the cards.
 * Taps on a card and on its delete button each get a BackupActionClickListener, with 0 and 1 as
 * the third argument.
 */
package app.backup.jobs

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.ShimmerLoadingView
import app.databinding.BackupCardBinding as BackupLayoutBinding
import app.settings.AppUtilsKotlin as AppUtils
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.data.model.Backup
import com.gardelia.settings.database.editor.data.model.BackupListItem

class BackupAdapter(
    val onRestoreClick: (String) -> Unit,
    val onDeleteClick: (String) -> Unit
) :
    ListAdapter<BackupListItem, RecyclerView.ViewHolder>(BackupDiffCallback.INSTANCE as DiffUtil.ItemCallback<BackupListItem>) {

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_SHIMMER = 1
    }

    /**
     * Any item that is not a Backup gets the shimmer type, so a new BackupListItem subtype would
     * render as a placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is Backup) {
            VIEW_TYPE_DATA
        } else {
            VIEW_TYPE_SHIMMER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DATA) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = BackupLayoutBinding.inflate(inflater, parent, false)
            DrawerEntryViewHolder(this, binding)
        } else {
            // Create and return a shimmer placeholder view.
            val shimmerView = ShimmerLoadingView(parent.context).apply {
                isSingleCell = true
                itemsCount = 1
                // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height, and the 10dp margins
                // go on the top and both sides.
                layoutParams = RecyclerView.LayoutParams(-1, -2).apply {
                    topMargin = AppUtils.dpToPixelOffset(context, 10)
                    marginStart = AppUtils.dpToPixelOffset(context, 10)
                    marginEnd = AppUtils.dpToPixelOffset(context, 10)
                }
            }
            PlaceholderViewHolder(shimmerView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shimmer holders are left unbound. The casts below rely on this view type always meaning
        // a DrawerEntryViewHolder holding a Backup.
        if (holder.itemViewType == VIEW_TYPE_DATA) {
            holder as DrawerEntryViewHolder
            val item = getItem(position) as Backup
            val binding = holder.binding

            // Bind the data to the view.
            binding.backup = item

            binding.deleteButton.apply {
                // Position 0 hides the delete button and narrows the guideline end to 24dp, while
                // position 3, for example, shows it with 48dp. Both are set on every bind because
                // holders are recycled.
                visibility = if (position == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            binding.guideline.setGuidelineEnd(
                AppUtils.dpToPixelOffset(
                    binding.root.context,
                    if (position == 0) 24 else 48
                )
            )

            val icon = ContextCompat.getDrawable(binding.root.context, R.drawable.swipe_delete)
            // If the drawable is missing, no tint is applied and setImageDrawable below clears the
            // button image.
            if (icon != null) {
                icon.colorFilter = PorterDuffColorFilter(
                    AppUtils.getThemeColor(binding.root.context, R.attr.colorOnSurfaceVariant),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            binding.deleteButton.setImageDrawable(icon)
            binding.root.setOnClickListener(BackupActionClickListener(holder.owner, item, 0))
            binding.deleteButton.setOnClickListener(BackupActionClickListener(holder.owner, item, 1))
            binding.executePendingBindings()
        }
    }
}
