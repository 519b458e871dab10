package app.state

import com.stepstone.base.util.message.MessageResource

/** A view that can show a message resource (MainFiltersActivity through listing.ItemListView). */
interface StateView {
    fun showMessage(message: MessageResource)
}
