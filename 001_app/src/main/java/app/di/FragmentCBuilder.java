/*
 * Collects the fragment through a chained setter, then builds the fragment component. That
 * component sits over the singleton component and ViewModelComponentImpl, the component
 * ActivityCBuilder builds for the activity.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component, ActivityCImpl, for one fragment of an activity.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ViewModelComponentImpl viewModelComponentImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ViewModelComponentImpl viewModelComponentImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Makes a new ActivityCImpl on each call, sharing the two parent components.
        return new ActivityCImpl(singletonCImpl, viewModelComponentImpl);
    }
}
