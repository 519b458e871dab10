/*
 * Shows one attachment in the additional-documents list as a row with its name and an overflow
 * popup for replacing or removing it. The factory inflates the shared document cell, hides its
 * date and wraps it in this holder. The init block binds the views and hooks the overflow button.
 * bindDocument stores the attachment, so later menu choices report that attachment's id to the
 * listener; before any bind, the id passed is null.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view.card.additionaldocuments.list.viewholder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import butterknife.BindView
import butterknife.ButterKnife
import app.profile.model.Attachment
import com.stepstone.base.util.view.ViewClickBinder
import com.stepstone.feature.apply.R
import com.stepstone.feature.apply.presentation.nativ.form.view.card.document.SCApplyNowNativeDocumentView
import com.stepstone.feature.apply.presentation.nativ.form.view.listeners.AdditionalDocumentsListener

class SCNativeApplyAttachmentViewHolder(view: View, listener: AdditionalDocumentsListener?) : AttachmentBaseViewHolder(view, listener), PopupMenu.OnMenuItemClickListener {

    companion object Factory {

        fun create(parent: ViewGroup, listener: AdditionalDocumentsListener?): SCNativeApplyAttachmentViewHolder {
            // The cast only succeeds when the layout's root view is SCApplyNowNativeDocumentView;
            // any other root throws ClassCastException here.
            val documentView = LayoutInflater.from(parent.context).inflate(R.layout.sc_component_document_cell, parent, false) as SCApplyNowNativeDocumentView
            documentView.setDateVisibility(false)
            return SCNativeApplyAttachmentViewHolder(documentView, listener)
        }
    }

    private var document: Attachment? = null

    @BindView(R.id.document_file_name)
    lateinit var nameTextView: TextView

    @BindView(R.id.document_overflow_button)
    lateinit var overflowButton: View

    init {
        // Must run before the next line, because overflowButton is lateinit and reading it unbound
        // throws.
        ButterKnife.bind(this, itemView)
        ViewClickBinder.bind(overflowButton, ::onOverflowMenuClicked)
    }

    private fun onOverflowMenuClicked() {
        // The listener hears that the menu opened before the popup is built or shown.
        listener()?.onOverflowMenuOpened("Document")
        // The popup is anchored to the whole row, not to the button, and aligned right and
        // vertically centred.
        val reportMenu = PopupMenu(
            itemView.context,
            itemView,
            Gravity.RIGHT.or(Gravity.CENTER_VERTICAL)
        )
        reportMenu.inflate(R.menu.sc_native_apply_document_cell_popup)
        reportMenu.setOnMenuItemClickListener(this)
        reportMenu.show()
    }

    /**
     * Always reports the click as handled, even for an item id that matches neither branch.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean = true.also {
        item?.itemId.let { itemId ->
            when (itemId) {
                R.id.sc_native_apply_document_menu_replace_item -> listener()?.onReplaceDocument(document?.id)
                R.id.sc_native_apply_document_menu_remove_item -> listener()?.onRemoveDocument(document?.id)
            }
        }
    }

    override fun bindDocument(document: Attachment?) {
        // Holders are reused for different rows, so the latest bound attachment decides which id
        // the menu actions send.
        this.document = document
        nameTextView.text = document?.name
    }
}
