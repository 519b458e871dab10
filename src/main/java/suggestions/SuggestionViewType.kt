/*
 * Maps each autosuggest row kind to a numeric view type id and builds the matching view holder. An
 * id is turned back into a constant with fromViewTypeId, whose createViewHolder then builds the
 * holder.
 */
package suggestions

import android.view.ViewGroup
import app.autosuggest.ui.AutoSuggestListItemListener
import app.autosuggest.ui.AutoSuggestViewHolder
import app.autosuggest.ui.CompanyItemViewHolder
import app.autosuggest.ui.HistoryItemViewHolder
import app.autosuggest.ui.TypedSuggestionViewHolder

/**
 * viewTypeId differs from ordinal: NO_SERVER_SUGGESTIONS is declared first but has id 1, so
 * lookups must use viewTypeId.
 */
enum class SuggestionViewType(val viewTypeId: Int) {

    NO_SERVER_SUGGESTIONS(viewTypeId = 1) {
        override fun createViewHolder(viewGroup: ViewGroup, listener: AutoSuggestListItemListener): AutoSuggestViewHolder =
            CompanyItemViewHolder.Factory.create(viewGroup, listener)
    },
    SERVER_SUGGESTIONS(viewTypeId = 0) {
        override fun createViewHolder(viewGroup: ViewGroup, listener: AutoSuggestListItemListener): AutoSuggestViewHolder =
            TypedSuggestionViewHolder.Factory.create(viewGroup, listener)
    },
    HISTORY_SUGGESTIONS(viewTypeId = 2) {
        override fun createViewHolder(viewGroup: ViewGroup, listener: AutoSuggestListItemListener): AutoSuggestViewHolder =
            HistoryItemViewHolder.Factory.create(viewGroup, listener)
    };

    companion object {
        /**
         * Searches the entries one by one; any id other than 0, 1 or 2 throws
         * IllegalArgumentException.
         */
        fun fromViewTypeId(viewTypeId: Int): SuggestionViewType {
            return entries.firstOrNull { it.viewTypeId == viewTypeId }
                ?: throw IllegalArgumentException("Not supported viewTypeId in SCAutoCompleteViewType: $viewTypeId")
        }
    }

    abstract fun createViewHolder(
        viewGroup: ViewGroup,
        listener: AutoSuggestListItemListener,
    ): AutoSuggestViewHolder
}
