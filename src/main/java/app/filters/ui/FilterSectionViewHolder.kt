/*
 * Header row for an expandable filter section that shows a title, an optional subtitle and an
 * expand indicator. It switches row height, padding and selected state between expanded and
 * collapsed. The two paddings are read once, in init, from the card drawables. setSubtitle starts
 * a transition on the header container before it changes the subtitle, so expanded rows animate
 * the change. Factory.create inflates the row layout without attaching it.
 */
package app.filters.ui

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.stepstone.feature.filters.presentation.view.SCExpandableItemIndicator
import app.resources2.DimensionResources
import app.resources2.DrawableIds
import com.stepstone.borowf01.R.layout as LayoutRes
import com.stepstone.borowf01.R.id as ViewIdRes
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import app.view.lazyFindChildView

class FilterSectionViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {

    /**
     * Filled in init from each drawable's own padding. If a drawable resolves to null, its rect
     * stays all zero.
     */
    private val expandedPadding = Rect()
    private val collapsedPadding = Rect()

    /**
     * Views are looked up lazily on first access, not when the holder is constructed.
     */
    private val titleView: TextView by itemView.lazyFindChildView(ViewIdRes.item_filter_section_title)
    private val subtitleView: TextView by itemView.lazyFindChildView(ViewIdRes.item_filter_section_subtitle)
    private val indicator: SCExpandableItemIndicator by itemView.lazyFindChildView(ViewIdRes.item_filter_section_indicator)
    private val headerContainer: ViewGroup by itemView.lazyFindChildView(ViewIdRes.item_filter_section_header_container)
    /**
     * The platform's short animation time, read once on first use. Every fade and bounds change
     * uses it.
     */
    private val animationDuration: Long by lazy {
        itemView.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    init {
        val expandedDrawable = ResourcesCompat.getDrawable(itemView.resources, DrawableIds.sc_card_item_title, null)
        val collapsedDrawable = ResourcesCompat.getDrawable(itemView.resources, DrawableIds.sc_card_item_collapsed, null)

        expandedDrawable?.getPadding(expandedPadding)
        collapsedDrawable?.getPadding(collapsedPadding)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    /**
     * The transition must begin before the visibility and text change. That lets
     * beginDelayedTransition record the old layout and animate to the new one.
     */
    fun setSubtitle(subtitle: CharSequence, isExpanded: Boolean) {
        val isEmpty = subtitle.isEmpty()
        animateExpansion(isExpanded, isEmpty)
        when (isEmpty) {
            true -> {
                subtitleView.visibility = View.GONE
            }
            false -> {
                subtitleView.text = subtitle
                subtitleView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the indicator honours animate. Height, padding and selected state change at once either
     * way.
     */
    fun setExpanded(isExpanded: Boolean, animate: Boolean) {
        indicator.setExpanded(isExpanded, animate)
        applyExpansionLayout(isExpanded)
    }

    private fun applyExpansionLayout(isExpanded: Boolean) {
        val layoutParams = itemView.layoutParams
        // Both heights come from dimension resources, converted to whole pixel offsets.
        layoutParams.height = if (isExpanded) itemView.resources.getDimensionPixelOffset(DimensionResources.sc_filter_item_section_expanded_height)
        else itemView.resources.getDimensionPixelOffset(DimensionResources.sc_filter_item_section_collapsed_height)
        // Assigning layoutParams back is what makes the changed height take effect; editing the
        // object alone does not.
        itemView.layoutParams = layoutParams
        val padding = if (isExpanded) expandedPadding else collapsedPadding
        itemView.isSelected = isExpanded
        // Uses the padding of the matching card drawable, so the content lines up with that
        // drawable's insets.
        itemView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    fun getSubtitleText(): CharSequence = subtitleView.text

    private fun animateExpansion(isExpanded: Boolean, isEmpty: Boolean) {
        // Collapsed sections change their subtitle with no transition at all.
        if (isExpanded) {
            val transitionSet = TransitionSet()

            // Empty subtitle: the fade-out and bounds change run together, so the header shrinks
            // while the text disappears. Otherwise the bounds change runs first and the fade-in
            // follows, so space opens before the text appears.
            if (isEmpty) {
                transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
                        .addTransition(Fade(Fade.OUT).setDuration(animationDuration).addTarget(subtitleView))
                        .addTransition(ChangeBounds().setDuration(animationDuration))
            } else {
                transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                        .addTransition(ChangeBounds().setDuration(animationDuration))
                        .addTransition(Fade(Fade.IN).setDuration(animationDuration).addTarget(subtitleView))
            }

            // Limiting the transition to headerContainer keeps changes outside the header from
            // animating.
            TransitionManager.beginDelayedTransition(headerContainer, transitionSet)
        }
    }

    companion object Factory {

        /**
         * The view is inflated with the parent for layout params but not attached, which leaves
         * attaching to the list.
         */
        fun create(parentView: ViewGroup): FilterSectionViewHolder {
            val view = LayoutInflater.from(parentView.context).inflate(LayoutRes.item_filter_section, parentView, false)
            return FilterSectionViewHolder(view)
        }
    }
}
