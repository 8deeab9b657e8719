/*
 * Shows one settings table as a swipeable, fast-scrolling list and handles the screens opened from
 * it. onCreateView reads the table from the arguments, builds the adapter, layout manager and
 * swipe handler, and shows view-model messages as toasts. onViewCreated then observes the filtered
 * settings for that table, submits each result to the adapter and, on a scroll event, scrolls to
 * the named setting and shows a balloon on its row. Row clicks and the feedback screen both go
 * through one result launcher, registered when the fragment is constructed, whose results go to
 * SearchResultHandler2. onCreateView must run first, because binding, table and settingAdapter are
 * lateinit and are set there.
 */
package com.gardelia.settings.database.editor.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import app.settings.DeleteSwipeCallback as DragCallback
import core.LoadingDialog
import app.settings.RateAppManager
import app.settings.RemoteConfigHolder as RemoteConfig
import com.gardelia.settings.database.editor.utils.Tables as Table
import app.onboarding.PreferencesHolder as BalloonManager
import app.databinding.MainBindingBase as FragmentSettingsBinding
import animator.SettingItemAnimator
import adapter.SettingAdapter
import util.FeedbackIntents
import app.editor.async.BaseHiltFragment as BaseFragment
import app.review.ReviewListener
import model.Event
import app.shell.ShellHelper
import app.editor.async.backupFlowCoroutine
import app.editor.async.SearchResultHandler2
import androidx.core.graphics.Insets
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsFragment : BaseFragment(2) {

    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false for attach leaves adding the root to the container to the fragment
        // manager.
        binding = FragmentSettingsBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )

        // Binding to the view lifecycle lets LiveData used in the layout's expressions update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A missing argument falls back to SYSTEM, but a string that names no Table constant makes
        // valueOf throw IllegalArgumentException.
        table = arguments
            ?.getString("arg_table")
            ?.let { Table.valueOf(it) }
            ?: Table.SYSTEM

        // Tapping a row opens its details screen with a scene transition, and the result comes
        // back through activityLauncher.
        settingAdapter = SettingAdapter { setting, _ ->
            val intent = ShellHelper.createSettingDetailsIntent(
                requireContext(),
                setting,
                table,
                "none"
            )
            activityLauncher.launch(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
            )
        }

        // After each completed layout, this refreshes the list's fast scroller and scroll bar so
        // they match the rows just laid out.
        val linearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                binding.recyclerView.also {
                    it.updateFastScroll()
                    it.updateScrollBar()
                }
            }
        }

        binding.recyclerView.adapter = settingAdapter
        binding.recyclerView.itemAnimator = SettingItemAnimator()
        binding.recyclerView.layoutManager = linearLayoutManager

        // The plain scroll bar is turned off and the fast scroller is used in its place.
        binding.recyclerView.isVerticalScrollBarEnabled = false
        binding.recyclerView.isFastScrollEnabled = true

        // The callback is built with the swipe action current at this moment, while the lambda
        // reads swipeAction again when the swipe happens; it receives the swiped adapter position.
        val itemTouchHelper = ItemTouchHelper(DragCallback(requireContext(),viewModel.swipeAction.value){
            val setting = settingAdapter.currentList[it]
            viewModel.applySwipeAction(setting,viewModel.swipeAction.value)
            // Rebinding every row brings the swiped row back into view once the action is applied.
            settingAdapter.notifyDataSetChanged()

        })
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // repeatOnLifecycle stops collecting when the view stops and starts again when it
        // restarts, so messages sent while stopped are not shown then.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.messages.collect {
                        Toast.makeText(requireContext(),it,Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * The short first delay lets the list just submitted be applied. An index of -1, when indexOf
     * finds no match, ends here with no scroll.
     */
    private suspend fun scrollToIndex(index: Int) {

        delay(1)
        if (index < 0) return
        binding.recyclerView.scrollToPosition(index)
        // Give the list time to lay out the row before looking it up
        delay(30)
        // If the row still has no view holder after the wait, no balloon is shown.
        binding.recyclerView.findViewHolderForAdapterPosition(index)?.let { showBalloon(it) }

    }

    /**
     * The manager, activity and owner are read before the launch, so the coroutine uses the values
     * current at the time of the call.
     */
    private fun showBalloon(viewHolder: RecyclerView.ViewHolder) {
        val manager = balloonManager
        val activity = requireActivity()
        val owner = viewLifecycleOwner
        lifecycleScope.launch {
            manager.showBalloon(owner, activity, viewHolder)
        }
    }

    /**
     * Set in onCreateView; also read by the swipe handler and the scroll listener.
     */
    lateinit var settingAdapter: SettingAdapter

    @Inject
    internal lateinit var balloonManager: BalloonManager

    lateinit var binding: FragmentSettingsBinding

    /**
     * The table whose settings this list shows; set once in onCreateView.
     */
    lateinit var table: Table

    @Inject
    internal lateinit var remoteConfig: RemoteConfig

    @Inject
    internal lateinit var rateAppManager: RateAppManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The walkthrough requests and the add results, while the list is started.
        viewLifecycleOwner.lifecycleScope.launch { backupFlowCoroutine() }
        // Each result replaces the adapter's list, and only an Event.Scroll result also moves the
        // list.
        viewModel.getFilteredSettings(table).observe(viewLifecycleOwner) { result ->
            settingAdapter.submitList(result.settings as List<Setting>)
            when(val it = result.event) {
                is Event.Scroll -> {
                    // indexOf uses the setting's equals against the list just submitted.
                    val index = result.settings.indexOf(it.setting)
                    lifecycleScope.launch { scrollToIndex(index) }
                }
                else -> {}
            }
        }
        loadingDialog = LoadingDialog(view.context)

        // The listener runs once: on the first idle state it removes itself. It then estimates the
        // row under the fast scroller as item count times progress, truncated. For example, 40
        // items at progress 0.5 give row 20, while progress 1.0 gives 40, past the last row, so no
        // view holder is found and no balloon is shown.
        binding.recyclerView.scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.run {
                        binding.recyclerView.scrollListener = null
                        val fastScrollProgress= binding.recyclerView.fastScroll.progress
                        val indexByScroller = (settingAdapter.itemCount * fastScrollProgress).toInt()

                        recyclerView.findViewHolderForAdapterPosition(indexByScroller)
                            ?.let {
                                showBalloon(it)
                            }
                    }
                }

            }
        }

    }

    /**
     * Asks for feedback only when the view model says it both can and should. The launch is
     * recorded with onFeedbackAsked so the view model can track it. Otherwise, the in-app review
     * is launched only if the remote "iar_placements" string contains "after_edit".
     */
    private suspend fun ActivityLaunchCoroutine() {
        if (viewModel.canAskFeedback() && viewModel.shouldAskFeedback()) {
            val intent = Intent(
                requireContext(),
                FeedbackActivity::class.java
            )
            // The feedback screen receives the secondary FAB colour and the list corner radius for
            // its transition.
            FeedbackIntents.setTransitionExtras(
                intent,
                ContextCompat.getColor(requireContext(), R.color.fabColorSecondary),
                resources.getDimensionPixelSize(R.dimen.background_item_list_corner_radius),
            )
            activityLauncher.launch(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
            )
            viewModel.onFeedbackAsked()
        } else {
            if (remoteConfig.config.getString("iar_placements").contains("after_edit")) {
                rateAppManager.launchReview(
                    requireActivity(),
                    ReviewListener(2),
                    false
                )
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is created, as the result API requires.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // By result code (SearchResultHandler2): 1457, a saved edit, may ask for feedback or a rating; 4578, sent
        // feedback, says so; 9784, help, opens the requirements centre.
        SearchResultHandler2(this).onActivityResult(it)
    }

    /**
     * Created in onViewCreated from the view's context.
     */
    private lateinit var loadingDialog: LoadingDialog

    /** The view model under the name the walkthrough and feedback helpers read it by. */
    val mainViewModel: MainViewModel
        get() = viewModel

    /** The result launcher under the name the row-click handler and FeedbackLauncher read it by. */
    val activityResultLauncher
        get() = activityLauncher

    /** The window's system-bar and cutout insets, as SearchResultHandler2 last stored them. */
    @JvmField
    var windowInsets: Insets? = null

    /** The same insets, under the name ScrollToSettingTask places its bulletin by. */
    val insetsHolder: Insets?
        get() = windowInsets

    /** The smooth scroller ScrollToSettingTask retargets to bring a new row into view. */
    val scroller: RecyclerView.SmoothScroller by lazy { LinearSmoothScroller(requireContext()) }

    companion object {
        /** The value SearchResultHandler2 reads first on each call (unused otherwise). */
        const val VERSION = 0
    }
}
