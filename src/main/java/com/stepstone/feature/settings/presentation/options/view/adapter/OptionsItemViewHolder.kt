package com.stepstone.feature.settings.presentation.options.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.view.lazyFindHolderItemView as bindView
import app.ui.callback.ItemClickListener
import app.clicks.ThrottledClickListener
import app.settings.ids.SettingsLayoutIds
import app.settings.ids.SettingsViewIds

/**
 * View holder for items of the Option recycler view.
 * @param layoutView Root view of inflated layout.
 * @param optionsItemOnClickListener Interface for option menu items click feature.
 *
 * New instances are usually obtained through [create].
 */
open class OptionsItemViewHolder(
    layoutView: View,
    private val optionsItemOnClickListener: ItemClickListener
) : RecyclerView.ViewHolder(layoutView), View.OnClickListener {

    /**
     * Layout of the item.
     */
    private val layout: LinearLayout by bindView(SettingsViewIds.sc_options_item_layout)

    /**
     * Title view of the item.
     */
    private val titleView: TextView by bindView(SettingsViewIds.sc_options_item_title)

    /**
     * Item position on the list
     */
    private var position = 0

    /**
     * Debounced listener for preventing events firing one by one.
     */
    private val debouncedClickListener = object : ThrottledClickListener() {

        // Only clicks that pass the throttle reach onClick and, through it, the shared item
        // listener.
        override fun onThrottledClick(v: View) {
            this@OptionsItemViewHolder.onClick(v)
        }
    }

    init {
        // The listener sits on the item layout, so only taps on that layout are reported.
        layout.setOnClickListener(debouncedClickListener)
    }

    /**
     * Binds extra element.
     *
     * @param extraElement to add to view.
     */
    open fun bindExtra(extraElement: Any?) {
        // No-op by default; subclasses may override.
    }

    /**
     * Sets icon for item by given drawable.
     *
     * @param drawable [Drawable] for setup top.
     */
    fun setIcon(drawable: Drawable) {
        // The icon is placed at the start of the title, sized to its intrinsic bounds. The other
        // three drawable slots are cleared.
        titleView.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    /**
     * Sets text of the options item.
     *
     * @param label Option title.
     */
    fun setTitle(label: String) {
        titleView.text = label
    }

    /**
     * Sets position of the option item. This value is used for passing click events
     * to the presenter.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Changes top margin of the item element.
     */
    fun setTopMargin(topMargin: Int) {
        (layout.layoutParams as RecyclerView.LayoutParams).apply {
            // Only the top margin changes; the left, right and bottom margins are kept.
            setMargins(
                leftMargin,
                topMargin,
                rightMargin,
                bottomMargin
            )
            // Reassigning the params makes the new margin take effect. The cast above requires
            // this layout to be the item root inside the RecyclerView; any other params type
            // throws.
            layout.layoutParams = this
        }
    }

    /**
     * Handler method for view click events.
     *
     * @param view View that has been clicked.
     */
    override fun onClick(view: View) {
        // This reports the position from the last setPosition call, which is 0 before the first
        // bind.
        optionsItemOnClickListener.onItemClick(view, position)
    }

    /**
     * This COMPANION OBJECT is responsible for creating the instances
     * of the class.
     */
    companion object Factory {

        /**
         * Amount of available item types.
         */
        const val ITEM_TYPE_COUNT = 8

        /**
         * Creates a new instance of RecyclerView.ViewHolder. The given
         * ViewGroup parent is used as the root for inflating the item layout.
         *
         * @param parent The recycler view to which the view is added.
         * @param optionsItemOnClickListener [ItemClickListener] provide click feature.
         *
         * @return [OptionsItemViewHolder] instance created.
         */
        fun create(
            parent: ViewGroup,
            optionsItemOnClickListener: ItemClickListener
        ): OptionsItemViewHolder {
            // Inflating with attachToRoot false lets the RecyclerView add the view itself. Passing
            // the parent still gives the root RecyclerView.LayoutParams, which setTopMargin
            // depends on.
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    SettingsLayoutIds.sc_options_recycler_view_item,
                    parent,
                    false
                )

            return OptionsItemViewHolder(
                view,
                optionsItemOnClickListener
            )
        }
    }
}
