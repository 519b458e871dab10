package alerts.errors

import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter over a list of items that submitList replaces. */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(list: List<T>) : RecyclerView.Adapter<VH>() {

    protected val items: MutableList<T> = list.toMutableList()

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    fun submitList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
