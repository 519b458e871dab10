/*
 * Adapts a list of autocomplete view models to suggestion rows. Each item's view holder type
 * supplies the view type id, and onCreateViewHolder maps that id back to a SuggestionViewType,
 * which builds the holder with the shared listener.
 */
package app.listing.adapter

import android.view.ViewGroup
import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel
import app.autosuggest.ui.AutoSuggestListItemListener
import app.autosuggest.ui.AutoSuggestViewHolder
import suggestions.SuggestionViewType
import alerts.errors.BaseListAdapter

internal class ListingAdapter(
    list: List<AutoCompleteViewModel>,
    private val listener: AutoSuggestListItemListener
) : BaseListAdapter<AutoCompleteViewModel, AutoSuggestViewHolder>(
    list
) {

    override fun onBindViewHolder(holder: AutoSuggestViewHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoSuggestViewHolder {
        return SuggestionViewType.fromViewTypeId(viewType).createViewHolder(parent, listener)
    }

    override fun getItemViewType(position: Int): Int {
        // The id returned here is the one onCreateViewHolder receives, so fromViewTypeId must
        // resolve every id produced; the non-null assertion throws if getItem yields null for this
        // position.
        return getItem(position)!!.viewHolderType.viewTypeId
    }
}
