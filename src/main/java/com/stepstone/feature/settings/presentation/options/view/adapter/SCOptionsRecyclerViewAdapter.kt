package com.stepstone.feature.settings.presentation.options.view.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.Dimension
import app.ui.callback.ItemClickListener
import com.stepstone.base.util.SCUserProvider
import app.settings.menu.SettingsOption
import app.resources2.DimensionResources
import resources.R
import tint.getTintedDrawableFromResource
import alerts.errors.BaseListAdapter
import javax.inject.Inject

/**
 * Adapter for long options list.
 *
 * @param activity context activity.
 * @param optionsItemOnClickListener [ItemClickListener] provide click feature.
 */
class SCOptionsRecyclerViewAdapter @Inject constructor(
    private val activity: Activity,
    private val optionsItemOnClickListener: ItemClickListener,
    private val userProvider: SCUserProvider
) : BaseListAdapter<SettingsOption, OptionsItemViewHolder>(ArrayList()) {

    /**
     * Provides space size between items.
     *
     * @param list of menu options.
     * @param position provided option position.
     *
     * @return a space size between Items.
     */
    @Dimension(unit = Dimension.PX)
    private fun getItemSpacing(
        list: List<SettingsOption>,
        position: Int
    ): Int {

        var spacingRes = DimensionResources.sc_space_none
        // The outer segment gap is added only where the section number increases from the previous
        // item, and the first item never gets one. For example, sections 0, 0, 1, 1 give the gaps
        // none, none, outer, none.
        if ((position != 0) && list[position].section > list[position - 1].section) {
            spacingRes = DimensionResources.sc_space_outer_segment_vertical
        }

        // The dimension resource is converted to a whole pixel offset.
        return activity.resources.getDimensionPixelOffset(spacingRes)
    }

    /**
     * Binds option data to the view holder.
     *
     * @param holder [OptionsItemViewHolder] item view holder to bind data.
     * @param position item position in a list.
     */
    override fun onBindViewHolder(
        holder: OptionsItemViewHolder,
        position: Int
    ) {
        getItem(position)!!.apply {
            // Enabled options append the current user's email in parentheses. With no user, the
            // string template renders the text "null".
            if (isEnabled) {
                holder.setTitle(activity.getString(titleRes) + " (${userProvider.user?.email})")
            } else {
                holder.setTitle(activity.getString(titleRes))
            }

            // If no tinted drawable is returned, setIcon is not called, so the holder keeps its
            // previous icon.
            activity.getTintedDrawableFromResource(
                iconRes,
                R.attr.brandDefaultIconColor,
                false
            )?.let {
                holder.setIcon(it)
            }

            val viewSpacing = getItemSpacing(items, position)
            holder.setTopMargin(viewSpacing)

            // The position is rebound on every bind, because holders are reused across rows and
            // clicks report this value.
            holder.setPosition(position)
            holder.bindExtra(tag)
        }
    }

    /**
     * Creates the view holder for the given option item.
     *
     * @param parent [ViewGroup] Options recycler view.
     * @param viewType option item view type.
     *
     * @return [OptionsItemViewHolder] created view holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = OptionsItemViewHolder.create(
        parent,
        optionsItemOnClickListener
    )

    /**
     * Returns the item view type of the item at position for the purposes of
     * view recycling.
     *
     * @param position  item index in the recycler view.
     *
     * @return an integer indicating the item view type for the position.
     */
    override fun getItemViewType(position: Int): Int {
        // The option's enum ordinal is its view type. Holders are therefore only reused for the
        // same option.
        return getItem(position)!!.ordinal
    }
}
