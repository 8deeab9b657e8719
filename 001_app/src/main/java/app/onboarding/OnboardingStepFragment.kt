/*
 * Shows the secure-settings onboarding step: a bold monospace command text that is one clickable
 * span, and a start button that goes back. It reacts to the activity-shared view model through
 * three collectors, all started inside repeatOnLifecycle(STARTED). They are cancelled when the
 * view stops and relaunched when it starts again. A true value from events closes the screen or
 * hides the command and button. The options flow turns the button on and off. onResume marks this
 * step as resumed in the same view model.
 */
package app.onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.settings.resolveColorAttr
import app.settings.withAlpha
import app.settings.ClickableTextSpan
import com.gardelia.settings.database.editor.R
import app.databinding.ProviderPermissionBinding as FragmentPermissionSecureSettingsBinding
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mc.f_2

@AndroidEntryPoint
class OnboardingStepFragment : Fragment() {

    private val viewModel: OnBoardingViewModel by activityViewModels()
    lateinit var binding: FragmentPermissionSecureSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionSecureSettingsBinding.inflate(layoutInflater, container, false)

        // Collect the view model's flows while the view is at least started.
        lifecycleScope.launch {
            // Each flow gets its own child launch because collect suspends; collecting them in
            // sequence would leave every flow after the first unobserved.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events.collect { granted ->
                        if (granted) {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
                launch {
                    viewModel.events.collect { done ->
                        if (done) {
                            binding.apply {
                                linkText.isVisible = false
                                startButton.isVisible = false
                            }
                            // Cancels only this child coroutine, so the other collectors keep
                            // running; the next restart of the STARTED block launches it again.
                            cancel()
                        }
                    }
                }
                launch {
                    // The button's enabled state follows the latest options value each time one is
                    // emitted.
                    viewModel.options.collect { enabled ->
                        binding.startButton.isEnabled = enabled
                    }
                }
            }
        }

        binding.linkText.apply {
            // The ripple uses the theme's colorSecondary, with withAlpha given a factor of 0.2.
            setRippleColor(
                withAlpha(
                    resolveColorAttr(
                        context,
                        R.attr.colorSecondary
                    ),
                    0.2F
                )
            )
            setBackgroundColor(f_2.a(4, requireContext()))
            // The outline shapes the view, and clipToOutline below makes the background follow it.
            outlineProvider = CornerOutlineProvider(this, 0)
            setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
            clipToOutline = true
            // The span runs from 0 to the full length, so for a 20-character command it covers
            // indices 0 to 20. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
            // span.
            text = getString(R.string.adb_command).let { command ->
                command.toSpannable()
                    .apply {
                        setSpan(
                            ClickableTextSpan(command),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
        }

        // Goes back the same way a true event from the view model does.
        binding.startButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume so the shared view model can tell this step has been shown.
        viewModel.isSecureSettingsStepResumed.value = true
    }
}
