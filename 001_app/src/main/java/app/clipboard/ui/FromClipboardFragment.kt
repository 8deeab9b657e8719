/*
 * Shows a list of settings held by a view model shared with the host activity, and lets the user
 * save them. onCreate sets the elevation transitions, onCreateView inflates the binding and wires
 * the list, insets and buttons, and onViewCreated starts collecting the view model's flows. The
 * adapter field is set in onCreateView, so the collectors started later can submit to it.
 */
package app.clipboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.editor.async.BaseHiltFragment

import app.databinding.SettingDetailsDataBinding as FragmentFromClipboardBinding
import app.jobs.NeededPermissionsCheck
import app.jobs.ParsedSettingsUiState
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel

import com.google.android.material.transition.MaterialElevationScale

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FromClipboardFragment : BaseHiltFragment(3) {
    private lateinit var binding: FragmentFromClipboardBinding
    private lateinit var adapter: SettingsAdapter
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    private val viewModel by activityViewModels<SettingDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialElevationScale(true).apply {
            duration = 300
        }
        exitTransition = MaterialElevationScale(false).apply {
            duration = 300
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFromClipboardBinding.inflate(inflater, container, false).apply {
            // Ties binding observers to the view's lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FromClipboardFragment.viewModel
        }

        // Bottom padding follows the keyboard height. With an 800 px keyboard the padding becomes
        // 800, and it returns to 0 once the keyboard hides.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }

        binding.settingsList.run {
            // Also kept in a field because onViewCreated submits lists to it.
            adapter = SettingsAdapter(SettingsAdapter.DIFF_CALLBACK).also {
                this@FromClipboardFragment.adapter = it
            }

            setFastScrollEnabled(false)
            isVerticalScrollBarEnabled = false

            layoutManager = object : LinearLayoutManager(requireContext()) {
                // After each finished layout, the list's fast-scroll visibility is recomputed and
                // a hide is scheduled; these calls resolve on the list from the surrounding run
                // block.
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    updateFastScrollVisibility()
                    scheduleHide()
                }
            }
        }

        with(binding) {
            saveButton.setOnClickListener {
                viewModel.saveLoadedSettings()
            }

            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started, and restarts after each
            // stop. Each flow gets its own launch because collect suspends until its flow ends.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // messageFlow holds the parsed settings, which the list shows.
                    viewModel.messageFlow.collect {
                        // The set becomes a list so the adapter can diff it against the previous
                        // one with DIFF_CALLBACK.
                        adapter.submitList((it as ParsedSettingsUiState).settings.toList() as List<Setting>)
                    }
                }
                // If any of the six flags is true, the background becomes invisible but keeps its
                // space in the layout.
                launch {
                    // Granted when the permission check of the screen's table finds nothing missing.
                    viewModel.permissionsFlow.map { it == NeededPermissionsCheck(false, false, false, false, false, false) }.collect { granted ->
                        binding.background.isInvisible = !granted
                    }
                }
            }
        }
    }
}
