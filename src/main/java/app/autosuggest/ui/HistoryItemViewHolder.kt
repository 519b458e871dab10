/*
 * Creates the row for history entries from the shared autocomplete item layout. On bind it sets
 * the title, a history background selector and a history icon in the recent-icon slot, then shows
 * that icon. Unlike the other rows, it requires a non-null listener. The company and paste icons
 * are left as the layout inflates them.
 */
package app.autosuggest.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.autocomplete.LayoutResourceIds
import app.resources2.DrawableIds
import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel

class HistoryItemViewHolder(itemView: View, autoSuggestListItemListener: AutoSuggestListItemListener): AutoSuggestViewHolder(itemView, autoSuggestListItemListener) {

    companion object Factory {

        fun create(parentView :ViewGroup  , autoSuggestListItemListener: AutoSuggestListItemListener): HistoryItemViewHolder {

            val view = LayoutInflater.from(parentView.context)
                    .inflate(LayoutResourceIds.sc_autocomplete_item, parentView, false)

            return HistoryItemViewHolder(view, autoSuggestListItemListener)
        }
    }

    override fun bind(model: AutoCompleteViewModel) {
        super.bind(model)
        setTitle(model.description)
        // The background is reset on every bind, so a recycled holder always carries the history
        // selector regardless of any earlier state.
        this.itemView.setBackgroundResource(DrawableIds.sc_auto_suggest_history_item_background_selector)
        recentIconView.setImageResource(DrawableIds.ic_history_24dp)
        showRecentIcon()
    }
}
