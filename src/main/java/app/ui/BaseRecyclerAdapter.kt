package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a fixed list of items (an absent list shows no rows).
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(dataList: List<T>?) : RecyclerView.Adapter<VH>() {

    private val items: List<T> = dataList ?: emptyList()

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size
}
