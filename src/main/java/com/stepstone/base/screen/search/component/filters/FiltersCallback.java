/*
 * Receives the filters service result, asks a non-null result to fetch its filters, and then
 * disconnects the connector it was built with, whether or not a result arrived.
 */
package com.stepstone.base.screen.search.component.filters;

import com.stepstone.base.service.SCFiltersService;
import com.stepstone.base.service.ServiceCallback;
import com.stepstone.base.service.connector.FiltersServiceConnector;

public final class FiltersCallback implements ServiceCallback<SCFiltersService.FiltersResult> {

    final FiltersServiceConnector serviceConnector;

    FiltersCallback(FiltersServiceConnector serviceConnector) {
        this.serviceConnector = serviceConnector;
    }

    @Override
    public void onResult(SCFiltersService.FiltersResult result) {
        if (result != null) {
            result.fetchFilters();
        }

        // Disconnecting after every result, null included, releases the connection opened in
        // loadFilters.
        serviceConnector.disconnect();
    }
}
