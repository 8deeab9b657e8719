/*
 * Shows the requirements screen. onCreateView binds the layout to the view model and gives each
 * card a RequirementActionClick whose id picks its action. onViewCreated then highlights or
 * scrolls to the card named by an argument. Requirement state is refreshed when the view is
 * created and again on every resume. A Handler posts the view model's initialClick 3000 ms after
 * view creation, and onDestroyView cancels it so it never fires for a view that is gone.
 */
package app.editor.async

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.viewmodel.RequirementsViewModel
import app.settings.AnalyticsLogger
import app.settings.ClickActionListener as FragmentClickListener
import app.databinding.RequirementsBindingBase
import app.shell.ShellHelper
import androidx.core.view.WindowInsetsCompat
import app.editor.async.BaseHiltFragment as BaseFragment
import app.editor.async.FragmentHolder as DragDismissListener
import java.util.ArrayList

class RequirementsFragment : BaseFragment(1) {

    lateinit var binding: RequirementsBindingBase
    val viewModel: RequirementsViewModel by viewModels()
    lateinit var appAnalytics: AnalyticsLogger
    private val delayMillis = 3000L
    /**
     * Both are kept as fields so onDestroyView removes the very Runnable instance that was posted.
     */
    private val initialClickHandler = Handler(Looper.getMainLooper())
    private val initialClickRunnable = Runnable { viewModel.initialClick() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.slide_end)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RequirementsBindingBase.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        // The view's lifecycle owner is used, so bound observers stop once the view is destroyed
        // even if the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val dragDismissLayout = binding.dragDismissLayout
        // A freshly inflated layout may have no listener list yet, so one is created before the
        // listener is added.
        if (dragDismissLayout.listeners == null) {
            dragDismissLayout.listeners = ArrayList<Any?>()
        }
        dragDismissLayout.listeners!!.add(DragDismissListener(1, this))
        // The mapping is cardSecondary 0, cardWriteSecure 1, cardPrimary 2 for its main action and
        // 3 for its more action, and cardProviderStatus 4, which falls to the write-settings
        // branch.
        binding.cardSecondary.setMainAction(
            RequirementActionClick(this, 0)
        )
        binding.cardWriteSecure.setMainAction(
            RequirementActionClick(this, 1)
        )
        binding.cardPrimary.setMainAction(
            RequirementActionClick(this, 2)
        )
        binding.cardPrimary.setMoreAction(
            RequirementActionClick(this, 3)
        )
        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 3))
        binding.cardProviderStatus.setMainAction(
            RequirementActionClick(this, 4)
        )
        // From API 34 the primary card also shows a note and example ADB commands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            binding.cardPrimary.setRequirementDetails(getString(R.string.requirements_provider_note_a14))
            binding.cardPrimary
                .setMultiSubContent(ShellHelper.getAdbCommandExamples(requireContext()))
        }
        viewModel.refreshRequirements(requireContext())

        // initialClick runs once on the main thread, delayMillis (3000 ms) after the view is
        // created, unless the view is destroyed first.
        initialClickHandler.postDelayed(initialClickRunnable, delayMillis)
        return binding.root
    }

    override fun onDestroyView() {
        initialClickHandler.removeCallbacks(initialClickRunnable)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshRequirements(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments throw IllegalStateException; a missing key gives getInt's default 0,
        // which highlights the provider status card.
        val requestNavigationToHighlight =
            arguments?.run {
                getInt("argRequirementToHighlight")
            } ?: throw IllegalStateException("Fragment $this does not have any arguments.")
        when (requestNavigationToHighlight) {
            0 -> {
                val card = binding.cardProviderStatus
                card.highlighting = true
                card.highlightDuration = 800.0f
                card.highlightStartTime = System.currentTimeMillis()
                card.invalidate()
            }

            1 -> {
                val card = binding.cardWriteSecure
                card.highlighting = true
                card.highlightDuration = 800.0f
                card.highlightStartTime = System.currentTimeMillis()
                card.invalidate()
            }

            3 -> {
                // The scroll is posted so it runs after layout, when cardPrimary.top holds its
                // final value.
                binding.scrollView
                    .post { binding.scrollView.smoothScrollTo(0, binding.cardPrimary.top) }
            }

            else -> {}
        }
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.dragDismissLayout
        ) { v, insets ->
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            // Each pass replaces, rather than adds to, the top margin with the status-bar height,
            // and the insets are returned unconsumed.
            layoutParams.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.layoutParams = layoutParams
            insets
        }
    }
}
