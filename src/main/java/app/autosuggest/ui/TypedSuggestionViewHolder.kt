/*
 * Creates the row for suggestions typed by the user. Bind shows the title and the paste icon and
 * hides the recent icon. It then uses the model's type string to pick the icon drawn in the
 * company slot. The listener is nullable; without one, taps on the row or the paste icon do
 * nothing.
 */
package app.autosuggest.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.autocomplete.LayoutResourceIds
import app.resources2.DrawableIds
import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel

class TypedSuggestionViewHolder(itemView: View, listener: AutoSuggestListItemListener?): AutoSuggestViewHolder(itemView, listener) {

    companion object Factory {

        fun create(parentView :ViewGroup  , listener: AutoSuggestListItemListener?): AutoSuggestViewHolder {
            val view = LayoutInflater.from(parentView.context)
                    .inflate(LayoutResourceIds.sc_autocomplete_item, parentView, false)

            return TypedSuggestionViewHolder(view, listener)
        }
    }

    /**
     * Reuses the company icon view for two types. For example, type "skill" shows the bulb
     * drawable there, and any other value, including an unmatched case, hides the slot.
     */
    private fun bindTypeIcon(model: AutoCompleteViewModel) {

        when (model.type) {
            "company" -> {
                companyIconView.setImageResource(DrawableIds.ic_building_24dp)
                showCompanyIcon()

            }
            "skill" -> {
                companyIconView.setImageResource(DrawableIds.ic_bulb_24dp)
                showCompanyIcon()
            }
            else -> hideCompanyIcon()
        }
    }

    override fun bind(model: AutoCompleteViewModel) {
        super.bind(model)
        setTitle(model.description)
        hideRecentIcon()
        showPasteIcon()
        bindTypeIcon(model)
    }

}
