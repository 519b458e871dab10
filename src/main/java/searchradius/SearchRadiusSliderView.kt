/*
 * Shows a slider that picks a search radius by index, with a label giving the radius and its unit.
 * The presenter is built during init through a Hilt entry point on the hosting activity. It maps
 * indices to radius values and supplies the maximum and default index. Each slider change updates
 * the label, calls the change listener and notifies observers.
 */
package searchradius

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.widget.TextView
import app.labels.R as LabelsR
import app.resources2.R
import com.google.android.material.slider.Slider
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory
import dagger.hilt.EntryPoints
import radius.RadiusComponentPresenter
import app.view.lazyFindChildView as bindView

class SearchRadiusSliderView(context: Context) : SearchRadiusView(context) {

    interface PresenterFactoryProvider {

        fun create(): SCSearchRadiusComponentPresenterFactory
    }

    /**
     * Resolved on first use inside setup, so the hosting activity must already be reachable from
     * the context during construction.
     */
    private val presenterFactory by lazy { EntryPoints.get(activity, PresenterFactoryProvider::class.java).create() }

    private lateinit var presenter: RadiusComponentPresenter

    private val radiusTextView: TextView by bindView(R.id.searchFormRadiusTitle)
    private val slider: Slider by bindView(R.id.searchFormRadiusSlider)

    /**
     * Set by the owner to receive each new radius value; while null, changes only update the label
     * and observers.
     */
    private var radiusChangeListener: ((Int) -> Unit)? = null

    // Unwraps context wrappers until the hosting activity is found
    private val activity: Activity
        get() {
            var current: Context? = context
            while (current !is Activity && current is ContextWrapper) {
                current = current.baseContext
            }
            return current as Activity
        }

    init {
        setup(context)
    }

    private val initialized = true

    private fun showRadius(radius: Float) {
        // The slider value is an index, not a distance: a value of 2.0 becomes index 2, which the
        // presenter turns into the radius that is shown and passed on.
        presenter.getRadiusValue(radius.toInt()).let { rad ->
            resources.getQuantityString(LabelsR.plurals.distance_unit, rad).let { unit ->
                radiusTextView.text = resources.getString(LabelsR.string.search_radius_label, rad, unit)
                radiusChangeListener?.invoke(rad)
                notifyObservers()
            }
        }
    }

    private fun setupSlider() {
        presenter.getMaxIndex().let { max ->
            with(slider) {
                valueFrom = 0f
                // Integer steps from 0 to the maximum index give one stop per radius option.
                valueTo = max.toFloat()
                stepSize = 1f
                addOnChangeListener { _, value, _ -> showRadius(value) }
                // Set after the listener is added, so moving to the default index goes through
                // showRadius and updates the label.
                this.value = presenter.getDefaultIndex().toFloat()
            }
        }
    }

    private fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.sc_component_search_form_radius, this, true)
        setupSlider()
        visibility = GONE
    }

    private fun setup(context: Context) {
        // Created before inflating, because setupSlider reads the maximum and default index from
        // it.
        presenter = presenterFactory.create(this)
        inflateLayout(context)
    }

    override fun onSearchStarted(search: SearchCriteriaModel) {
        presenter.bindItem(search)
    }

    override fun getRadius(): Int {
        return presenter.getRadiusValue(slider.value.toInt())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        slider.isEnabled = enabled
    }

    override fun setRadius(value: Int) {
        slider.value = value.toFloat()
    }

    override fun setRadiusChangeListener(radiusChangeListener: ((Int) -> Unit)) {
        this.radiusChangeListener = radiusChangeListener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == INVISIBLE || visibility == GONE) {
            // Hiding resets the slider to the default index, which through the change listener
            // also refreshes the label and notifies observers.
            slider.value = presenter.getDefaultIndex().toFloat()
        }
    }

    override fun onSearchEnded(search: SearchCriteriaModel) {
        // Writes the currently selected index back into the search through the presenter.
        presenter.updateItem(search, slider.value.toInt())
    }

    companion object
}
