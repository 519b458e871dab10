/*
 * Base view holder shared by every autosuggest row kind: it owns the title, company, recent and
 * paste views and the click wiring, while subclasses decide in bind which icons show. Views are
 * looked up lazily, on first access, through Lazy properties. Taps on the whole row and on the
 * paste icon both go through one ThrottledClickListener into onClick, which tells them apart by
 * view id. onClick then forwards either the last bound model or the title text to the listener.
 * Subclasses must call super.bind so the model that a row tap reports stays current when the
 * holder is recycled.
 */
package app.autosuggest.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.autocomplete.ViewIds
import app.clicks.ThrottledClickListener
import app.view.lazyFindHolderItemView
import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel

abstract class AutoSuggestViewHolder : RecyclerView.ViewHolder, View.OnClickListener {

    /**
     * Property initializers run before this body, so clickListener already exists here, and the
     * null initializer of listener cannot overwrite the value assigned below; reading
     * pasteIconView here resolves its Lazy at construction time.
     */
    constructor(itemView: View, listener: AutoSuggestListItemListener?) : super(itemView) {
        this.itemView.setOnClickListener(clickListener)
        pasteIconView.setOnClickListener(clickListener)
        listener.let { this.listener = it }
    }

    private val lazyTitleView : Lazy<TextView> = lazyFindHolderItemView(ViewIds.autoCompleteItemTitle)
    private val lazyCompanyIconView : Lazy<ImageView> = lazyFindHolderItemView(ViewIds.autoCompleteImageViewCompany)
    private val lazyRecentIconView : Lazy<ImageView> = lazyFindHolderItemView(ViewIds.autoCompleteImageViewRecent)
    private val lazyPasteIconView : Lazy<ImageView> = lazyFindHolderItemView(ViewIds.autoCompleteImageViewPaste)
    /**
     * Both click targets share this one instance; its onThrottledClick delegates to onClick, which
     * does all the id-based dispatch.
     */
    private val clickListener = object: ThrottledClickListener() {
            public override fun onThrottledClick(v: View) {
                this@AutoSuggestViewHolder.onClick(v)
            }
        }
    private var listener :AutoSuggestListItemListener? = null
    /**
     * Holds the model from the most recent bind; it is null until the first bind.
     */
    private var model : AutoCompleteViewModel? = null

    protected val recentIconView :ImageView
        get() = this.lazyRecentIconView.value

    protected val companyIconView :ImageView
        get() = this.lazyCompanyIconView.value

    private val pasteIconView :ImageView
        get() = this.lazyPasteIconView.value

    private val titleView :TextView
        get() = this.lazyTitleView.value

    open fun bind(model: AutoCompleteViewModel)
    {
        this.model = model
    }


    /**
     * GONE removes the recent icon from layout, whereas the company and paste icons use INVISIBLE
     * and keep their space, so the title does not shift when they hide.
     */
    protected fun hideRecentIcon() = applyIconVisibility(recentIconView, View.GONE)

    protected fun showRecentIcon() = applyIconVisibility(recentIconView, View.VISIBLE)

    protected fun hideCompanyIcon() = applyIconVisibility(companyIconView, View.INVISIBLE)

    protected fun showCompanyIcon() = applyIconVisibility(companyIconView, View.VISIBLE)

    protected fun hidePasteIcon() = applyIconVisibility(this.pasteIconView,View.INVISIBLE)

    protected fun showPasteIcon() = applyIconVisibility(this.pasteIconView,View.VISIBLE)

   private fun applyIconVisibility(view :ImageView, visibility :Int) {
        view.visibility  = visibility
    }

    fun setTitle(title: CharSequence)  {
        titleView.text = title
    }

    /**
     * Does nothing when no listener was given; an id matching neither branch is ignored.
     */
    override fun onClick(view: View) {
        listener?.let {

            // Falls back to an empty model when nothing has been bound yet
            if(view.id == ViewIds.autoCompleteItemLayout) {
                it.onItemClick(model ?: AutoCompleteViewModel())
            }

            if(view.id == ViewIds.autoCompleteImageViewPaste) {
                // Sends the displayed title text, not the model, so a paste reflects whatever
                // setTitle last set.
                it.onPasteClick(titleView.text.toString())
            }
        }
    }
}
