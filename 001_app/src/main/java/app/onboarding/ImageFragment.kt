/*
 * Inflates the walkthrough dialog layout through data binding, starts the icon's animation half a
 * second later and wires the two buttons to FragmentClickListener, told apart by 0 and 1. The main
 * view model comes from the activity, so it is shared with the other fragments of that activity.
 */
package app.onboarding

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.DialogBindingBase
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel

class ImageFragment : HiltBaseFragment() {
    /**
     * Set in E; reading it before E has run throws.
     */
    lateinit var binding: DialogBindingBase

    @JvmField
    val mainViewModelLazy: Lazy<MainViewModel> = activityViewModels()

    override fun E(inflater: LayoutInflater, group: ViewGroup?): View {
        val inflated = DataBindingUtil.inflate<DialogBindingBase>(
            layoutInflater, R.layout.dialog_walkthrough, group, false
        ) as DialogBindingBase
        binding = inflated
        // The task is posted to the root view's queue and runs 500 ms after inflation: it starts the
        // animated icon.
        val delayedTask = Runnable { (binding.iconView.drawable as Animatable).start() }
        // The icon's drawable must implement Animatable, or the cast throws when the task runs.
        inflated.root.postDelayed(delayedTask, 500L)
        val primaryListener = FragmentClickListener(this, 0)
        binding.primaryButton.setOnClickListener(primaryListener)
        val secondaryListener = FragmentClickListener(this, 1)
        binding.secondaryButton.setOnClickListener(secondaryListener)
        return binding.root
    }
}
