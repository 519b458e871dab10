package searchradius

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.stepstone.base.domain.model.SearchCriteriaModel
import observer.BackPressHandler
import observer.ChangeObserver
import observer.SearchStateListener
import radius.RadiusComponentView

/**
 * Base for the radius views: a LinearLayout that keeps its change observers in a list and requires
 * subclasses to report a radius. Setting the radius and registering a change listener do nothing
 * unless a subclass overrides them.
 */
abstract class SearchRadiusView(context: Context) : LinearLayout(context), RadiusComponentView, SearchStateListener<BackPressHandler> {

    /**
     * Starts empty for each view instance.
     */
    override val observers = ArrayList<ChangeObserver>()

    abstract fun getRadius(): Int

    open override fun setRadius(value: Int) {
        // No-op by default
    }

    /**
     * Returns the view itself, so callers can place it in a layout directly.
     */
    open fun getView(): View = this

    open override fun onSearchStarted(search: SearchCriteriaModel) {
        super.onSearchStarted(search)
    }

    open override fun onSearchEnded(search: SearchCriteriaModel) {
        super.onSearchEnded(search)
    }

    open override fun setContainer(handler: BackPressHandler) {
        super.setContainer(handler)
    }

    open fun setRadiusChangeListener(radiusChangeListener: ((Int) -> Unit)) {
        // No-op by default
    }
}
