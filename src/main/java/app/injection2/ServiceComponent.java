/*
 * Defines the per-service injection component under Hilt's service scope, merging the app's
 * service injector interfaces with Hilt's standard service component so one object serves all of
 * them.
 */
package app.injection2;

import injection.filters.FiltersServiceInjector;
import app.injection.FirebaseServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import com.stepstone.base.service.SCServiceInjector;

import dagger.hilt.android.scopes.ServiceScoped;

@ServiceScoped
public abstract class ServiceComponent implements SCServiceInjector, FirebaseServiceComponent, FiltersServiceInjector,
        dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
}
