/*
 * Stand-in for the invented name `app.ui.touch.ItemDiffCallback`, under which the recovered code extends
 * recyclerview's DiffUtil.ItemCallback.
 */
package app.ui.touch;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
}
