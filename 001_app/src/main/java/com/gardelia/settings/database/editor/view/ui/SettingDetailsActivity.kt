/*
 * Edits one settings-table entry, or fills an empty form when no setting is passed in. The entry
 * is shown in a bottom sheet over a scrim, and the screen slides in from the bottom. onCreate
 * reads the table and the optional setting from the intent, writes them into the view model's
 * state and then wires the views. The view model's resultFor stream decides how the activity
 * finishes and which result code it returns. Permissions are re-read on every resume. Click
 * handling is split between inline lambdas and helper listeners, which reach the view model
 * through the getViewModel extension.
 */
package com.gardelia.settings.database.editor.view.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.data.model.Setting
import com.gardelia.settings.database.editor.utils.Tables
import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingDetailsBaseBinding
import app.editor.async.BaseHiltActivity
import extras.ExtraHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.CrashLogger
import motion.MotionTracker
import app.settings.AnalyticsLogger as SettingDao
import transitions.SlideTransition
import app.settings.ui.ContentAdapter
import app.jobs.SettingDetailUiState
import app.editor.async.SettingDetailsClickListener
import app.editor.async.SettingDetailsHolder
import app.editor.async.SettingDetailsLifecycleCollector
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shows the details of a setting for editing, or an empty form in adding mode.
 */

@AndroidEntryPoint
@SuppressLint("RestrictedApi")
class SettingDetailsActivity : BaseHiltActivity(5) {
    lateinit var binding: SettingDetailsBaseBinding
    /**
     * Set in onCreate from the "extra_table" extra and read again in onResume.
     */
    lateinit var table: Tables
    val viewModel: SettingDetailsViewModel by viewModels()

    /**
     * Null until the first window-insets dispatch, after which it holds the latest system-bar
     * insets.
     */
    @JvmField
    var extraHolder: ExtraHolder? = null

    /**
     * Hilt fills this during super.onCreate, so it is ready before the rest of onCreate runs.
     */
    @Inject
    lateinit var dataSource: SettingDao
    /**
     * Created in onCreate as ContentAdapter(0) and attached to recyclerView.
     */
    @JvmField
    var adapter: ContentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_setting_details_2, null, false
        )
        setContentView(binding.root)
        // The decor no longer fits the system windows, so the insets listener below has to pad the
        // root itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val extraTable: Tables
        // API 33 and later use the typed lookup and assert the value is non-null. Older versions
        // cast instead, and a missing or wrong-typed extra finishes the activity and leaves
        // onCreate early.
        if (Build.VERSION.SDK_INT >= 33) {
            extraTable = intent.getSerializableExtra("extra_table", Tables::class.java)!!
        } else {
            extraTable = intent.getSerializableExtra("extra_table") as? Tables
                ?: return finish()
        }
        table = extraTable
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val setting = intent.getParcelableExtra<Setting>("extra_setting")
        // The table is written first. The setting and inEditMode = true are added only when a
        // "extra_setting" parcelable is present, which is how editing mode is told apart from
        // adding mode.
        viewModel._settingState.update { it.copy(table = table) }
        if (setting != null) {
            viewModel._settingState.update { it.copy(setting = setting, inEditMode = true) }
        }
        viewModel.refreshPermissions(this, table)
        // A bottom-edge slide over the two containers, lasting 300 ms, becomes the window's enter
        // transition. It is set in onCreate, before the transition begins.
        with(SlideTransition()) {
            setSlideEdge(Gravity.BOTTOM)
            addTarget(binding.drawBehindContainer)
            addTarget(binding.frameContainer)
            setInterpolator(MotionTracker())
            setDuration(300)
            window.enterTransition = this
        }
        // Each dispatch pads the root by the top and bottom bar heights. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootCoordinator) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            extraHolder = systemBars
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        (binding.nameLayout.startIconDrawable as Animatable).start()
        (binding.valueLayout.startIconDrawable as Animatable).start()

        // Every edit to the key field sends its current text to the view model under "key". A null
        // Editable is skipped.
        binding.settingKey.addTextChangedListener {
            it?.apply {
                this@SettingDetailsActivity.viewModel.setInitialValue("key", this.toString())
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 0 means the save failed, 1 that it succeeded, and 2 that the delete succeeded;
                // anything else cancels. A saved edit returns 1457 (9784 asks for the requirements
                // centre), and this activity's own intent is reused as the result data.
                viewModel.resultFor.collect { result ->
                    when (result) {
                        0 -> {
                            CrashLogger.getInstance().log("saving settings returned false, returning not handled")
                            setResult(RESULT_CANCELED, null)
                            finishAfterTransition()
                        }
                        1 -> {
                            CrashLogger.getInstance().log("saving settings returned true, sending signal to parent activity")
                            // The current setting is put back into this activity's own intent
                            // before that intent is returned as the result data.
                            intent.putExtra("extra_setting", viewModel.settingState.value.setting)
                            setResult(1457, intent)
                            finishAfterTransition()
                        }
                        2 -> {
                            setResult(RESULT_OK, intent)
                            finishAfterTransition()
                            CrashLogger.getInstance().log("delete settings returned true, sending signal to parent activity")
                        }
                        else -> {
                            setResult(RESULT_CANCELED, null)
                            finishAfterTransition()
                            CrashLogger.getInstance().log("default action executed, setting signal to not handled nothing happened")
                        }
                    }
                }
            }
        }
        // This focuses the value field and expands the sheet after layout. doOnLayout runs at once
        // if the sheet is already laid out. It then fades the scrim to 0.6 over 800 ms and hides
        // the edit button. setListener(null) clears the listener left by the collapse fade below;
        // otherwise that listener's onAnimationEnd would set the scrim to GONE at the end of this
        // fade-in.
        binding.editButton.setOnClickListener {
            binding.valueInput.requestFocus()
            binding.bottomSheet.doOnLayout {
                binding.bottomSheet.expand()
            }
            with(binding.scrim) {
                visibility = View.VISIBLE
                animate().alpha(0.6f)
                    .setDuration(800)
                    .setInterpolator(MotionTracker())
                    .setListener(null)
            }
            it.visibility = View.INVISIBLE
        }
        // A tap on the root collapses the sheet, hides the cancel button and fades the scrim out
        // over 150 ms. The scrim is not clickable while it fades. At the end it becomes GONE and
        // copies its clickability from cancelButton.
        binding.rootCoordinator.setOnClickListener {
            binding.bottomSheet.doOnLayout {
                binding.bottomSheet.collapse()
            }

            binding.cancelButton.apply {
                visibility = View.INVISIBLE
                alpha = 0f
            }
            with(binding.scrim) {
                animate()
                    .alpha(0.0f)
                    .setDuration(150)
                    .setInterpolator(AnticipateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {

                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            this@with.apply {
                                isClickable = false
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            this@with.apply {
                                visibility = View.GONE
                                isClickable = binding.cancelButton.isClickable
                            }
                        }
                    })
            }
        }

        // Every state, whether collapsed, expanded or anything else, flushes pending data-binding
        // work, so the bound views match the view model after each move of the sheet.
        binding.bottomSheet.addCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.executePendingBindings()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.executePendingBindings()
                    }
                    else -> {
                        binding.executePendingBindings()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Cancel resets the view model's state, collapses the sheet and shows the edit button
        // again. It hides the scrim at once, without the fade used on the root tap.
        binding.cancelButton.setOnClickListener {
            viewModel.resetSettingState()
            binding.bottomSheet.collapse()
            binding.editButton.visibility = View.VISIBLE
            binding.scrim.visibility = View.GONE
        }

        binding.deleteButton.setOnClickListener {
            viewModel.deleteSetting()
        }
        adapter = ContentAdapter(0)
        binding.recyclerView.adapter = adapter
        binding.saveButton.setOnClickListener(SettingDetailsClickListener(this, 0))
        // The delete and next buttons share listener code 2, while save uses code 0.
        binding.delete.setOnClickListener(SettingDetailsClickListener(this, 2))
        binding.nextButton.setOnClickListener(SettingDetailsClickListener(this, 2))
        // The sheet's listener list is replaced by a copy-on-write list holding a single
        // SettingDetailsHolder. Such a list can be iterated while it is being changed.
        binding.bottomSheet.listeners = CopyOnWriteArrayList(listOf(SettingDetailsHolder(this)))
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { SettingDetailsLifecycleCollector(this@SettingDetailsActivity)() }
        // inEditMode was set to true above only when a setting extra arrived, so reaching this
        // branch means the form is in adding mode.
        if (!viewModel.settingState.value.inEditMode) {
            CrashLogger.getInstance().log("Settings Details Activity in Adding mode, opened")
        }
    }

    override fun onResume() {
        super.onResume()
        // Permissions are re-read on every resume, in addition to onCreate, so changes made while
        // the screen was in the background are picked up.
        viewModel.refreshPermissions(this, table)
    }

    companion object {
        /**
         * Equal to RESULT_CANCELED, which is 0.
         */
        const val DEFAULT_CODE: Int = RESULT_CANCELED
        /** The name the click listener reads DEFAULT_CODE by. */
        const val REQUEST_CODE: Int = DEFAULT_CODE
    }
}

/** The view model under the getter name the collect jobs call it by. */
fun SettingDetailsActivity.getViewModel(): SettingDetailsViewModel = viewModel

/** A copy of the state with the given fields changed, as the screen writes its updates. */
private fun SettingDetailUiState.copy(
    setting: Setting = this.setting,
    inEditMode: Boolean = this.inEditMode,
    table: Tables? = this.table
) = SettingDetailUiState(setting, inEditMode, table)
