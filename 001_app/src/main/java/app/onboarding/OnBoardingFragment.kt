package app.onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.OnBoardingBaseBinding
import app.databinding.OnBoardingBinding
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import app.settings.hasWriteSettings
import app.settings.runWithShizuku
import com.topjohnwu.superuser.Shell
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.launch

/**
 * Injects itself on attach and builds its component manager lazily, guarded by componentLock.
 */
class OnBoardingFragment : androidx.fragment.app.Fragment(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    @JvmField
    var contextWrapper: android.content.ContextWrapper? = null

    @JvmField
    var alwaysWrapContext = false

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    lateinit var binding: OnBoardingBaseBinding

    @JvmField
    val componentLock = Any()

    @JvmField
    var injected = false

    @JvmField
    val viewModelLazy: Lazy<OnBoardingViewModel> = activityViewModels()

    val viewModel: OnBoardingViewModel
        get() = viewModelLazy.value as OnBoardingViewModel

    /**
     * If the fragment reattaches to a different activity, the checkState call fails. The existing
     * wrapper would still hold the earlier one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        // Both onAttach callbacks can reach this. The injected flag keeps injection to a single time.
        if (!injected) {
            injected = true
            // The component has to provide this fragment's injector.
            generatedComponent() as OnBoardingFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as OnBoardingFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<OnBoardingBaseBinding>(
            layoutInflater, R.layout.fragment_permission_system_settings, group, false
        ) as OnBoardingBaseBinding
        binding = inflated
        inflated.lifecycleOwner = viewLifecycleOwner

        // Hand the view model to the binding and schedule a rebind.
        val impl = binding as OnBoardingBinding
        impl.viewModel = viewModel
        // dirtyFlags is changed while holding the binding's monitor. The notify and the rebind run
        // after the lock is released.
        synchronized(impl) {
            impl.dirtyFlags = impl.dirtyFlags or 0x10L
        }
        impl.notifyPropertyChanged(9)
        impl.invalidateAll()

        binding.backButton.setOnClickListener(OnBoardingClickListener(this, 0))
        binding.nextButton.setOnClickListener(OnBoardingClickListener(this, 1))
        // Starts FragmentLifecycleCollector, which in turn collects the view model's events.
        lifecycleScope.launch(block = FragmentLifecycleCollector(this, null))

        // Deliver an existing shell directly, otherwise create one in the background.
        Shell.getShell { shell -> viewModel.rootState.value = shell.isRoot }

        runWithShizuku(OnBoardingViewModelAction(viewModel, 0))
        binding.skipButton.setOnClickListener(OnBoardingClickListener(this, 2))
        // The Shizuku button asks for Shizuku's permission (type 4).
        binding.doneButton.setOnClickListener(OnBoardingClickListener(this, 4))
        return binding.root
    }

    /**
     * Clones the inflater with the Hilt wrapper, so views inflated from it get the wrapped
     * context.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Re-reads the permission each time onResume runs and posts the result to permissionGranted.
     */
    override fun onResume() {
        super.onResume()
        val model = viewModel
        val granted = hasWriteSettings(requireContext())
        model.permissionGranted.value = granted
    }

    /**
     * Creates the wrapper only once. alwaysWrapContext is computed from the base context at that
     * same moment.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            alwaysWrapContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * componentManager is volatile, so the unlocked read sees a fully built manager. The second
     * check under the lock keeps it to one instance.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null while there is no base context, unless alwaysWrapContext is set. Otherwise it
     * returns the wrapper, never the raw context.
     */
    override fun getContext(): Context? {
        val context: android.content.ContextWrapper?
        if (super.getContext() == null && !alwaysWrapContext) {
            context = null
        } else {
            ensureContextWrapper()
            context = contextWrapper
        }
        return context
    }
}
