/*
 * Component that implements the activity injector interfaces and answers view model factory
 * requests for its activity and for every fragment under it. getHiltInternalFactoryFactory pairs a
 * fixed set of view model class names with a ViewModelCBuilder rooted at the singleton and
 * retained components. fragmentComponentBuilder hands out FragmentCBuilder instances bound to this
 * component, and ActivityCImpl forwards its own factory request back here.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import app.editor.async.EditorActivityInjector;
import app.editor.async.EditorHostInjector;
import app.editor.async.EditorPanelInjector;
import app.editor.async.EditorScreenInjector;
import app.editor.async.EditorViewInjector;
import app.editor.async.EditorWindowInjector;

import app.ui.ScreenActivityInjector;

import com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

public final class ViewModelComponentImpl implements EditorActivityInjector, EditorHostInjector, EditorScreenInjector,
        EditorWindowInjector, EditorPanelInjector, EditorViewInjector, ScreenActivityInjector, gb.a_2,
        dagger.hilt.android.internal.managers.h_2, ib.a_2 {
    /**
     * Reference to this same instance, kept as a field.
     */
    public final ViewModelComponentImpl self = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * The retained component this instance was built with. Every ViewModelCBuilder this component
     * makes gets it, so all view models of one activity share the same retained parent.
     */
    public final ActivityRetainedCImpl savedStateHandleHolder;

    public ViewModelComponentImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandleHolder = activityRetainedCImpl;
    }

    /**
     * The eight ViewModel class names are the keys of the map passed below. A new ViewModel name
     * has to be added to this list.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new name map, in which every value is true, and a new factory. The
        // order of names matches ViewModelCImpl.getHiltViewModelMap, which makes it easier to keep
        // the two maps in step.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(8).put("com.gardelia.settings.database.editor.view.viewmodel.LauncherViewModel", true).put("com.gardelia.settings.database.editor.view.viewmodel.MainViewModel", true).put("com.gardelia.settings.database.editor.view.ui.onboarding.OnBoardingViewModel", true).put("com.gardelia.settings.database.editor.view.viewmodel.PreferenceDialogViewModel", true).put("com.gardelia.settings.database.editor.view.viewmodel.RequirementsViewModel", true).put("com.gardelia.settings.database.editor.view.viewmodel.SearchResultsViewModel", true).put("com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel", true).put("com.gardelia.settings.database.editor.view.ui.backup.TablesBackupViewModel", true).build()), new ViewModelCBuilder(this.singletonCImpl, this.savedStateHandleHolder));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder with the singleton and this component as parents.
        return new FragmentCBuilder(this.singletonCImpl, this);
    }

    /** OnBoardingActivity has no injected fields. */
    @Override
    public final void injectOnBoardingActivity(OnBoardingActivity activity) {
    }
}
