/*
 * Subclasses supply a holder factory and a binding step. getView reuses a recycled row together
 * with the holder in its tag, or inflates a new row and stores a fresh holder on it, then binds
 * the item at that position. Item ids are the positions themselves.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list-view adapter (ListPopupWindow, ListView) over a fixed list: each row inflates layoutResId once and keeps
 * its view holder in the row's tag.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(
    private val items: List<T>,
    private val layoutResId: Int
) : BaseAdapter() {

    protected abstract fun createViewHolder(view: View): VH

    protected abstract fun bindViewHolder(viewHolder: VH, item: T, context: Context, position: Int)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * The position is the id, so two equal items still get different ids.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // attachToRoot is false because the list view attaches rows itself; the parent is passed
        // only for layout params.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        @Suppress("UNCHECKED_CAST")
        val viewHolder = view.tag as? VH ?: createViewHolder(view).also { view.tag = it }
        // The parent's context is passed so the binding step can resolve resources and strings.
        bindViewHolder(viewHolder, getItem(position), parent.context, position)
        return view
    }
}
