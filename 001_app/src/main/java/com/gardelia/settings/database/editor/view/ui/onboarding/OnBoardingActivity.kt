/*
 * Shows the onboarding pager and injects its own dependencies: when a context first becomes
 * available it lazily builds one component manager and injects itself from that component once.
 * The default view-model factory is wrapped so view models come from the same component.
 */
package com.gardelia.settings.database.editor.view.ui.onboarding

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.onboarding.OnBoardingPagerFragment
import app.ui.ScreenActivityInjector as OnBoardingActivityInjector
import com.gardelia.settings.database.editor.R
import compat.CompatActivity
import components.ComponentManager
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class OnBoardingActivity: CompatActivity(), ComponentManager {
    /**
     * Volatile together with the lock below gives double-checked creation, so concurrent callers
     * end up sharing a single manager.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentLock = Any()
    var injected = false

    init {
        // Runs when the context is attached, before onCreate's body, so injected fields are ready
        // there.
        addOnContextAvailableListener { injectSelf() }
    }
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
    private fun injectSelf() {
        // The flag makes repeated context-available callbacks inject only once.
        if (!injected) {
            injected = true
            (generatedComponent() as? OnBoardingActivityInjector)?.injectOnBoardingActivity(this)
        }
    }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        // On recreation the fragment manager restores the existing pager, so adding another would
        // stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.onboarding_container, OnBoardingPagerFragment())
            }
        }
    }
}
