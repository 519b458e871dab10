/*
 * A ListView adapter that hands every per-row decision to the row object at its position: building
 * or reusing the view, and whether the row can be tapped. Subclasses fill adapterItems.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * A ListView adapter whose rows are ListItemBinders: each row inflates and binds its own view.
 */
abstract class ItemListAdapter<T : ListItemBinder<*, *>> : BaseAdapter() {

    protected val adapterItems = mutableListOf<T>()

    fun getAdapterItem(position: Int): T = adapterItems[position]

    override fun getCount(): Int = adapterItems.size

    override fun getItem(position: Int): Any = adapterItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A row whose isSelectable is false is disabled, so ListView sends it no clicks.
     */
    override fun isEnabled(position: Int): Boolean = adapterItems[position].isSelectable()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        adapterItems[position].getView(convertView, parent)
}
