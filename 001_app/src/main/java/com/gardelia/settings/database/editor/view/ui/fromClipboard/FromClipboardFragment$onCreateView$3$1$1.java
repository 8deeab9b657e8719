/*
 * A vertical, non-reversed LinearLayoutManager for the clipboard list: after each completed layout
 * pass, it has the recycler view refresh its scroller visibility and schedule hiding it.
 */
package com.gardelia.settings.database.editor.view.ui.fromClipboard;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public final class FromClipboardFragment$onCreateView$3$1$1 extends LinearLayoutManager {
   public final CustomRecyclerview $verticalFastScroller;

   public FromClipboardFragment$onCreateView$3$1$1(CustomRecyclerview recyclerview) {
      super(recyclerview.getContext(), 1, false);
      this.$verticalFastScroller = recyclerview;
   }

   @Override
   public final void onLayoutCompleted(RecyclerView.State state) {
      // super runs first so the finished layout is in place before the scroller is updated.
      super.onLayoutCompleted(state);
      CustomRecyclerview recyclerview = this.$verticalFastScroller;
      recyclerview.updateVisibility();
      recyclerview.scheduleHide();
   }
}
