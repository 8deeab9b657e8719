package app.di;

import dagger.hilt.components.SingletonComponent;

/**
 * The application-wide Hilt component (Hilt's SingletonC) that SingletonCImpl implements and
 * HiltBaseApplication reads its injected fields from.
 */
public interface ApplicationComponent extends SingletonComponent {
}
