package filters.state

import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.state.load.SCAbstractLoadFiltersState
import com.stepstone.feature.filters.service.filters.state.load.SCFetchFiltersFromDatabaseState
import javax.inject.Provider

/**
 * Loads filters by moving on to the database fetch state. Never reports itself as ready.
 *
 * @param filtersService service whose state is changed.
 * @param fetchFiltersFromDatabaseStateProvider provider for DB load state.
 */
class LoadFiltersState(
    filtersService: SCFiltersService,
    private val fetchFiltersFromDatabaseStateProvider: Provider<SCFetchFiltersFromDatabaseState>
) : AbstractFiltersState<SCAbstractLoadFiltersState>(filtersService) {
    /**
     * Constant false, so isReady never changes over this state's life.
     */
    private val readyCheck = false

    override fun execute() {
        // Each execute asks the provider for the fetch state and switches to it.
        setState(fetchFiltersFromDatabaseStateProvider.get())
    }

    override fun isReady() = readyCheck
}
