package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.k1_2
import androidx.lifecycle.m1_2
import app.databinding.DialogBindingBase
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import app.settings.FragmentFactoryLambda

class ImageFragment : BaseFragment() {
    lateinit var binding: DialogBindingBase

    /**
     * Built lazily, so MainViewModel is created on the first read of value, not here.
     */
    @JvmField
    val mainViewModelLazy: m1_2 = hc.e0_2.v(
        this,
        MainViewModel::class,
        k1_2(25, this),
        FragmentFactoryLambda(this, 11),
        k1_2(26, this)
    )

    override fun E(inflater: LayoutInflater, group: ViewGroup?): View {
        val inflated = androidx.databinding.n_2.g(
            p(), R.layout.dialog_walkthrough, group, false, null
        ) as DialogBindingBase
        binding = inflated
        // The task is posted to the root view's queue and runs 500 ms after inflation.
        val delayedTask = androidx.activity.b_2(this, 16)
        inflated.e.postDelayed(delayedTask, 500L)
        // Both listeners share one class. The int picks the action for each button.
        val primaryListener = WalkthroughClickListener(this, 0)
        binding.primaryButton.setOnClickListener(primaryListener)
        val secondaryListener = WalkthroughClickListener(this, 1)
        binding.secondaryButton.setOnClickListener(secondaryListener)
        return binding.e
    }
}
