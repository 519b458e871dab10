/*
 * Holds the recent-search row for changing language. Binding sets the language text that is shown.
 * Tapping the row's action reports a remove click to the shared list listener, using the Int
 * stored in the item view's tag as the position.
 */
package app.recentsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import com.stepstone.base.common.view.LanguageChangeView
import recentsearch.SearchListClickListener

internal class LanguageChangeViewHolder(
    itemView: View,
    private val listener: SearchListClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val languageChangeView =
        itemView.findViewById<LanguageChangeView>(ViewIds.sc_item_recent_search_change_language_view)

    init {
        languageChangeView.setOnActionClickListener(
            object : LanguageChangeView.ActionClickListener {
                override fun onActionClick() {
                    // The position is read from the tag at tap time, not at bind time; a missing
                    // or non-Int tag is sent as -1 instead of throwing.
                    listener.onRemoveClick(itemView.tag as? Int ?: -1)
                }
            }
        )
    }

    fun bindLanguage(value: String) {
        languageChangeView.setLanguageText(value)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            searchListOnClickListener: SearchListClickListener
        ): LanguageChangeViewHolder = LanguageChangeViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.sc_item_recent_search_change_language, parent, false),
            searchListOnClickListener
        )
    }
}
