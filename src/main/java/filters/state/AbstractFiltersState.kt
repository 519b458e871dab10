/*
 * Base for filter-service states that adds a readiness check every subclass must answer.
 */
package filters.state

import app.state.StateHolder
import state2.StateableTask
import com.stepstone.feature.filters.service.SCFiltersService

abstract class AbstractFiltersState<STATE : StateHolder<*>>(val filtersService: SCFiltersService) : StateableTask<STATE>(filtersService) {
    abstract fun isReady(): Boolean
}
