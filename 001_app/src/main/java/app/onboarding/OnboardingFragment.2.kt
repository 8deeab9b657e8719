/*
 * Shows an onboarding screen with a back button and, on Android 14 and newer, a styled list of
 * command examples. The screen closes itself through the activity's back dispatcher once the
 * shared view model reports the provider state as true. onResume re-checks that state and writes
 * it into the view model, and the collector started in onCreateView reacts to it. A change made
 * while the user was away from the app is therefore picked up, and closes the screen, as soon as
 * the user comes back.
 */
package app.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.bulletin.DotIndicatorDecoration
import app.outline.RoundedOutlineProvider
import app.settings.checkProviderState
import app.subscription.StorageUtil
import app.settings.ui.ContentAdapter
import app.shell.ShellHelper
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.ProviderPackageBinding as FragmentPermissionProviderPkgBinding
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import mc.f_2
import app.ui.touch.w0_2
import com.google.android.flexbox.a1
import com.google.android.flexbox.b1

@AndroidEntryPoint
class OnboardingFragment : Fragment() {

    // Injected but not read by this screen.
    @Inject
    lateinit var storageUtil: StorageUtil

    private lateinit var binding: FragmentPermissionProviderPkgBinding
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity;
     * onResume writes into it and the collector below reads from it.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionProviderPkgBinding.inflate(layoutInflater, container, false)

        binding.firstButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // flowWithLifecycle ties collection to the view lifecycle, so values are only acted on
        // while the view is at least started.
        lifecycleScope.launch {
            viewModel.providerState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Only a value equal to true closes the screen; false, or null if the type allows
                // it, leaves it open.
                if (it == true) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        // The provider package list is only shown on Android 14 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            binding.apply {
                title.isVisible = true
                list.isVisible = true
                list.layoutManager = FlexboxLayoutManager(list.context).apply {
                    a1(0)
                    b1(0)
                }
                list.adapter = ContentAdapter(1).apply {
                    // The rows come from ShellHelper for the current context and are handed to the
                    // adapter through submitList.
                    submitList(ShellHelper.getAdbCommandExamples(requireContext()))
                }
                w0_2().a(list)
                list.setBackgroundColor(
                    f_2.a(4, list.context)
                )
                list.outlineProvider = RoundedOutlineProvider(list, 2)
                // Without clipping, the background colour set above would fill the full rectangle
                // instead of the rounded outline.
                list.clipToOutline = true
                list.addItemDecoration(DotIndicatorDecoration(list.context))
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the collector in onCreateView sees a fresh value after the user
        // returns, and the screen closes if it is true.
        viewModel.providerState.value = checkProviderState(requireContext())
        viewModel.isProviderStepResumed.value = true
    }
}
