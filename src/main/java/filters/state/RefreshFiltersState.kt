/*
 * Refresh step of the filters service: execute switches the service to a request state from the
 * provider, and isReady reports that refresh may begin.
 */
package filters.state

import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.state.refresh.SCAbstractRefreshFiltersState
import com.stepstone.feature.filters.service.filters.state.refresh.SCRequestFiltersState
import javax.inject.Provider

/**
 * Refreshes filters by moving on to the request state. Always reports itself as ready.
 */
class RefreshFiltersState(
    filtersService: SCFiltersService,
    private val requestFiltersStateProvider: Provider<SCRequestFiltersState>
) : AbstractFiltersState<SCAbstractRefreshFiltersState>(filtersService) {
    private val refreshAvailable = true

    /**
     * Fetches the request state from the provider on each call.
     */
    override fun execute() {
        setState(requestFiltersStateProvider.get())
    }

    override fun isReady() = refreshAvailable
}
