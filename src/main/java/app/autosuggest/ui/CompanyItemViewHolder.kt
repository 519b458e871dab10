/*
 * Creates the row used for company suggestions. It inflates the shared autocomplete item layout
 * and binds only the title, hiding all three icons. A null listener is allowed, in which case taps
 * do nothing.
 */
package app.autosuggest.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.autocomplete.LayoutResourceIds
import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel

class CompanyItemViewHolder (itemView: View, listener: AutoSuggestListItemListener?): AutoSuggestViewHolder(itemView, listener) {

    companion object Factory {

        fun create(parentView :ViewGroup  , listener: AutoSuggestListItemListener?): AutoSuggestViewHolder {

            // attachToRoot is false because RecyclerView attaches the returned holder's view
            // itself.
            val view = LayoutInflater.from(parentView.context)
                    .inflate(LayoutResourceIds.sc_autocomplete_item, parentView, false)

            return CompanyItemViewHolder(view, listener)
        }
    }

    override fun bind(model: AutoCompleteViewModel) {
        super.bind(model)
        setTitle(model.description)
        // Every icon is hidden on each bind, because a recycled holder would otherwise keep the
        // visibility left by an earlier bind.
        hideCompanyIcon()
        hidePasteIcon()
        hideRecentIcon()
    }
}
