/*
 * Renders one job offer row of a search result list. create inflates the row layout, init injects
 * the application-state provider, and bind fills the views from the item's recommendation. bind
 * also stores the item's list index as a tag on the row view, and the click lambda and onSaveClick
 * read it back and report it, with adapterPosition, to the adapter's layoutConfig. Each optional
 * detail (salary, company, employment type, logo, applied state) is either filled and shown or set
 * GONE, so a reused row shows nothing left over from an earlier item.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import butterknife.BindView
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.AppResources
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.common.component.saveview.SCSaveView
import com.stepstone.base.domain.model.Recommendation
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractSearchResultsAdapter
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.OfferResultListItem
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.extensions.bind
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject

class SCOfferSearchResultsItemViewHolder(itemView: View, private val adapter: SCAbstractSearchResultsAdapter) :
        ResultsItemViewHolder<OfferResultListItem>(itemView), SCSaveView.OnSaveClickListener {

    /**
     * Set during init through DependencyInjector.inject, so it is ready before any bind call
     * reaches bindApplicationState.
     */
    @Inject
    lateinit var jobApplicationStateDataProvider: SCJobApplicationStateDataProvider

    @BindView
    lateinit var titleTextView: TextView
    @BindView
    lateinit var companyTextView: TextView
    @BindView
    lateinit var locationTextView: TextView
    @BindView
    lateinit var dateTextView: TextView
    @BindView
    lateinit var salaryIcon: ImageView
    @BindView
    lateinit var salaryTextView: TextView
    @BindView
    lateinit var employmentTypeIcon: ImageView
    @BindView
    lateinit var employmentTypeTextView: TextView
    @BindView
    lateinit var logoImageView: NetworkImageView
    @BindView
    lateinit var logoContainer: FrameLayout
    @BindView
    lateinit var logoRightSpace: Space
    @BindView
    lateinit var searchResultListContainer: SCOfferConstraintLayout
    @BindView
    lateinit var saveView: SCSaveView
    @BindView
    lateinit var appliedDateIcon: ImageView
    @BindView
    lateinit var appliedDateTextView: TextView

    /**
     * Taken once from itemView and used by getColor and bindLogo to read resources.
     */
    private val context = itemView.context


    companion object {
        fun create(parent: ViewGroup, adapter: SCAbstractSearchResultsAdapter): SCOfferSearchResultsItemViewHolder {
            // Passing parent lets the row's layout params resolve against it, while attachToRoot
            // false leaves attaching the view to the caller.
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(AppResources.LayoutRes.sc_search_result_list_row_container, parent, false)
            return SCOfferSearchResultsItemViewHolder(itemView, adapter)
        }
    }

    init {
        // This runs at construction so the lateinit provider is set before bind; reading it
        // earlier would throw UninitializedPropertyAccessException.
        DependencyInjector.inject(this)
    }

    override fun bind(resultListItem: OfferResultListItem, position: Int) {

        with(itemView) {

            bind {
                // Reports adapterPosition and the index read from the tag set below; with a null
                // layoutConfig nothing is reported.
                adapter.layoutConfig?.onItemClicked(adapterPosition, getTag(AppResources.ResourceIds.sc_listing_index) as Int)
            }

            val offer = resultListItem.recommendation
            searchResultListContainer.setState(resultListItem.highlighted, resultListItem.selected)

            // Keeping the index on the view lets both handlers report it without holding a
            // reference to the item.
            setTag(AppResources.ResourceIds.sc_listing_index, resultListItem.index)

            bindTitleAndDate(adapter, offer)
            bindDetails(offer)
            bindLogo(offer)
            bindApplicationState(offer)
            // bindTitleColor runs after bindTitleAndDate and overrides any earlier title color, so
            // a recycled row does not keep its old color.
            bindTitleColor(offer, resultListItem.selected)
            bindSaveView(offer)
        }
    }

    override fun onSaveClick(view: SCSaveView) {
        // Uses the index tag from the most recent bind, so it reports the item now shown in this
        // row.
        adapter.layoutConfig?.onSaveClicked(adapterPosition, itemView.getTag(AppResources.ResourceIds.sc_listing_index) as Int)
    }

    private fun bindSaveView(offer: Recommendation) {
        saveView.setOnSaveClickListener(this)
        saveView.setSaved(offer.isSaved)
    }

    private fun bindTitleAndDate(adapter: SCAbstractSearchResultsAdapter, offer: Recommendation) {
        titleTextView.text = offer.title
        bindLocation(offer)
        dateTextView.text = adapter.formatListingDate(offer)
    }

    private fun bindDetails(offer: Recommendation) {
        bindSalary(offer)
        bindCompany(offer)
        bindEmploymentType(offer)
    }

    private fun bindLocation(offer: Recommendation) {
        locationTextView.text = offer.location
    }

    private fun bindEmploymentType(offer: Recommendation) {
        val employmentType = offer.employmentType
        // hasContent also accepts null, so a missing employment type hides both the text and its
        // icon.
        setTextOrHide(employmentTypeTextView, employmentType, employmentType.hasContent())
        setIconVisible(employmentTypeIcon, employmentType.hasContent())
    }

    private fun bindCompany(offer: Recommendation) {
        val technicalCompanyName = offer.company
        // A whitespace-only company name counts as blank and hides the company line.
        setTextOrHide(companyTextView, technicalCompanyName, technicalCompanyName.isNotBlank())
    }

    private fun bindSalary(offer: Recommendation) {
        val salary = offer.salary
        // For example, a salary of "  " is blank, so the salary text and its icon are both set
        // GONE.
        setTextOrHide(salaryTextView, salary, salary.isNotNullOrBlankText())
        setIconVisible(salaryIcon, salary.isNotNullOrBlankText())
    }

    /**
     * When show is false the text is left unchanged and only hidden, so stale text stays in the
     * view but is never visible.
     */
    private fun setTextOrHide(textView: TextView, s: String?, show: Boolean) {
        if (show) {
            textView.text = s
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun setIconVisible(view: ImageView, show: Boolean) {
        if (show) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    private fun String?.hasContent() = !this.isNullOrBlank()

    private fun String.isNotNullOrBlankText() = !this.isBlank()

    private fun getColor(colorRes: Int) = ContextCompat.getColor(context, colorRes)

    private fun bindTitleColor(offer: Recommendation, selected: Boolean) {
        // visited picks the base color; for example, an offer that is visited and also selected
        // ends up with the selected color, because that color is set after this one.
        val colorRes = when {
            offer.visited -> AppResources.ColorRes.sc_search_result_list_row_title_visited
            else -> AppResources.ColorRes.sc_search_result_list_row_title
        }

        titleTextView.setTextColor(getColor(colorRes))

        if (selected) {
            val selectedColor = AppResources.ColorRes.sc_search_result_list_row_title_selected
            titleTextView.setTextColor(getColor(selectedColor))
        }

        // The container's selected state follows the same flag as the title color, so the two stay
        // in step.
        searchResultListContainer.isSelected = selected
    }

    private fun bindLogo(offer: Recommendation) {
        // This boolean resource is the same for every row, so either all rows show a logo area or
        // none do.
        val logoVisible = context.resources.getBoolean(AppResources.BoolRes.sc_setting_job_search_result_show_logo)
        when (logoVisible) {
            true -> {
                setLogoVisibility(View.VISIBLE)
                bindLogoImage(offer)
            }
            else -> {
                setLogoVisibility(View.GONE)
            }
        }
    }

    private fun setLogoVisibility(visibility: Int) {
        logoContainer.visibility = visibility
        // The spacer is hidden along with the container so that no empty gap is left where the
        // logo would be.
        logoRightSpace.visibility = visibility
    }

    private fun bindLogoImage(offer: Recommendation) {
        // A blank logoUrl starts no image load and clears any earlier image.
        if (offer.logoUrl.isNotBlank()) {
            // The URL goes through the adapter's encodeUrl before loading.
            adapter.loadImage(logoImageView, adapter.encodeUrl(offer.logoUrl))
        } else {
            logoImageView.setImageUrl(null, null)
        }
    }

    private fun bindApplicationState(offer: Recommendation) {
        val appliedIconRes = jobApplicationStateDataProvider.getStateIcon(offer)
        val appliedDateString = jobApplicationStateDataProvider.getStateText(offer)

        when {
            // Both values are required: for example, an icon with a null text, or a text with icon
            // 0, hides both views.
            appliedIconRes == 0 || appliedDateString == null -> {
                appliedDateIcon.visibility = View.GONE
                appliedDateTextView.visibility = View.GONE
            }

            else -> {
                appliedDateIcon.setImageResource(appliedIconRes)
                appliedDateTextView.text = appliedDateString

                appliedDateIcon.visibility = View.VISIBLE
                appliedDateTextView.visibility = View.VISIBLE
            }
        }
    }
}
