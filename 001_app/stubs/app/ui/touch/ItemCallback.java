/*
 * Stand-in for the invented name `app.ui.touch.ItemCallback`, under which the recovered code extends
 * recyclerview's DiffUtil.ItemCallback. It adds nothing: every member is the library's own.
 */
package app.ui.touch;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemCallback<T> extends DiffUtil.ItemCallback<T> {
}
