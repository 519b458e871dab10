/*
 * Base for one list row built from a layout id and an item. getView either reuses a recycled view
 * and takes its holder from the tag, or inflates the layout and calls createHolder. In both cases
 * bindView fills the holder, which is then stored in the tag.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ListItemBinder<HOLDER, ITEM>(
    private val rowLayoutId: Int,
    val item: ITEM
) {
    /**
     * Rejects a zero layout id and a null item, which a nullable ITEM would otherwise allow.
     */
    init {
        if (rowLayoutId == 0) throw IllegalArgumentException("itemLayoutId can't be 0")
        if (item == null) throw IllegalArgumentException("item can't be null")
    }

    protected abstract fun createHolder(view: View): HOLDER
    protected abstract fun bindView(holder: HOLDER, item: ITEM, context: Context)

    abstract fun getItemCount(): Int

    open fun isSelectable(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    fun getView(cachedView: View?, parent: ViewGroup): View {
        val context = parent.context
        val view: View
        val holder: HOLDER

        // Inflate and create a holder only when no view can be reused
        if (cachedView == null) {
            view = LayoutInflater.from(context).inflate(rowLayoutId, parent, false)
            holder = createHolder(view)
        } else {
            view = cachedView
            // Relies on the tag set by an earlier getView; the cast is unchecked.
            holder = view.tag as HOLDER
        }

        bindView(holder, item, context)
        view.tag = holder

        return view
    }
}
