/*
 * Retry row whose button invokes the optional onRetry callback. It overrides no bind, so the row
 * looks the same for every item.
 */
package app.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.offers.decoration.ListItem
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindHolderItemView as bindView
import app.view.setOnClickAction

internal class RetryViewHolder(
    itemView: View,
    private val onRetry: (() -> Unit)?
) : ResultListViewHolder<ListItem.PlaceholderItem>(itemView) {

    private val retryButton: Button by bindView(ViewIds.sc_view_offers_retry_button)

    init {
        // Set once in init rather than in bind, since the callback does not depend on the bound
        // item; a null onRetry makes clicks no-ops.
        retryButton.setOnClickAction { onRetry?.invoke() }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onRetry: (() -> Unit)?
        ): RetryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(
                LayoutIds.sc_view_offers_retry, parent, false
            )
            return RetryViewHolder(view, onRetry)
        }
    }
}
