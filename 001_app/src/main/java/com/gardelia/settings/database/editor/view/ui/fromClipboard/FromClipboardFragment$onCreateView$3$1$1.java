package com.gardelia.settings.database.editor.view.ui.fromClipboard;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardelia.settings.database.editor.view.widget.CustomRecyclerview;

import app.ui.touch.RecyclerState;

/**
 * Layout manager tied to one CustomRecyclerview so its fast scroller follows the list state.
 */
public final class FromClipboardFragment$onCreateView$3$1$1 extends LinearLayoutManager {
   public final CustomRecyclerview $verticalFastScroller;

   public FromClipboardFragment$onCreateView$3$1$1(CustomRecyclerview recyclerview) {
      super(1);
      this.$verticalFastScroller = recyclerview;
   }

   @Override
   public final void h0(RecyclerState state) {
      super.h0(state);
      // Visibility is updated before the hide is scheduled, so a scroller shown here still gets
      // hidden later.
      CustomRecyclerview recyclerview = this.$verticalFastScroller;
      recyclerview.updateVisibility();
      recyclerview.scheduleHide();
   }
}
