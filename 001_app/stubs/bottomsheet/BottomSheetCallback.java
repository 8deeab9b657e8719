/*
 * Stand-in for the invented name `bottomsheet.BottomSheetCallback`, under which the recovered code extends
 * material's BottomSheetBehavior.BottomSheetCallback. It is that class: the subclasses override its own
 * onStateChanged and onSlide.
 */
package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
}
