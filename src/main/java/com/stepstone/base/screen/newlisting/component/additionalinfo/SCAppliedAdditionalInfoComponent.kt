/*
 * A layout that shows a listing's sector, salary, employment type, dates and location. Every field
 * is passed through the injected configurator, which fills the matching text views and icons. The
 * constructor inflates the layout content into this view, binds views and injects dependencies
 * through the hosting activity. In the layout editor, injection is skipped, so the configurator is
 * never set there. bindModel fills everything, wires location clicks to whichever listener was set
 * last and then shows the component.
 */
package com.stepstone.base.screen.newlisting.component.additionalinfo

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.screen.newlisting.component.SCLocationComponent
import com.stepstone.base.screen.newlisting.component.listingheader.ListingBinder
import com.stepstone.base.screen.newlisting.component.listingheader.SCListingViewDetailsConfigurator
import com.stepstone.base.screen.newlisting.fragment.ListingCallbacks.LocationClickListener
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.callbacks.ActivityAwareListener
import javax.inject.Inject

class SCAppliedAdditionalInfoComponent constructor(
    context: Context,
    attrs: AttributeSet
) : SCOfferConstraintLayout(
    context,
    attrs
), AdditionalInfoView, ListingBinder, ActivityAwareListener {

    /**
     * Null until setOnLocationClickListener is called; while null, location clicks do nothing.
     */
    private var onLocationClickListener: LocationClickListener? = null

    @Inject
    lateinit var listingViewDetailsConfigurator: SCListingViewDetailsConfigurator

    lateinit var sectorTextView: TextView

    lateinit var sectorIcon: ImageView

    lateinit var salaryTextView: TextView

    lateinit var salaryIcon: ImageView

    lateinit var employmentTypeTextView: TextView

    lateinit var employmentTypeIcon: ImageView

    lateinit var dateTextView: TextView

    lateinit var locationComponent: SCLocationComponent

    /**
     * Throws ClassCastException if the view was inflated with a context that is not itself an
     * Activity.
     */
    val hostActivity: Activity
        get() = context as Activity

    init {
        View.inflate(
            context,
            LayoutResources.sc_component_applied_additional_info_content,
            this
        )
        // Binding has to follow the inflate call, because the child views exist only after it.
        ButterKnife.bind(this)

        if (!isInEditMode) {
            // Edit mode is the layout editor preview, where there is no real activity to inject
            // from.
            DependencyInjector.inject(this, hostActivity)
        }

        updateGroupPosition(true, true)
    }

    private fun setupLocationComponent(model: AdditionalInfoModel) {
        // The trailing true is passed through to the configurator along with the location name and
        // coordinates.
        listingViewDetailsConfigurator.bindLocation(
            model.locationName, model.latitude, model.longitude, locationComponent, true
        )

        // The listener field is read at click time, so a listener set after binding still receives
        // the click.
        locationComponent.setOnClickListener {
            onLocationClickListener?.onLocationClick()
        }
    }

    override fun setOnLocationClickListener(locationOnClickListener: LocationClickListener) {
        this.onLocationClickListener = locationOnClickListener
    }

    /**
     * Always returns true after binding every field.
     */
    override fun bindModel(model: AdditionalInfoModel): Boolean {
        listingViewDetailsConfigurator.bindSector(model.sector, sectorTextView, sectorIcon)
        listingViewDetailsConfigurator.bindSalary(model.salary, salaryTextView, salaryIcon)
        listingViewDetailsConfigurator.bindEmploymentType(
            model.employmentType, employmentTypeTextView, employmentTypeIcon
        )
        listingViewDetailsConfigurator.bindDate(
            model.postedDate,
            model.createdDate,
            model.updatedDate,
            dateTextView
        )

        setupLocationComponent(model)
        // The component is made visible only after all its views have been filled.
        visibility = View.VISIBLE
        return true
    }

}
