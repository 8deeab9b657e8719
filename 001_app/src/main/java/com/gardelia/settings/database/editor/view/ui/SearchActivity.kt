/*
 * Runs a search screen with a SearchView tied to this activity's searchable configuration, a
 * swipeable result list and a circular-reveal scene transition. onCreate must run first because it
 * builds the binding, the adapter and the listeners that the rest of the class depends on. The
 * helper listeners and collectors it creates receive this activity and call back through
 * getViewModel, getBinding, transitions and superFinish. Results from the screen opened out of the
 * list come back through searchLauncher. A normal finish reports 2417, while searchLauncher and
 * superFinish finish without that override.
 */
package com.gardelia.settings.database.editor.view.ui

import android.app.SearchManager
import android.app.SearchableInfo
import android.content.Intent
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionSet
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import colors.ElevationColors
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.utils.Tables
import com.gardelia.settings.database.editor.view.transition.CircularReveal
import com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchFragmentBaseBinding
import app.editor.async.BaseHiltActivity
import app.editor.async.CircularRevealCallback
import app.editor.async.SearchExitClickListener
import app.editor.async.SearchQueryListener
import app.editor.async.SearchResultHandler
import app.editor.async.searchLifecycleCoroutine
import app.editor.async.SearchTransitionListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.settings.DeleteSwipeCallback
import app.settings.ui.SearchResultAdapter

/**
 * Activity showing a [android.widget.SearchView] together with the search results.
 */

@AndroidEntryPoint
class SearchActivity : BaseHiltActivity(4) {
    /**
     * Assigned in onCreate, so getBinding throws UninitializedPropertyAccessException if it is
     * called before then.
     */
    private lateinit var binding: SearchFragmentBaseBinding
    @get:JvmName("searchResultsViewModel") // getViewModel() below serves the collectors and listeners
    private val viewModel: SearchResultsViewModel by viewModels()
    /**
     * Public and lateinit. It exists only after onCreate has run, and its click handler uses code
     * 0.
     */
    lateinit var searchAdapter: SearchResultAdapter

    /**
     * setResult runs just before finishing, so 2417 replaces any result that was set earlier on
     * this path.
     */
    override fun finishAfterTransition() {
        setResult(2417)
        super.finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content draws behind the system bars, and statusBar is painted with the same colour
        // below to fill that area.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_search, null, false
        )
        setContentView(binding.root)
        // Both the shared-element callback and the enter-transition listener get this activity, so
        // they can reach its views through getBinding.
        setEnterSharedElementCallback(CircularRevealCallback(this))
        window.enterTransition.addListener(SearchTransitionListener(this))

        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // The lookup may return null, and that null is passed on to the SearchView as it is.
        val searchableInfo: SearchableInfo? = searchManager.getSearchableInfo(componentName)

        binding.searchView.setSearchableInfo(searchableInfo)
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // One elevation-4 colour is applied to the search area, the empty text and the status bar,
        // so the three look like one surface.
        val backgroundColor = ElevationColors.getColorForElevation(4, this)
        binding.searchBackground.setBackgroundColor(backgroundColor)
        binding.emptyText.setBackgroundColor(backgroundColor)
        binding.statusBar.setBackgroundColor(backgroundColor)

        searchAdapter = SearchResultAdapter(SearchResultHandler(this, 0))
        // A swipe in the list runs the handler with code 1 for the SYSTEM table, while a tap uses
        // the adapter's code-0 handler.
        val deleteSwipeCallback = DeleteSwipeCallback(this@SearchActivity, Tables.SYSTEM) { setting ->
            SearchResultHandler(this, 1)(setting)
        }
        val itemTouchHelper = ItemTouchHelper(deleteSwipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.searchList)

        binding.searchList.apply {
            adapter = searchAdapter
            setFastScrollEnabled(false)
            setVerticalScrollBarEnabled(false)
            // After each completed layout, this refreshes fast-scroll visibility and schedules the
            // hide, even though fast scroll was turned off just above.
            layoutManager = object : LinearLayoutManager(this@SearchActivity) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    this@apply.updateFastScrollVisibility()
                    scheduleHide()
                }
            }
        }

        // The back button and the scrim both leave the screen, and each passes its own code (0 and
        // 1) to the shared listener.
        binding.searchBack.setOnClickListener(SearchExitClickListener(this, 0))
        binding.scrim.setOnClickListener(SearchExitClickListener(this, 1))
        lifecycleScope.launch {
            // The three collectors run while the screen is at least STARTED (searchLifecycleCoroutine).
            searchLifecycleCoroutine()
        }
    }

    /**
     * This is registered as a property initializer, which runs when the activity is constructed,
     * before it is STARTED, as the activity-result API requires.
     */
    val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 9784) {
            // 9784 asks for the requirements centre. Forwarding it with its data lets the
            // caller open it, and calling super avoids the 2417 override. Any other code leaves
            // the search open.
            setResult(9784, result.data)
            super.finishAfterTransition()
        }
    }

    /**
     * This is a depth-first search that returns the first match. A match must be exactly
     * CircularReveal, not a subclass, and must target results_container. For example, in [Fade,
     * Set[CircularReveal→results_container]] the nested reveal is returned. If nothing matches,
     * the result is null.
     */
    fun findCircularRevealTransition(transitionSet: TransitionSet): Transition? {
        for (i in 0 until transitionSet.transitionCount) {
            val transition: Transition = transitionSet.getTransitionAt(i)
            if (transition.javaClass == CircularReveal::class.java &&
                transition.targetIds.contains(R.id.results_container)
            ) {
                return transition
            }
            // Descends into each nested set it meets and returns that search's outcome when it
            // finds a match.
            if (transition is TransitionSet) {
                findCircularRevealTransition(transition)?.let { return it }
            }
        }
        return null
    }

    companion object {
        /**
         * Equal to RESULT_CANCELED, which is 0.
         */
        const val DEFAULT_CODE: Int = RESULT_CANCELED
    }

    /** The view model and the binding, for the collectors and listeners in app.editor.async. */
    fun getViewModel(): SearchResultsViewModel = viewModel

    /**
     * Like getViewModel, this is only valid after onCreate has assigned the binding.
     */
    fun getBinding(): SearchFragmentBaseBinding = binding

    /** The scene-transition options the details screen is opened with. */
    fun transitions(): ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this)

    /** Finishes without the 2417 that finishAfterTransition reports (the permission bulletin's help). */
    fun superFinish() = super.finishAfterTransition()
}
