/*
 * Fragment-level injection component: it implements the fragment injector interfaces and keeps
 * references to the app-wide SingletonCImpl and to the ViewModelComponentImpl it was built for. It
 * does not build view model factories itself but passes those requests to that
 * ViewModelComponentImpl, so every fragment built under it uses the view model names that
 * component lists.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.editor.async.EditorDialogInjector;
import app.editor.async.EditorFragmentInjector;
import app.editor.async.EditorSheetInjector;
import app.editor.async.PreferencesInjector;
import app.editor.async.RequirementsCenterInjector;
import app.editor.async.SettingsInjector;

import app.onboarding.ImageFragmentInjector;
import app.onboarding.OnBoardingFragment;
import app.onboarding.OnBoardingFragmentInjector;

import app.backup.jobs.BackupFragmentInjector;

import app.clipboard.ui.ClipboardFragmentInjector;

import app.ui.DetailsFragmentInjector;
import app.ui.ListFragmentInjector;
import app.ui.ScreenFragmentInjector;
import app.ui.SearchFragmentInjector;

public final class ActivityCImpl implements EditorFragmentInjector, EditorDialogInjector, EditorSheetInjector,
        PreferencesInjector, RequirementsCenterInjector, SettingsInjector, ImageFragmentInjector, OnBoardingFragmentInjector,
        BackupFragmentInjector, ClipboardFragmentInjector, ScreenFragmentInjector, ListFragmentInjector,
        DetailsFragmentInjector, SearchFragmentInjector, gb.b_2, ib.a_2 {
    /**
     * App-wide component, kept so that injection code in this class can reach the shared
     * providers.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Parent component that getHiltInternalFactoryFactory forwards to, so it has to be non-null by
     * the time that method is called.
     */
    public final ViewModelComponentImpl viewModelCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ViewModelComponentImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }

    /** A fragment's view models come from its activity's factory. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.viewModelCImpl.getHiltInternalFactoryFactory();
    }

    /** OnBoardingFragment has no injected fields. */
    @Override
    public final void injectOnBoardingFragment(OnBoardingFragment fragment) {
    }
}
