/*
 * RecyclerView adapter that lists the caller's row kinds, then the recent searches. Positions
 * split into two ranges at headers.size, which is recomputed on every read. getItemViewType,
 * getRecentSearch and binding all depend on that split, so the header row appearing moves every
 * recent search down by one.
 */
package recentsearch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recentsearch.HeaderViewHolder
import app.recentsearch.LanguageChangeViewHolder
import app.recentsearch.RecentSearchBottomViewHolder
import app.recentsearch.RecentSearchViewHolder
import app.recentsearch.SearchButtonViewHolder
import app.recentsearch.SpaceViewHolder
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.util.SCViewUtil

/**
 * The fixed rows come first, then a "recent searches" header while there are any, then the recent
 * searches; the last one gets the bottom row style. Every row view carries its position as a tag.
 */
class SearchListAdapter(
    private val activity: SCActivity,
    private var recentSearches: List<RecentSearch>,
    private val listener: SearchListClickListener,
    private val rows: ArrayList<SearchViewType>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The header is present only while the list has entries. For example, three fixed rows and two
     * searches give a headers size of 4.
     */
    private val headers: List<SearchViewType>
        get() = if (recentSearches.isEmpty()) rows else rows + SearchViewType.RECENT_SEARCHES_HEADER

    fun setItems(items: List<RecentSearch>) {
        // Copies the list, so later changes to the caller's list cannot reach the adapter without
        // a notify.
        recentSearches = ArrayList(items)
        // Refreshes the whole list, because the header row can appear or vanish along with the
        // items.
        notifyDataSetChanged()
    }

    /**
     * Turns a list position into an index into recentSearches. Fixed or header rows give a
     * negative index, so getOrNull returns null. For example, with 4 header rows, position 5 gives
     * recent search 1.
     */
    fun getRecentSearch(position: Int): RecentSearch? = recentSearches.getOrNull(position - headers.size)

    override fun getItemCount() = headers.size + recentSearches.size

    /**
     * The header branch is checked first, so with no recent searches the last fixed row keeps its
     * own type. For example, with 4 header rows and 2 searches, position 5 is
     * RECENT_SEARCH_ITEM_LAST_POSITION.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < headers.size -> headers[position]
        position == itemCount - 1 -> SearchViewType.RECENT_SEARCH_ITEM_LAST_POSITION
        else -> SearchViewType.RECENT_SEARCH_ITEM
    }.ordinal

    /**
     * The view type is the enum ordinal, mapped back here through entries.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (SearchViewType.entries[viewType]) {
            SearchViewType.RECENT_SEARCH_BUTTON -> SearchButtonViewHolder.create(parent, listener)
            SearchViewType.RECENT_SEARCH_CHANGE_LANGUAGE -> LanguageChangeViewHolder.create(parent, listener)
            SearchViewType.RECENT_SEARCH_SPACE -> SpaceViewHolder.create(parent)
            SearchViewType.RECENT_SEARCHES_HEADER -> HeaderViewHolder.create(parent)
            SearchViewType.RECENT_SEARCH_ITEM -> RecentSearchViewHolder.create(parent, listener)
            SearchViewType.RECENT_SEARCH_ITEM_LAST_POSITION -> RecentSearchBottomViewHolder.create(parent, listener, SCViewUtil(activity))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tag is set before the type check, so every row carries its current position,
        // data-less rows included.
        holder.itemView.tag = position
        // Rows that match neither branch are left as created. The language row shows the display
        // name of the configuration's first locale.
        when (holder) {
            is RecentSearchViewHolder -> getRecentSearch(position)?.let { holder.bind(it) }
            is LanguageChangeViewHolder -> holder.bindLanguage(activity.resources.configuration.locales[0].displayName)
        }
    }
}
