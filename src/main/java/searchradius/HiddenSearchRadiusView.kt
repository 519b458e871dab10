package searchradius

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory
import ky.b_2
import radiuscomponent.SearchRadiusComponentPresenter

class HiddenSearchRadiusView(context: Context) : SearchRadiusView(context) {

    interface PresenterFactoryProvider {

        fun create(): SCSearchRadiusComponentPresenterFactory
    }

    /**
     * Lazy, so the factory is looked up on first use during setup, through the hosting activity.
     */
    private val presenterFactory by lazy { b_2.a(activity, PresenterFactoryProvider::class.java).create() }

    private lateinit var presenter: SearchRadiusComponentPresenter

    // Unwraps context wrappers until the hosting activity is found
    private val activity: Activity
        get() {
            var current: Context? = context
            while (current !is Activity && current is ContextWrapper) {
                current = current.baseContext
            }
            // If no Activity is found in the wrapper chain, this cast throws.
            return current as Activity
        }

    init {
        setup(context)
    }

    override fun getRadius(): Int {
        // This view has no slider, so the radius comes from the presenter's stored position.
        return presenter.toRadius(presenter.sliderPosition())
    }

    override fun onSearchEnded(search: SearchCriteriaModel) {
        // The presenter's own position is passed back unchanged.
        presenter.updateSearch(search, presenter.sliderPosition())
    }

    private fun setup(context: Context) {
        presenter = presenterFactory.getSearchRadiusComponentPresenter(this)

        // Gone and zero height, so it takes no space but can still report a radius.
        visibility = GONE
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).also {
            layoutParams = it
        }
    }
}
