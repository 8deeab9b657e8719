/*
 * Hosts a bottom-sheet drawer that lists backups and settings tables, and runs a two-phase
 * "sandwich" animation between a collapsed bar and an expanded content view. onCreateView inflates
 * the binding and wires both lists, the click listeners and the title ripple. onViewCreated
 * registers the drawer's state and slide listeners on one DrawerSlideCallback, attaches it to the
 * BottomSheetBehavior, hides the sheet and starts a lifecycle-bound coroutine. animateSandwich
 * drives a ValueAnimator whose every frame goes through onSandwichProgressChanged, which keeps
 * sandwichProgress and sheetState in step. The Hilt members build the context wrapper and
 * component lazily, and several public aliases expose this state to callers.
 */
package com.gardelia.settings.database.editor.view.ui.backup

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.util.Log
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.a0_2
import androidx.fragment.app.w_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import animation.MotionTracker

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.gardelia.settings.database.editor.R

import components.ComponentProvider

import coroutines.Coroutines

import dagger.hilt.android.internal.managers.g_2
import dagger.hilt.android.internal.managers.i_2

import app.databinding.HomeBindingBase

import app.backup.jobs.BackupActionHandler
import app.backup.jobs.BackupAdapter
import app.backup.jobs.BackupFragmentInjector as BackupComponent
import app.backup.jobs.BackupMenuClickListener
import app.backup.jobs.BottomSheetProvider
import drawer.CornerOutlineProvider
import app.backup.jobs.DrawerEntry
import app.backup.jobs.DrawerSlideCallback
import app.backup.jobs.DrawerStateHandler
import app.backup.jobs.FragmentLifecycleLauncher
import app.backup.jobs.SettingsTableAdapter
import app.backup.jobs.SheetStateCallback
import app.backup.jobs.TableSpacingDecoration

import insets.InsetValues
import insets.ViewInsets

import lifecycle.SuspendUtils

import listeners.InsetsListener

import model.PendingCallback

import resources.ColorResources

import shape.RoundedBackgroundDrawable

import state.SheetStates

import support.Checks

import app.settings.AppUtilsKotlin as AppUtils
import kotlinx.coroutines.launch

class BottomNavDrawerFragment : a0_2(), ComponentProvider {
    lateinit var binding: HomeBindingBase
    
    /**
     * Assigned in onCreateView and mirrored into backupAdapter, so reading it before the view
     * exists throws.
     */
    private lateinit var adapter: BackupAdapter

    private lateinit var tableAdapter: SettingsTableAdapter

    /**
     * One shared callback object: onViewCreated fills its stateListeners and slideEntries, then
     * registers it with the behavior.
     */
    private val drawerCallbacks = DrawerSlideCallback()
    private val behaviorLazy = lazy(BottomSheetProvider(this, 1))

    /**
     * Each access casts the lazily built provider result, so the lazy value must really be a
     * BottomSheetBehavior.
     */
    val behavior: BottomSheetBehavior<*>
        get() = behaviorLazy.value as BottomSheetBehavior<*>

    /**
     * The store, creation extras and factory all come from the hosting activity, so the view model
     * is shared with anything else scoped to that activity.
     */
    private val viewModelLazy = Coroutines.createViewModelLazy(this,
        TablesBackupViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory })


    val viewModel: TablesBackupViewModel by viewModelLazy

    /**
     * Created disabled, so back presses pass through until something enables it; when enabled, a
     * back press hides the sheet.
     */
    @JvmField val onBackPressedCallback =
        object : OnBackPressedCallback(false) { override fun handleOnBackPressed() = hideSheet() }



    private val topBackgroundLazy =
        lazy(BottomSheetProvider(this,0))




    private val scrimBackgroundLazy =
        lazy(BottomSheetProvider(this, 2))



    /**
     * Always null in the code shown.
     */
    private var pendingCallback: PendingCallback? = null
    /**
     * Starts at 1, the same code onSandwichProgressChanged assigns when progress is exactly 0.
     */
    private var sheetState = 1
    // region Animation State
    private var sandwichAnimator: ValueAnimator? = null
    /**
     * Last progress applied; used as the animator's start value and as the duplicate-frame guard.
     */
    private var sandwichProgress = 0f
    // endregion
    private val protectedContent = lazy(BottomSheetProvider(this, 3))


    /**
     * Fails if the fragment is re-attached to a different activity than the one its existing
     * context wrapper was built from.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContextWrapper
        Checks.checkState(
            wrapper == null || g_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        initContextWrapper()
        // The injected flag makes this block run once, even if both onAttach overloads are called.
        if (!injected) {
            injected = true
            generatedComponent() as BackupComponent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as BackupComponent
        }
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        // Binding the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            HomeBindingBase.inflate(layoutInflater, container, false)
        // Inset handling goes through InsetsListener with selector 24.
        ViewInsets.setOnApplyWindowInsetsListener(binding.root, InsetsListener(this,24))


        val tute = SettingsTableAdapter(
            viewModel
        )
        // The same adapter instance is kept privately and exposed through listAdapter.
        tableAdapter = tute
        listAdapter = tute
        val binding1 = binding
        binding1.secondaryListView.setAdapter(tute)
        // Fixed size and no item animator mean adapter changes redraw rows without change
        // animations.
        binding1.secondaryListView.setHasFixedSize(true)
        binding1.secondaryListView.setItemAnimator(null)
        binding1.secondaryListView.addItemDecoration(TableSpacingDecoration(this))

        val x = BackupActionHandler(
            this,
            0
        )
        val z = BackupActionHandler(
            this,
            1
        )
        adapter= BackupAdapter(
            x,
            z
        )
        backupAdapter = adapter
        binding1.listView.setAdapter(adapter)
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        binding1.listView.setLayoutManager(LinearLayoutManager(requireContext(), 1, false))
        binding1.actionButton.setOnClickListener(
            BackupMenuClickListener(
                this,3
            )
        )
        binding1.backImageView.setOnClickListener(
            BackupMenuClickListener(this,4)
        )
        binding1.titleView.setOnClickListener(
            BackupMenuClickListener(this,5)
        )
        // Ripple in colorPrimary at 42% alpha
        val titleView = binding1.titleView
        // Eight equal radii are four x/y corner pairs, so every corner of both shapes is rounded
        // by 8dp.
        val cornerRadius = AppUtils.dpToPxSystem(8f)
        val themePrimary = AppUtils.getThemeColor(requireContext(), R.attr.colorPrimary)
        val rippleColor = AppUtils.withAlpha(themePrimary, 0.42f)
        
        val topRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        val topRoundRect = RoundRectShape(topRadii, null, null)
        val rippleMask = ShapeDrawable(topRoundRect)
        rippleMask.getPaint().setColor(Color.TRANSPARENT)
        
        val contentRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        val contentRoundRect = RoundRectShape(contentRadii, null, null)
        val rippleContent = ShapeDrawable(contentRoundRect)
        rippleContent.getPaint().setColor(rippleColor)
        
        val colors = intArrayOf(rippleColor)
        // A single wildcard state makes the ripple use this color in every view state.
        val csl = ColorStateList(arrayOf(StateSet.WILD_CARD), colors)
        
        titleView.background = RippleDrawable(csl, rippleMask, rippleContent)


        val imageView = binding1.imageView
        val color = CornerOutlineProvider()
        // Clipping to the outline makes the image take the shape given by CornerOutlineProvider.
        imageView.setOutlineProvider(color)
        imageView.setClipToOutline(true)
       

        return binding1.root
    }


    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloned = super.onGetLayoutInflater(savedInstanceState)
        // Inflation in onCreateView uses this clone, built with a context that wraps the
        // inflater's context and this fragment.
        return cloned.cloneInContext(i_2(cloned, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding1 = binding
        binding1.frameLayout.background = topBackgroundLazy.value as RoundedBackgroundDrawable
        binding1.bottomBar.background = scrimBackgroundLazy.value as RoundedBackgroundDrawable
        binding1.dividerView.setOnClickListener(
            BackupMenuClickListener(
                this,0
            )
        )
        // Both DrawerStateHandler listeners are added before the callback is attached to the
        // behavior, so they see every state change from the first one.
        val dnHWCallback = DrawerStateHandler(this, 0)
        drawerCallbacks.stateListeners.add(dnHWCallback)
        val dnVoBShContentView = DrawerStateHandler(this, 1)
        drawerCallbacks.stateListeners.add(dnVoBShContentView)


        val colorRes = ColorResources.getColor(requireContext(), R.color.scrim)
        // The scrim color is resolved once here and handed to the slide entry.
        drawerCallbacks.slideEntries.add(DrawerEntry(this, colorRes))

        val dividerView = binding1.dividerView
        drawerCallbacks.stateListeners.add(
            SheetStateCallback(dividerView)
        )

        binding1.closeImageView.setOnClickListener(BackupMenuClickListener(this, 1))
        binding1.toolbar.setNavigationOnClickListener(
            BackupMenuClickListener(
                this, 2
            )
        )

        val b = behavior
        val b0 = drawerCallbacks
        b.addBottomSheetCallback(b0)

        // 5 is STATE_HIDDEN, so the drawer starts hidden after its listeners are in place.
        behavior.setState(5)

        // The coroutine runs in a scope tied to this fragment and is cancelled along with it.
        SuspendUtils.scopeOf(this).launch(block = FragmentLifecycleLauncher(this))
    }

    fun hideSheet() {
        behavior.setState(5)
    }

    // Used by Hilt
    private var componentContextWrapper: i_2? = null
    private var contextInjectionNeeded: Boolean = false
    @Volatile
    private var componentManager: g_2? = null
    private val componentLock = Any()
    private var injected = false

    override fun getContext(): Context? {
        // Returns null only while detached and no context injection is needed; otherwise it
        // returns the wrapper, building it first if needed.
        return if (super.getContext() == null && !contextInjectionNeeded) {
            null
        } else {
            initContextWrapper()
            componentContextWrapper
        }
    }

    /**
     * Runs only once per fragment, because the wrapper is never reset here.
     */
    private fun initContextWrapper() {
        if (componentContextWrapper == null) {
            val base = super.getContext()
            componentContextWrapper = i_2(base, this)
            contextInjectionNeeded = com.bumptech.glide.d_2.w(base)
        }
    }

    /**
     * Double-checked locking: componentManager is volatile, so at most one instance is created
     * even when several threads race to get here.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = g_2(this)
                }
            }
        }
        return componentManager!!.d()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = Checks.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Equal progress returns at once, so repeated animator frames with the same value cost
     * nothing.
     */
    fun onSandwichProgressChanged(progress: Float) {
        if (sandwichProgress != progress) {
            // --- Sub-Easing Logic (Staggered Animation) ---
        
            // 1. First half of the progress
            // Input range mapped: 0.0 -> 0.0, 0.5 (and beyond) -> 1.0
            val progress1f = if (progress < 0.0f) 0.0f else (if (progress > 0.5f) 1.0f else (progress - 0.0f) / 0.5f * 1.0f + 0.0f)
            
            // 2. Second half of the progress
            // Input range mapped: 0.5 -> 0.0, 1.0 (and beyond) -> 1.0
            val progress2f = if (progress < 0.5f) 0.0f else (if (progress > 1.0f) 1.0f else (progress - 0.5f) / 0.5f * 1.0f + 0.0f)

            // Worked values: progress 0.25 gives 0.5 and 0; progress 0.75 gives 1 and 0.5.
            Log.d("BNDF", "onSandwichProgressChanged: $progress1f, $progress2f")

            // 1. Bottom Bar
            // Slide down and fade out
            binding.bottomBar.apply {
                // The bar moves down by up to 15% of its own height and is fully transparent once
                // progress reaches 0.5.
                val pixelOffset = height * 0.15f
                translationY = progress1f * pixelOffset

                val invPx = 1.0f - progress1f
                setAlpha(invPx)
            }
            
            // 2. Close button shrinks and fades out
            binding.closeImageView.apply {
                 val invPx = 1.0f - progress1f
                 scaleX = invPx
                 scaleY = invPx
                 setAlpha(invPx)
            }

            // 3. Top Content Reveal
            // Fade in content
            binding.rootLayout.apply {
                // The content only starts to appear after the bar and the close button are gone,
                // because progress2f stays 0 until progress is 0.5.
                setAlpha(progress2f)
            }
            (scrimBackgroundLazy.value as RoundedBackgroundDrawable).setInterpolation(1.0f - progress1f)

            // 4. Move the top frame from its cached top towards the target position
            val dimensionPixelSize = AppUtils.dpToPixelOffset(requireContext(), 56)
            // The target top is the divider's bottom minus the content height, raised by a further
            // 56dp.
            val boundaryY = binding.dividerView.bottom - binding.rootLayout.height
            val baseLineOffset = boundaryY - dimensionPixelSize
            
            // Top cached by animateSandwich before opening
            val initialTop = binding.frameLayout.getTag(R.id.tag_view_top_snapshot) as Int
            // Example: initialTop 300, baseLineOffset 100, progress 0.5 gives translationY -100;
            // at progress 1 the frame's top reaches 100.
            val easedTranslation = (baseLineOffset - initialTop).toFloat() * progress
            
            binding.frameLayout.translationY = easedTranslation

            // 5. State Handling
            val sheetState: Int = if (progress == 0.0f) 1 else (if (progress == 1.0f) 2 else 3)
            
            // 6. Toggle bottom bar visibility and which view takes clicks
            val globalState = sheetState

            // Visibility and clickability change only when the state code changes, not on every
            // frame.
            if (this.sheetState != globalState) {
                when (SheetStates.ordinal(globalState)) {
                    1 -> {
                        // Hiding the bar disables the close button and hands clicks to the
                        // toolbar; every other state does the opposite.
                        binding.bottomBar.visibility = View.GONE
                        binding.closeImageView.isClickable = false
                        binding.toolbar.isClickable = true
                    }
                    else -> {
                        binding.bottomBar.visibility = View.VISIBLE
                        binding.closeImageView.isClickable = true
                        binding.toolbar.isClickable = false
                    }
                }
            }

            // Both fields are updated after the view changes, so the next call compares against
            // this frame.
            this.sheetState = globalState
            sandwichProgress = progress
        }
    }

    /**
     * Animates the sandwich open when closed, or closed when open.
     */
    fun animateSandwich() {
        val currentProgress = sandwichProgress
        var targetProgress: Float

        // The choice depends on the state's ordinal: 0 opens towards 1, 1 closes towards 0, and 2
        // returns without animating.
        when (SheetStates.ordinal(sheetState)) {
            0 -> {
                targetProgress = 1.0f
                // Cache the initial top of the view before we move it
                val fv = binding.frameLayout
                // The snapshot must be stored before the first frame, because
                // onSandwichProgressChanged reads it on every call.
                fv.setTag(R.id.tag_view_top_snapshot, fv.top)
            }
            1 -> targetProgress = 0.0f
            2 -> return
            else -> throw w_2(0)
        }

        // Cancelling the running animator first stops two animators from feeding conflicting
        // progress values.
        sandwichAnimator?.cancel()

        sandwichAnimator = ValueAnimator.ofFloat(currentProgress, targetProgress).apply {
            addUpdateListener { anim ->
                val value: Float = anim.animatedValue as Float
                onSandwichProgressChanged(value)
            }
            interpolator = MotionTracker()
            // Duration scales with the distance left to travel: from 0.4 to 1 gives 225 × 0.6 =
            // 135 ms, and a full run takes 225 ms.
            duration = (225 * Math.abs(targetProgress - currentProgress)).toLong()
            start()
        }
    }

    // The names under which the backup jobs, MainActivity and its listeners reach the drawer.
    @JvmField var listAdapter: SettingsTableAdapter? = null
    @JvmField var backupAdapter: BackupAdapter? = null
    @JvmField var windowInsets: InsetValues? = null
    val insets: InsetValues? get() = windowInsets
    @JvmField val googleAuthClient = protectedContent
    /**
     * Casts the lazy value on every access, so the provider result must be a GoogleAuthUiClient.
     */
    val googleAuthUiClient: googleauth.GoogleAuthUiClient get() = googleAuthClient.value as googleauth.GoogleAuthUiClient
    val sheetCallback: DrawerSlideCallback get() = drawerCallbacks
    val animator: ValueAnimator? get() = sandwichAnimator
    val mode: Int get() = sheetState
    fun tablesViewModel() = viewModel
    fun setProgress(progress: Float) = onSandwichProgressChanged(progress)
    /**
     * Unlike hideSheet, this moves the behavior to STATE_EXPANDED.
     */
    fun expandSheet() { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
    fun performAction() = hideSheet()
    /**
     * refreshBackups and exitMode both only toggle the sandwich animation.
     */
    fun refreshBackups() = animateSandwich()
    fun exitMode() = animateSandwich()
    fun close() = hideSheet()
    fun X() = hideSheet()

    companion object {
        const val defaultValue = 0
        // Both constants are 0.
        const val staticMarker = defaultValue
    }
}
