package app.injection2;

import components.ServiceGeneratedComponent;
import injection.filters.FiltersServiceInjector;
import app.injection.FirebaseServiceComponent;
import generated.ComponentMarker;
import service.ServiceIntentFactory;

import dagger.hilt.android.scopes.ServiceScoped;

/**
 * One instance of each service-scoped binding per service component; it also serves service
 * intents and filter injection.
 */
@ServiceScoped
public abstract class ServiceComponent implements ServiceIntentFactory, FirebaseServiceComponent, FiltersServiceInjector,
        ServiceGeneratedComponent, ComponentMarker {
}
