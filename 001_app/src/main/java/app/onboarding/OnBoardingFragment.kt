/*
 * Hosts an onboarding permission page as a Hilt fragment that builds its wrapped context and runs
 * injection when attached, then binds the activity-scoped OnBoardingViewModel to its layout. E
 * wires the buttons, starts FragmentLifecycleCollector and fills rootState and the Shizuku state;
 * L refreshes permissionGranted. The context wrapper and component manager are each created once
 * and shared by o(), d(), B and C.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.q1_2
import app.databinding.OnBoardingBaseBinding
import app.databinding.OnBoardingBinding
import com.gardelia.settings.database.editor.R
import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel
import app.settings.hasWriteSettings
import app.settings.runWithShizuku
import com.topjohnwu.superuser.Shell

class OnBoardingFragment : androidx.fragment.app.a0_2(), ib.b_2 {
    @JvmField
    var contextWrapper: dagger.hilt.android.internal.managers.i_2? = null

    @JvmField
    var alwaysWrapContext = false

    /**
     * Volatile so that the unlocked null check in d() sees a manager built by another thread.
     */
    @Volatile
    @JvmField
    var componentManager: dagger.hilt.android.internal.managers.g_2? = null

    lateinit var binding: OnBoardingBaseBinding

    @JvmField
    val componentLock = Any()

    /**
     * Guards the injector cast so that it runs once, whichever of B and C comes first.
     */
    @JvmField
    var injected = false

    @JvmField
    val viewModelLazy: Lazy<OnBoardingViewModel> = activityViewModels()

    val viewModel: OnBoardingViewModel
        get() = viewModelLazy.value as OnBoardingViewModel

    /**
     * Fails with the given message when a wrapper exists and what dagger's g_2.b gives for it is
     * not this activity, then builds the wrapper if needed and casts the component the first time
     * only.
     */
    override fun B(activity: Activity) {
        K = true
        val wrapper = contextWrapper
        a9.c_2.K(
            wrapper == null || dagger.hilt.android.internal.managers.g_2.b(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            // The component has to provide this fragment's injector.
            d() as OnBoardingFragmentInjector
        }
    }

    override fun C(context: Context) {
        super.C(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            d() as OnBoardingFragmentInjector
        }
    }

    override fun E(inflater: LayoutInflater, group: ViewGroup?): View {
        val inflated = DataBindingUtil.inflate<OnBoardingBaseBinding>(
            layoutInflater, R.layout.fragment_permission_system_settings, group, false
        ) as OnBoardingBaseBinding
        binding = inflated
        inflated.lifecycleOwner = t()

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
        // FragmentLifecycleCollector runs FragmentFlowObserver, which presses back and stops once
        // the model's events give true.
        com.bumptech.glide.d_2.x(u4.a_2.m(this), null, 0, FragmentLifecycleCollector(this, null), 3)

        // Deliver an existing shell directly, otherwise create one in the background.
        Shell.getShell { shell -> viewModel.rootState.value = shell.isRoot }

        // If runWithShizuku runs the block, kind 0 marks the check as started and stores the
        // current Shizuku permission.
        runWithShizuku { OnBoardingViewModelAction(viewModel, 0).invoke() }
        binding.skipButton.setOnClickListener(OnBoardingClickListener(this, 2))
        // The Shizuku button asks for Shizuku's permission (type 4).
        binding.doneButton.setOnClickListener(OnBoardingClickListener(this, 4))
        return binding.root
    }

    override fun I(bundle: Bundle?): LayoutInflater {
        val inflater = super.I(bundle)
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.i_2(inflater, this))
    }

    /**
     * Reads hasWriteSettings again on every call, so a change made between calls shows up in
     * permissionGranted.
     */
    override fun L() {
        K = true
        val model = viewModel
        val granted = hasWriteSettings(T())
        model.permissionGranted.value = granted
    }

    /**
     * Builds the wrapper only once, from the base class's context, and records with it whether o()
     * must always return it.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            val context = super.o()
            contextWrapper = dagger.hilt.android.internal.managers.i_2(context, this)
            alwaysWrapContext = com.bumptech.glide.d_2.w(super.o())
        }
    }

    /**
     * Double-checked locking: at most one manager is built even under concurrent calls, and its
     * d() supplies the component.
     */
    override fun d(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.g_2(this)
                }
            }
        }
        return componentManager!!.d()
    }

    override fun f(): q1_2 {
        return a9.c_2.s0(this, super.f())
    }

    /**
     * Returns null only when the base class has no context and alwaysWrapContext is false;
     * otherwise it ensures the wrapper exists and returns it.
     */
    override fun o(): Context? {
        val context: dagger.hilt.android.internal.managers.i_2?
        if (super.o() == null && !alwaysWrapContext) {
            context = null
        } else {
            ensureContextWrapper()
            context = contextWrapper
        }
        return context
    }
}
