/*
 * A search form component that starts a filters load when its screen is first created, and adds no
 * content of its own. The constructor injects the connector factory through DependencyInjector.
 * onCreate then builds a connector from that factory for the activity and connects it with a
 * FiltersCallback, which fetches the filters and disconnects. The other search callbacks only
 * null-check their arguments or do nothing, and getView returns the layout itself.
 */
package com.stepstone.base.screen.search.component.filters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.screen.search.component.ContainerAwareComponent;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.base.screen.search.component.SearchComponentCallbacks;
import com.stepstone.base.screen.search.component.SearchContainer;
import com.stepstone.base.service.connector.FiltersServiceConnector;
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@SuppressLint("ViewConstructor")
public final class SCEmptySearchFiltersComponent extends RelativeLayout implements ContainerAwareComponent<SearchContainer>, SearchComponentCallbacks {

    @Inject
    public SCFiltersServiceConnectorFactory filtersServiceConnectorFactory;

    private final Activity activity;

    @Inject
    public SCEmptySearchFiltersComponent(Activity activity) {
        super(activity);
        // The activity is stored before setup because loadFilters later passes it to the connector
        // factory.
        this.activity = activity;
        setup(this.activity);
    }

    private void setup(Activity activity) {
        // Fills the @Inject field filtersServiceConnectorFactory; this must happen in the
        // constructor because onCreate reads that field and throws if it is still null.
        DependencyInjector.inject(this, activity);
    }

    @Override
    public void setContainer(SearchContainer container) {
    }

    @Override
    public void attach(SCSearchFormComponent<?> parentComponent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the component is being recreated from saved state, so filters
        // are loaded only on the first creation.
        if (savedInstanceState == null) {
            loadFilters();
        }
    }

    public final SCFiltersServiceConnectorFactory getFiltersServiceConnectorFactory() {
        // Returns the injected factory, or throws UninitializedPropertyAccessException when
        // injection has not set it; the throw null after that call is never reached.
        SCFiltersServiceConnectorFactory factory = this.filtersServiceConnectorFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filtersServiceConnectorFactory");
        throw null;
    }

    public final void setFiltersServiceConnectorFactory(SCFiltersServiceConnectorFactory filtersServiceConnectorFactory) {
        // Rejects null, so the field can only be replaced by a real factory.
        Intrinsics.checkParameterIsNotNull(filtersServiceConnectorFactory, "<set-?>");
        this.filtersServiceConnectorFactory = filtersServiceConnectorFactory;
    }

    private void loadFilters() {
        SCFiltersServiceConnectorFactory factory = this.filtersServiceConnectorFactory;
        if (factory != null) {
            // Each load creates a new connector, and the callback gets that same instance so it
            // can disconnect it once the result arrives.
            FiltersServiceConnector serviceConnector = factory.create(this.activity);
            serviceConnector.connect(new FiltersCallback(serviceConnector));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filtersServiceConnectorFactory");
            throw null;
        }
    }

    @Override
    public void bindSearch(SearchCriteriaModel search) {
        Intrinsics.checkParameterIsNotNull(search, "search");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Never consumes an activity result.
        return false;
    }

    @Override
    public void saveState(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    }

    @Override
    public void unbindSearch(SearchCriteriaModel search) {
        Intrinsics.checkParameterIsNotNull(search, "search");
    }
}
