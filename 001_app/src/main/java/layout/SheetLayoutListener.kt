package layout

import android.view.View
import com.gardelia.settings.database.editor.view.ui.BottomSheet

/**
 * Layout listener of a sheet's content view (kind 1, BottomSheet's). Each layout records the
 * content's laid-out position in the sheet's ViewOffsetHelper and reapplies the current offsets,
 * then sets the drag bounds: expandedTop is the laid-out top, maxOffset the content's height (the
 * offset that moves it out of view) and collapsedTop the top at that offset.
 */
class SheetLayoutListener(val sheet: BottomSheet, val kind: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val helper = sheet.offsetState
        helper.layoutTop = top
        helper.layoutLeft = left
        helper.applyOffsets()
        sheet.expandedTop = top
        sheet.maxOffset = bottom - top
        sheet.collapsedTop = top + sheet.maxOffset
    }
}
