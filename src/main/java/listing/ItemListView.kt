/*
 * Screen contract for a filter item list: progress, message, error, empty and retry states, plus
 * grouped items where each FilterSection maps to its FilterItem list.
 */
package listing

import app.state.StateView
import app.ui.base.BindingView
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection

interface ItemListView : StateView, BindingView {
    fun showProgress()
    fun hideProgress()
    fun showMessage(message: CharSequence?)
    fun showError()
    fun showItems(items: List<FilterSection>, sectionItems: HashMap<FilterSection, ArrayList<FilterItem>>)
    fun showEmptyState()
    fun showRetry()
    fun showTitle(titleResId: Int)
}
