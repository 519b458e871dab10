/*
 * A RecyclerView view holder for one attachment row. bind shows the attachment name and stores the
 * attachment. The overflow button opens a popup menu whose replace or remove choice is sent to the
 * card listener with the stored attachment's id. create inflates the document cell with its date
 * hidden.
 */
package com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.list.viewholder

import android.support.v7.widget.PopupMenu
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.R
import app.profile.model.Attachment
import com.stepstone.base.presentation.applynownative.view.card.ApplyNowCardListener
import com.stepstone.base.presentation.applynownative.view.card.document.SCApplyNowNativeDocumentView
import com.stepstone.base.util.view.bindOnClick

class SCNativeApplyAttachmentViewHolder(view: View, listener: ApplyNowCardListener?)
    : AttachmentViewHolder(view, listener), PopupMenu.OnMenuItemClickListener {

    @BindView
    lateinit var overflowButton: View

    @BindView
    lateinit var nameTextView: TextView

    /**
     * Keeps the last bound attachment so menu choices refer to the row's current item. If bind was
     * given null, the callbacks receive a null id.
     */
    private var attachment: Attachment? = null

    init {
        ButterKnife.bind(this, itemView)

        // The click binding comes after ButterKnife.bind, because overflowButton is only assigned
        // there.
        overflowButton.bindOnClick(::onOverflowMenuClicked)
    }

    override fun bind(attachment: Attachment?) {
        this.attachment = attachment
        nameTextView.text = attachment?.name

    }

    private fun onOverflowMenuClicked() {
        // The opening is reported with the fixed label "Document" before the popup is built.
        listener()?.onOverflowMenuOpened("Document")
        val context = itemView.context
        // The popup is anchored to the whole row rather than the button, aligned right and
        // centered vertically.
        val popup = PopupMenu(context, itemView, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
        popup.inflate(R.menu.sc_native_apply_document_cell_popup)
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.sc_native_apply_document_menu_replace_item -> listener()?.onReplaceDocument(attachment?.id)
            R.id.sc_native_apply_document_menu_remove_item -> listener()?.onRemoveDocument(attachment?.id)
        }
        // Returning true marks every click as handled, including ids that match neither branch.
        return true
    }

    companion object {
        fun create(parent: ViewGroup, listener: ApplyNowCardListener?): SCNativeApplyAttachmentViewHolder {
            // The cast requires the layout's root to be SCApplyNowNativeDocumentView. attachToRoot
            // is false because the RecyclerView adds the view itself.
            val documentView = LayoutInflater.from(parent.context).inflate(R.layout.sc_component_document_cell, parent, false) as SCApplyNowNativeDocumentView
            documentView.setDateVisibility(false)
            return SCNativeApplyAttachmentViewHolder(documentView, listener)

        }
    }
}
