/*
 * Coroutine body that writes the onboarding flag as true into the settings repository's store,
 * through u4.a_2.j with a FlagEditBlock, and then sets the view model's flagSaved to true. Label 0
 * starts the write; label 1 is the resume once the write has finished.
 */
package app.onboarding

import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import app.settings.editor.SetOnboardingFlag as FlagEditBlock
import app.settings.editor.SettingsRepository

class SaveOnboardingFlagJob(
    viewModel: OnBoardingViewModel,
    completion: pb.e_2?
) : rb.i_2(2, completion), yb.p_2 {
    @JvmField
    var label = 0

    @JvmField
    val viewModel: OnBoardingViewModel = viewModel

    override fun create(value: Any?, completion: pb.e_2): pb.e_2 {
        return SaveOnboardingFlagJob(viewModel, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as hc.d0_2, continuation as pb.e_2) as SaveOnboardingFlagJob).invokeSuspend(mb.j_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qb.a_2.COROUTINE_SUSPENDED
        val state = label
        val unit = mb.j_2.a
        val viewModel = this.viewModel
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n9.g_2.G(result)
        } else {
            n9.g_2.G(result)
            val repository: SettingsRepository = viewModel.repository
            label = 1
            val edit = FlagEditBlock(true, null)
            val outcome = u4.a_2.j(repository.store, edit, this)
            // Any result other than the suspended marker counts as Unit, so only a suspension
            // returns early.
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        // Reached only after the write returns or resumes, so flagSaved is not set if the write
        // throws first.
        viewModel.flagSaved.value = true
        return unit
    }
}
