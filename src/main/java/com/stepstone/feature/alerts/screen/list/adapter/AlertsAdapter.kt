/*
 * Displays alert list items in a RecyclerView, picking a view type from the model subclass and
 * diffing lists in the background through the shared diffCallback. Holders are built by
 * AlertsItemFactory from that view type and get two position-based click lambdas, which
 * bounds-check the position, look up the item and forward it to the optional public listeners.
 * After each list submission, onCurrentListChanged tells listChangedListener when the list grew.
 */
package com.stepstone.feature.alerts.screen.list.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.stepstone.feature.alerts.presentation.model.AlertListItem
import com.stepstone.feature.alerts.presentation.model.EmailAlertListPresentationModel
import com.stepstone.feature.alerts.presentation.model.PushAlertListPresentationModel

import factory.AlertsItemFactory

import toothpick.InjectConstructor

import viewholder.SectionHeaderViewHolder
import viewholder.ShortAlertViewHolder

@InjectConstructor
internal class AlertsAdapter : ListAdapter<AlertListItem, RecyclerView.ViewHolder>(diffCallback) {

    var itemClickListener: ((AlertListItem, view: View) -> Unit)? = null

    var listChangedListener: ((previousList: List<AlertListItem>, currentList: List<AlertListItem>) -> Unit)? = null

    var alertIdListener: ((alertId: String) -> Unit)? = null

    /**
     * Holders report only a position, so this resolves it to the current item's id for
     * alertIdListener and ignores positions outside the list, such as -1.
     */
    private val positionClickListener: (Int) -> Unit = { position ->
        if (isValidPosition(position)) {
            alertIdListener?.invoke(getItem(position).id)
        }
    }

    /**
     * Same position check as above, but passes the whole item and the clicked view to
     * itemClickListener.
     */
    private val anchorClickListener: (Int, view: View) -> Unit = { position, view ->
        if (isValidPosition(position)) {
            itemClickListener?.invoke(getItem(position), view)
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<AlertListItem>,
        currentList: MutableList<AlertListItem>,
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // toList copies both lists, so the listener gets its own snapshots rather than the
        // adapter's mutable lists.
        notifyListChanged(previousList.toList(), currentList.toList())
    }

    /**
     * Email models map to 1 and push models to 0, and onCreateViewHolder hands this number to the
     * factory; any other AlertListItem subclass throws.
     */
    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is EmailAlertListPresentationModel -> 1
        is PushAlertListPresentationModel -> 0
        else -> throw IllegalArgumentException("Unsupported type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder type is cast to one model type, so a holder paired with the other kind of
        // item throws ClassCastException.
        if (holder is ShortAlertViewHolder) {
            val alert: PushAlertListPresentationModel = getItem(position) as PushAlertListPresentationModel
            holder.init(alert)
        } else if (holder is SectionHeaderViewHolder) {
            val alert: EmailAlertListPresentationModel = getItem(position) as EmailAlertListPresentationModel
            holder.init(alert)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AlertsItemFactory
        .provide(viewType)
        .getViewHolder(parent, positionClickListener, anchorClickListener)

    private fun notifyListChanged(
        previousList: List<AlertListItem>,
        currentList: List<AlertListItem>
    ) {
        // Fires only when a non-empty list grows, for example from 3 to 5 items; the first load (0
        // to 5) and same-size or shrinking updates are skipped.
        if (currentList.size > previousList.size && previousList.isNotEmpty()) {
            listChangedListener?.invoke(previousList, currentList)
        }
    }

    /**
     * The method check if the position that user click is valid
     */
    private fun isValidPosition(position: Int): Boolean {
        return this.currentList.isNotEmpty() && this.currentList.size > position && position != -1
    }


    companion object {
        private val diffCallback: DiffUtil.ItemCallback<AlertListItem> =
            object : DiffUtil.ItemCallback<AlertListItem>() {
                override fun areItemsTheSame(
                    oldItem: AlertListItem, newItem: AlertListItem
                ): Boolean {
                    // Matching by compareId lets an edited alert count as the same row, so
                    // areContentsTheSame's equals check then marks it as changed rather than
                    // removed and re-inserted.
                    return oldItem.compareId(newItem)
                }

                override fun areContentsTheSame(
                    oldItem: AlertListItem, newItem: AlertListItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
