/*
 * Stand-in for the obfuscated name `y1.v_2`, recyclerview's DiffUtil.ItemCallback.
 */
package y1;

import androidx.recyclerview.widget.DiffUtil;

public abstract class v_2<T> extends DiffUtil.ItemCallback<T> {
}
