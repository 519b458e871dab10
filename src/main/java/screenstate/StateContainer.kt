package screenstate

import android.content.Context
import android.view.View
import app.state.StateContext
import com.stepstone.base.screen.search.component.criteria.state.CriteriaBaseState

/**
 * A view that runs the criteria states: they switch it to their successor and reach its host.
 */
interface StateContainer : StateContext {
    fun setState(newState: CriteriaBaseState)
    fun getHostContext(): Context
    fun getView(): View
}
