/*
 * Shows attachment items in a RecyclerView as `SCFileManagerRowComponent` rows and passes row taps
 * and popup-menu choices to a `FileSettingsListener`. `ListAdapter` diffs each submitted list by
 * the file id. For each item, `bind` fills the row, marks zero-byte files invalid and shows the
 * row as selected when the item's state is `Selected` or its file is assigned to the current
 * listing id. The overflow button opens a popup whose selection entry reads select or deselect
 * using that same test. `fileSettingsListener` must be assigned before the first row is created.
 */
package com.stepstone.feature.filemanager.presentation.view.list.adapter

import android.os.Build
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import attachment.AttachmentItem

import clicks.setOnClickAction

import com.stepstone.base.util.dependencies.ActivityScope
import com.stepstone.feature.filemanager.presentation.view.component.SCFileManagerRowComponent

import coreres.CoreDrawable
import coreres.CoreStyle

import filemanagerres.FileManagerId
import filemanagerres.FileManagerLayout
import filemanagerres.FileManagerMenu

import filesettings.FileSettingsListener

import app.labels.StringResources

import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class FileManagerAdapter : ListAdapter<AttachmentItem, FileManagerAdapter.FileManagerViewHolder>(DIFF_CALLBACK) {

    private var listingId: String? = null

    /**
     * Read in `onCreateViewHolder`; if it is never assigned, creating the first row throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var fileSettingsListener: FileSettingsListener

    /**
     * Already bound rows only pick up a new id when they are bound again.
     */
    fun setListingId(listingId: String?) {
        this.listingId = listingId
    }

    override fun onBindViewHolder(holder: FileManagerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The cast requires the cell layout's root to be `SCFileManagerRowComponent`; any other root
     * throws `ClassCastException`.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileManagerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(FileManagerLayout.sc_component_filemanager_cell, parent, false)
        return FileManagerViewHolder(
            itemView as SCFileManagerRowComponent,
            fileSettingsListener
        )
    }

    inner class FileManagerViewHolder(
        private val row: SCFileManagerRowComponent,
        private val fileSettingsListener: FileSettingsListener
    ) : RecyclerView.ViewHolder(row) {

        fun bind(fileInfoModel: AttachmentItem) {
            val attachmentFile = fileInfoModel.file

            // A file with size 0 is flagged invalid, and this must come before `isSelected` below,
            // since the row only applies `invalid` from `setSelected`.
            row.invalid = attachmentFile.size == 0L
            row.otherDocumentsComponentFileName.text = attachmentFile.fileName
            // Formats the byte count for display, for example `0L` appears as a zero-byte size.
            row.otherDocumentsComponentFileSize.text =
                Formatter.formatShortFileSize(row.context, attachmentFile.size)
            row.otherDocumentsComponentIcon.setForeground(
                androidx.core.content.ContextCompat.getDrawable(
                    itemView.context,
                    fileInfoModel.iconRes
                )
            )
            row.otherDocumentsComponentOverflowButton
                .setOnClickAction { onOverflowClick(fileInfoModel) }
            // Any state other than `Loading` hides the spinner and shows the file icon again,
            // which matters because views are recycled.
            row.setLoading(fileInfoModel.state is AttachmentItem.State.Loading)
            // A file assigned to another listing stays unselected. When `listingId` is null, the
            // test matches only a file whose assigned listing id is also null.
            row.isSelected = (fileInfoModel.state is AttachmentItem.State.Selected ||
                    (attachmentFile.isAssigned && attachmentFile.assignedListingId == listingId))
            // A tap on the row and the menu's selection entry both call `onSelectionClick`, so
            // both routes toggle in the same way.
            row.setOnClickListener { onItemClick(fileInfoModel, it) }
        }

        private fun onOverflowClick(document: AttachmentItem) {
            showPopupMenu(row, document)
        }

        private fun onItemClick(document: AttachmentItem, view: View) {
            fileSettingsListener.onSelectionClick(document)
        }

        private fun showPopupMenu(view: SCFileManagerRowComponent, document: AttachmentItem) {
            // Repeats the test from `bind`, so the menu offers deselect exactly when the row shows
            // as selected.
            val (menuText, menuIcon) = if (document.state is AttachmentItem.State.Selected ||
                (document.file.isAssigned && document.file.assignedListingId == listingId)) {
                Pair(StringResources.file_manager_document_deselect, CoreDrawable.ic_deselect_24dp)
            } else {
                Pair(StringResources.file_manager_document_select, CoreDrawable.ic_select_24dp)
            }
            val themedContext = ContextThemeWrapper(view.context, CoreStyle.StepstoneCore_PopupMenu)
            val popupMenu = PopupMenu(themedContext, view.otherDocumentsComponentOverflowButton)
            popupMenu.inflate(FileManagerMenu.filemanager_list_menu)
            // `setForceShowIcon` only exists from Android Q, so older versions show the menu
            // without icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupMenu.setForceShowIcon(true)
            }
            popupMenu.setOnMenuItemClickListener { onMenuItemClick(document, it) }
            with (popupMenu.menu.findItem(FileManagerId.menu_filemanager_selection)) {
                setTitle(menuText)
                setIcon(menuIcon)
            }
            popupMenu.show()
        }

        /**
         * Every item id, including unknown ones, returns true, so the popup always treats the
         * click as handled.
         */
        private fun onMenuItemClick(document: AttachmentItem, item: MenuItem) = when (item.itemId) {
            FileManagerId.menu_filemanager_selection -> {
                fileSettingsListener.onSelectionClick(document); true
            }
            FileManagerId.menu_filemanager_preview -> {
                fileSettingsListener.onPreviewClick(document); true
            }
            FileManagerId.menu_filemanager_delete -> {
                fileSettingsListener.onDeleteClick(document); true
            }
            else -> true
        }
    }

    companion object {

        /**
         * Rows are matched by `file.id`, and a matched row is rebound when the items differ under
         * `equals`, for example when only the state changes to `Loading`.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AttachmentItem>() {
            override fun areContentsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) =
                oldItem.file.id == newItem.file.id
        }
    }
}
