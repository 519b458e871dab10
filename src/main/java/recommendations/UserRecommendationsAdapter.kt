/*
 * Holds a job list and two flags that decide whether one extra row follows the jobs: a spinner
 * while loading, or a tappable retry. That footer, when present, always sits at index items.size.
 * Row taps and long presses go through onAction, which drops them when the row has no position or
 * no listener is set.
 */
package recommendations

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.OfferModel
import com.stepstone.borowf01.R

/**
 * Rows of recommended jobs with a save heart, and a loading footer while more pages are coming.
 * A tap on the row opens the job (onSaveItem, which the Discover screen hands to its navigator),
 * a tap on the heart saves it (onItemClick) and a long press dismisses it (onDismissItem).
 */
class UserRecommendationsAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole on every update.
     */
    private var items: List<OfferModel> = emptyList()
    private var actionListener: UserRecommendationsListener? = null
    /**
     * Non-null while a retry is offered, and keeps the footer row present even when nothing is
     * loading.
     */
    private var loadMoreAction: (() -> Unit)? = null
    private var loadingVisible = false

    fun getItems(): List<OfferModel> = items

    /**
     * With a load-more action, tapping the footer runs it (the retry after a failed page).
     */
    fun updateItems(items: List<OfferModel>, onLoadMore: (() -> Unit)? = null) {
        // toList copies, so changes to the caller's list cannot bypass the notify below.
        this.items = items.toList()
        // Passing no action clears any retry, so clearItems also drops a retry footer.
        loadMoreAction = onLoadMore
        notifyDataSetChanged()
    }

    fun clearItems() = updateItems(emptyList())

    fun setActionListener(listener: UserRecommendationsListener?) {
        actionListener = listener
    }

    fun setLoadingVisible(visible: Boolean) {
        // Skips repeated calls, so each insert or remove notice matches a real change in
        // getItemCount.
        if (loadingVisible == visible) return
        loadingVisible = visible
        // With a retry action the footer stays in the list, so only that row is rebound. Otherwise
        // the footer is inserted or removed. For example, with 10 jobs and no retry, showing the
        // spinner inserts position 10 and the count goes from 10 to 11.
        if (loadMoreAction != null) notifyItemChanged(items.size)
        else if (visible) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
    }

    fun updateItemAt(position: Int) {
        // Only job rows are notified, so the footer index or a stale position is ignored.
        if (position in items.indices) notifyItemChanged(position)
    }

    /**
     * At most one extra row follows the jobs.
     */
    override fun getItemCount(): Int = items.size + if (loadingVisible || loadMoreAction != null) 1 else 0

    /**
     * Any position past the jobs is the footer.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) VIEW_TYPE_JOB else VIEW_TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_JOB) {
            JobViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_discover_recommendation, parent, false))
        } else {
            // The footer is built in code as a full-width frame with a centred progress bar.
            FooterViewHolder(FrameLayout(activity).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(activity), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            })
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is JobViewHolder -> holder.bind(items[position])
            is FooterViewHolder -> {
                // Recomputed on each bind, so notifyItemChanged on the footer reflects the current
                // flags.
                holder.itemView.visibility = if (loadingVisible || loadMoreAction != null) View.VISIBLE else View.INVISIBLE
                // The retry action is read when tapped; with none set, the tap does nothing.
                holder.itemView.setOnClickListener { loadMoreAction?.invoke() }
            }
        }
    }

    private inner class JobViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val title: TextView = view.findViewById(R.id.discover_recommendation_title)
        private val company: TextView = view.findViewById(R.id.discover_recommendation_company)
        private val location: TextView = view.findViewById(R.id.discover_recommendation_location)
        private val save: ImageView = view.findViewById(R.id.discover_recommendation_save)

        init {
            // Listeners are attached once per holder, and the position is read on each click, so
            // recycled holders report their current row.
            view.setOnClickListener { onAction(it) { listener, position, id -> listener.onSaveItem(position, id) } }
            view.setOnLongClickListener {
                onAction(it) { listener, position, id -> listener.onDismissItem(position, id) }
                // Returning true consumes the long press, so no plain click follows it.
                true
            }
            save.setOnClickListener { onAction(it) { listener, position, id -> listener.onItemClick(position, id) } }
        }

        fun bind(job: OfferModel) {
            title.text = job.title
            company.text = job.companyName
            location.text = job.location
            // The filled heart marks a saved job; updateItemAt rebinds the row to refresh it.
            save.setImageResource(if (job.isSaved) R.drawable.ic_heart_filled_24dp else R.drawable.ic_heart_outline_24dp)
        }

        private fun onAction(view: View, action: (UserRecommendationsListener, Int, Int) -> Unit) {
            // bindingAdapterPosition is NO_POSITION while the row is unbound, so such clicks are
            // dropped.
            val position = bindingAdapterPosition
            val listener = actionListener
            // view.id lets the listener tell the heart from the row itself.
            if (position != RecyclerView.NO_POSITION && listener != null) action(listener, position, view.id)
        }
    }

    private class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val VIEW_TYPE_JOB = 0
        const val VIEW_TYPE_FOOTER = 1
    }
}
