/*
 * Takes the view model's SavedStateHandle and ViewModelLifecycle through chained setters. It then
 * builds the view-model component over the singleton and activity-retained components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.modules.AppModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component, ViewModelCImpl, each time Hilt's factory creates a view model.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // Each setter stores its value and returns this builder, so the calls chain into build.
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The third argument is the application module the singleton component holds, so the
        // view-model component reuses that module rather than making its own.
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, singletonCImpl.applicationModule);
    }
}
