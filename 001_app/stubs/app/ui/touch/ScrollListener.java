/*
 * Stand-in for the invented name `app.ui.touch.ScrollListener`, under which the recovered code extends
 * recyclerview's RecyclerView.OnScrollListener. It is that class.
 */
package app.ui.touch;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
