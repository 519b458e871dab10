/*
 * Holds one row of an options RecyclerView list: a title TextView inside a clickable LinearLayout,
 * both bound with ButterKnife when the holder is built. The adapter stores the row's index through
 * setPosition. A tap on the layout goes through an SCOnSingleClickListener subclass into onClick,
 * which reports the tapped view and that stored index to the OptionsAdapterListener. bindItem does
 * nothing here and is open for subclasses to override.
 */
package com.stepstone.base.presentation.options.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.ResourceIds
import com.stepstone.base.util.view.SCOnSingleClickListener

open class SCOptionsViewHolder(itemView: View, private val optionsItemOnClickListener: OptionsAdapterListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    @BindView(ResourceIds.sc_options_item_title)
    protected lateinit var optionTitle: TextView

    @BindView(ResourceIds.sc_options_item_layout)
    protected lateinit var itemLayout: LinearLayout

    private val clickListener: ItemClickListener = ItemClickListener()
    /**
     * Holds whatever setPosition last stored, so a click reports 0 until the adapter sets it.
     */
    private var position: Int = 0

    init {
        // Binding has to come first, because itemLayout is lateinit and stays unset until
        // ButterKnife fills it; setting its listener earlier would throw.
        ButterKnife.bind(this, itemView)
        itemLayout.setOnClickListener(clickListener)
    }

    fun setTitle(label: String) {
        optionTitle.text = label
    }

    open fun bindItem(item: Any?) {

    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setTopMargin(topMargin: Int) {
        // The cast needs the layout's params to be RecyclerView.LayoutParams. Only the top margin
        // changes. Reassigning layoutParams afterwards makes the view pick up the edited margins.
        val layoutParams: RecyclerView.LayoutParams = itemLayout.layoutParams as RecyclerView.LayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        itemLayout.layoutParams = layoutParams
    }

    override fun onClick(view: View) = optionsItemOnClickListener.onOptionClick(view, position)

    fun setTitleDrawable(drawable: Drawable) {
        optionTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Wraps the holder's own onClick in SCOnSingleClickListener, so taps on itemLayout reach
     * onClick only through onSingleClick.
     */
    private inner class ItemClickListener internal constructor() : SCOnSingleClickListener() {

        override fun onSingleClick(v: View) {
            this@SCOptionsViewHolder.onClick(v)
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because the RecyclerView adds the row view itself.
         */
        fun create(parent: ViewGroup, optionsItemOnClickListener: OptionsAdapterListener): SCOptionsViewHolder {
            val inflatedView: View = LayoutInflater.from(parent.context).inflate(LayoutResources.sc_options_recycler_view_item, parent, false)
            return SCOptionsViewHolder(inflatedView, optionsItemOnClickListener)
        }
    }
}
