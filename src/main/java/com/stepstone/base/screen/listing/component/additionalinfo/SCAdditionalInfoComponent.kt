/*
 * A ConstraintLayout that shows up to four text-and-icon rows (employment type, sector, salary,
 * company name) from an AdditionalInfoModel. The init block inflates the layout into this view,
 * binds the child views, injects dependencies with the host activity outside edit mode, and sets
 * the container background. setModel hides the whole view when no row has both its visible flag
 * set and non-empty text. Otherwise it shows or hides each row on its own.
 */
package com.stepstone.base.screen.listing.component.additionalinfo

import android.app.Activity
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.util.context.ContextProvider
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.borowf01.R

class SCAdditionalInfoComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ContextProvider {

    @BindView(R.id.employment_type_icon)
    lateinit var employmentTypeIcon: ImageView
    @BindView(R.id.employment_type_text)
    lateinit var employmentTypeTextView: TextView
    @BindView(R.id.sector_icon)
    lateinit var sectorIcon: ImageView
    @BindView(R.id.sector_text)
    lateinit var sectorTextView: TextView
    @BindView(R.id.salary_icon)
    lateinit var salaryIcon: ImageView
    @BindView(R.id.salary_text)
    lateinit var salaryTextView: TextView
    @BindView(R.id.company_icon)
    lateinit var companyIcon: ImageView
    @BindView(R.id.company_name_text)
    lateinit var companyNameTextView: TextView
    @BindView(R.id.container)
    lateinit var container: SCOfferConstraintLayout

    /**
     * Returns the activity getter, so it throws rather than returning null when the context is not
     * an Activity.
     */
    override fun provideContext(): Context? {
        return activity
    }

    val activity: Activity
        get() = context as Activity

    init {
        // Inflation must come before bind so that the bound ids exist as children of this view.
        View.inflate(context, R.layout.sc_component_additional_info, this)
        ButterKnife.bind(this)
        // Injection is skipped when isInEditMode is true. Binding and the background setup still
        // run in that case.
        if (!isInEditMode) {
            DependencyInjector.injectWithActivity(this, activity)
        }
        // Needs container from bind(), so this line must stay after ButterKnife.bind.
        container.setupBackground(true, true)
    }

    private fun setupEmploymentType(employmentType: String?) {
        // Null and empty strings both hide the text and the icon. The hidden view keeps its old
        // text instead of having it cleared.
        if (!employmentType.isNullOrEmpty()) {
            employmentTypeTextView.text = employmentType
            employmentTypeTextView.visibility = View.VISIBLE
            employmentTypeIcon.visibility = View.VISIBLE
        } else {
            employmentTypeTextView.visibility = View.GONE
            employmentTypeIcon.visibility = View.GONE
        }
    }

    private fun setupSector(sector: String?) {
        if (!sector.isNullOrEmpty()) {
            sectorTextView.text = sector
            sectorTextView.visibility = View.VISIBLE
            sectorIcon.visibility = View.VISIBLE
        } else {
            sectorTextView.visibility = View.GONE
            sectorIcon.visibility = View.GONE
        }
    }

    private fun setupSalary(salary: String?) {
        if (!salary.isNullOrEmpty()) {
            salaryTextView.text = salary
            salaryTextView.visibility = View.VISIBLE
            salaryIcon.visibility = View.VISIBLE
        } else {
            salaryTextView.visibility = View.GONE
            salaryIcon.visibility = View.GONE
        }
    }

    private fun setupCompanyName(companyName: String?) {
        if (!companyName.isNullOrEmpty()) {
            companyNameTextView.text = companyName
            companyNameTextView.visibility = View.VISIBLE
            companyIcon.visibility = View.VISIBLE
        } else {
            companyNameTextView.visibility = View.GONE
            companyIcon.visibility = View.GONE
        }
    }

    fun setModel(additionalInfoModel: AdditionalInfoModel) {
        // A row counts only when its flag is on and its text is non-empty. For example,
        // isSectorVisible true with sector "" still counts as absent.
        val isAnyEmploymentTypeAvailable = additionalInfoModel.isEmploymentTypeVisible && !additionalInfoModel.employmentType.isNullOrEmpty()
        val isAnySectorAvailable = additionalInfoModel.isSectorVisible && !additionalInfoModel.sector.isNullOrEmpty()
        val isAnySalaryAvailable = additionalInfoModel.isSalaryVisible && !additionalInfoModel.salary.isNullOrEmpty()
        val isCompanyNameAvailable = additionalInfoModel.isCompanyNameVisible && !additionalInfoModel.companyName.isNullOrEmpty()
        // When all four rows are absent the component goes GONE, and the row views keep whatever
        // state the previous model gave them.
        if (!isAnyEmploymentTypeAvailable && !isAnySectorAvailable && !isAnySalaryAvailable && !isCompanyNameAvailable) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Passing null for a row whose flag is off makes its setup method hide it, so a row
            // with text but a false flag stays hidden. For example, if only employmentType "Full
            // time" is flagged visible, just that row shows.
            setupEmploymentType(if (additionalInfoModel.isEmploymentTypeVisible) additionalInfoModel.employmentType else null)
            setupSector(if (additionalInfoModel.isSectorVisible) additionalInfoModel.sector else null)
            setupSalary(if (additionalInfoModel.isSalaryVisible) additionalInfoModel.salary else null)
            setupCompanyName(if (additionalInfoModel.isCompanyNameVisible) additionalInfoModel.companyName else null)
        }
    }
}
