/*
 * Combines activity-result handling and change observation with three optional search hooks, whose
 * default bodies do nothing.
 */
package observer

import app.state.ActivityResultHandler
import com.stepstone.base.domain.model.SearchCriteriaModel

interface SearchStateListener <CONTAINER>: ActivityResultHandler, ChangeObservable {
    fun setContainer(stateContext: CONTAINER) {
    }
    fun onSearchStarted(search: SearchCriteriaModel) {
    }
    fun onSearchEnded(search: SearchCriteriaModel){
    }
}
