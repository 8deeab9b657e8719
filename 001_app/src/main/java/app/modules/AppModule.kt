package app.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's Hilt module. The written-out graph (app.di.SwitchingProvider, ViewModelSwitchingProvider)
 * holds the bodies of its singleton bindings; the view-model helpers call provideApplicationScope.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /** A scope for work that outlives a screen: a supervisor job on the default dispatcher. */
    @Provides
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
