/*
 * Wraps a view-model update as a no-argument function returning Unit, so it can be passed where a
 * block is expected, as OnBoardingFragment does through runWithShizuku.
 */
package app.onboarding

import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import app.settings.AppUtilsKotlin as AppUtils

class OnBoardingViewModelAction(
    viewModel: OnBoardingViewModel,
    kind: Int
) : kotlin.jvm.internal.k_2(0), () -> Any? {
    /**
     * Only 0 has its own branch; every other value takes the else path.
     */
    @JvmField
    val kind: Int = kind

    @JvmField
    val viewModel: OnBoardingViewModel = viewModel

    // Kind 0 marks the check as started and stores the Shizuku permission; other kinds set it to true.
    fun perform() {
        val kind = this.kind
        val viewModel = this.viewModel
        when (kind) {
            0 -> {
                viewModel.checkStarted.value = true
                val permission = AppUtils.hasShizukuPermission()
                viewModel.shizukuPermission.value = permission
                return
            }
            else -> {
                viewModel.shizukuPermission.value = true
                return
            }
        }
    }

    /**
     * Both branches call perform(), which does the kind dispatch; invoke always returns Unit.
     */
    override fun invoke(): Any? {
        val unit = mb.j_2.a
        when (kind) {
            0 -> {
                perform()
                return unit
            }
            else -> {
                perform()
                return unit
            }
        }
    }
}
