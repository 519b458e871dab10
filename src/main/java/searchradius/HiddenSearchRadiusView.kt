/*
 * Provides a radius component with no visible control. It stays gone with zero height and always
 * reports and records the presenter's default radius. The presenter is built during init through a
 * Hilt entry point on the hosting activity, so an Activity must be reachable from the context at
 * construction.
 */
package searchradius

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory
import dagger.hilt.EntryPoints
import radius.RadiusComponentPresenter

class HiddenSearchRadiusView(context: Context) : SearchRadiusView(context) {

    interface PresenterFactoryProvider {

        fun create(): SCSearchRadiusComponentPresenterFactory
    }

    /**
     * Resolved lazily on first use, which happens inside setup during init, so the entry point is
     * looked up on the activity while the view is being constructed.
     */
    private val presenterFactory by lazy { EntryPoints.get(activity, PresenterFactoryProvider::class.java).create() }

    private lateinit var presenter: RadiusComponentPresenter

    // Unwraps context wrappers until the hosting activity is found
    private val activity: Activity
        get() {
            var current: Context? = context
            while (current !is Activity && current is ContextWrapper) {
                current = current.baseContext
            }
            // If the wrapper chain ends without reaching an Activity, this cast throws.
            return current as Activity
        }

    init {
        setup(context)
    }

    override fun getRadius(): Int {
        return presenter.getRadiusValue(presenter.getDefaultIndex())
    }

    override fun onSearchEnded(search: SearchCriteriaModel) {
        // Records the default index into the finished search, since this view offers no choice.
        presenter.updateItem(search, presenter.getDefaultIndex())
    }

    private fun setup(context: Context) {
        presenter = presenterFactory.create(this)

        // Gone plus a zero-height layout keeps the view from taking any space in its parent.
        visibility = GONE
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).also {
            layoutParams = it
        }
    }
}
