/*
 * Shows the settings handed to submitList as rows, and each row's binding gets its setting through
 * the setting variable. The DIFF_CALLBACK here matches rows by key. A new list that keeps a key
 * but changes its value therefore updates that row in place, instead of removing it and adding a
 * new one.
 */
package app.clipboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingBinding
import com.gardelia.settings.database.editor.BR
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.data.model.Setting

/**
 * The rows of FromClipboardFragment: one item_from_clipboard_setting (key and value) per setting
 * parsed from the clipboard.
 */
class SettingsAdapter(diffCallback: DiffUtil.ItemCallback<Setting>) :
    ListAdapter<Setting, SettingsAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(val binding: SettingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The parent is passed only for its layout params, and attachToRoot stays false because
         * RecyclerView adds the row itself.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_from_clipboard_setting, parent, false)
        return ViewHolder(SettingBinding(view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.setting, getItem(position))
        // Writes the key and value now rather than on the next frame, so a reused row never shows
        // the previous setting's text.
        holder.binding.executePendingBindings()
    }

    companion object {
        /** Rows are the same setting when their keys match. */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Setting>() {
            override fun areItemsTheSame(oldItem: Setting, newItem: Setting) = oldItem.key == newItem.key

            override fun areContentsTheSame(oldItem: Setting, newItem: Setting) = oldItem == newItem
        }
    }
}
