/*
 * A custom constraint layout that shows up to four job-offer details: employment type, sector,
 * salary and company name, each as an icon beside a text view. Construction inflates the content
 * layout into this view and binds its views, then injects dependencies through the hosting
 * Activity. bind() then decides whether the whole component is shown and which rows are shown.
 * Each row's icon and text are shown or hidden together.
 */
package com.stepstone.base.screen.newlisting.component.additionalinfo

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.callbacks.ActivityAwareListener

class SCDefaultAdditionalInfoComponent(context: Context, attrs: AttributeSet) : SCOfferConstraintLayout(context, attrs), AdditionalInfoView, ActivityAwareListener {

    /**
     * lateinit: reading any of these views before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var employmentTypeIcon: ImageView
    lateinit var sectorIcon: ImageView
    lateinit var salaryIcon: ImageView
    lateinit var companyIcon: ImageView

    lateinit var employmentTypeTextView: TextView
    lateinit var sectorTextView: TextView
    lateinit var salaryTextView: TextView
    lateinit var companyNameTextView: TextView

    /**
     * Shows the component and returns true when at least one field has its has-flag set and a
     * non-empty value; otherwise hides it and returns false. Example: hasSalary() true with "50k"
     * and every other flag false gives VISIBLE, true, and only the salary row shown.
     */
    override fun bind(model: AdditionalInfoModel): Boolean {
        val isEmploymentType = model.hasEmploymentType() && !model.employmentType.isNullOrEmpty()
        val isSector = model.hasSector() && !model.sector.isNullOrEmpty()
        val isSalary = model.hasSalary() && !model.salary.isNullOrEmpty()
        val isCompanyName = model.hasCompanyName() && !model.companyName.isNullOrEmpty()

        return if (isEmploymentType || isSector || isSalary || isCompanyName) {
            // A cleared has-flag passes null, so that row is hidden even if the model still holds
            // a value.
            setupEmploymentType(if (model.hasEmploymentType()) model.employmentType else null)
            setupSector(if (model.hasSector()) model.sector else null)
            setupSalary(if (model.hasSalary()) model.salary else null)
            setupCompanyName(if (model.hasCompanyName()) model.companyName else null)

            visibility = View.VISIBLE

            true
        } else {
            visibility = View.GONE
            false
        }
    }

    /**
     * A null or empty value hides the icon and text but leaves the old text in place, so a reused
     * view keeps stale text while it is hidden.
     */
    private fun setupEmploymentType(employmentType: String?) {
        if (employmentType != null && employmentType.isNotEmpty()) {
            employmentTypeTextView.text = employmentType
            employmentTypeTextView.visibility = View.VISIBLE
            employmentTypeIcon.visibility = View.VISIBLE
        } else {
            employmentTypeTextView.visibility = View.GONE
            employmentTypeIcon.visibility = View.GONE
        }
    }

    private fun setupSector(sector: String?) {
        if (sector != null && sector.isNotEmpty()) {
            sectorTextView.text = sector
            sectorTextView.visibility = View.VISIBLE
            sectorIcon.visibility = View.VISIBLE
        } else {
            sectorTextView.visibility = View.GONE
            sectorIcon.visibility = View.GONE
        }
    }

    private fun setupSalary(salary: String?) {
        if (salary != null && salary.isNotEmpty()) {
            salaryTextView.text = salary
            salaryTextView.visibility = View.VISIBLE
            salaryIcon.visibility = View.VISIBLE
        } else {
            salaryTextView.visibility = View.GONE
            salaryIcon.visibility = View.GONE
        }
    }

    private fun setupCompanyName(companyName: String?) {
        if (companyName != null && companyName.isNotEmpty()) {
            companyNameTextView.text = companyName
            companyNameTextView.visibility = View.VISIBLE
            companyIcon.visibility = View.VISIBLE
        } else {
            companyNameTextView.visibility = View.GONE
            companyIcon.visibility = View.GONE
        }
    }

    /**
     * The cast throws ClassCastException if the view was created with a context that is not an
     * Activity.
     */
    override fun getActivity(): Activity {
        return context as Activity
    }

    /**
     * Inflation must come before binding so the views exist. Injection is skipped in the layout
     * editor, where no real Activity is available.
     */
    init {
        inflate(context, LayoutResources.sc_component_additional_info_content, this)
        ButterKnife.bind(this)
        if (!isInEditMode) {
            DependencyInjector.inject(this, getActivity())
        }
        configureLayout(true, true)
    }
}
