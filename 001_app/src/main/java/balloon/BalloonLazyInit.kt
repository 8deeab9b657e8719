/*
 * Acts as a lazy initializer whose work depends on kind. Kind 0 builds a DismissRunnable for the
 * balloon, and kind 1 reads BalloonPreferences for balloon.a. Any other kind sets f to false,
 * dismisses d and e, and removes the p runnable from the o handler.
 */
package balloon

import android.os.Handler
import com.skydoves.balloon.Balloon

public class BalloonLazyInit(private val balloon: Balloon, private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                return DismissRunnable(balloon)
            }
            1 -> {
                return BalloonPreferences.get(balloon.a)
            }
            else -> {
                balloon.f = false
                balloon.d.dismiss()
                balloon.e.dismiss()
                (balloon.o.value as Handler).removeCallbacks(balloon.p.value as DismissRunnable)
                return Unit
            }
        }
    }
}
