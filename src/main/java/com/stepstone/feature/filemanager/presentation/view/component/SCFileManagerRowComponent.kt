/*
 * A list row that shows one file's name, size, icon and overflow button, and marks the row as
 * loading, selected or invalid. The adapter writes `invalid` first and then sets `isSelected`,
 * because the invalid styling is only applied inside `setSelected`. `setSelected` first picks
 * colors and the check icon from the selection state. It then calls `setValidated`, whose error
 * colors override those colors when the row is invalid.
 */
package com.stepstone.feature.filemanager.presentation.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import coreres.CoreAttr

import filemanagerbinding.ScFileManagerRowBinding

import filemanagerres.FileManagerDrawable

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import themeres.ThemeAttr

import themeutils.getColorFromAttr

import viewutils.visibleOrGone
import viewutils.visibleOrInvisible

class SCFileManagerRowComponent @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Read only in `setSelected`, so a change takes effect the next time `isSelected` is assigned,
     * not immediately.
     */
    var invalid = false

    /**
     * Inflated once at construction with this view as parent; every accessor below reads its child
     * views through this binding.
     */
    private val binding = ScFileManagerRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * When the row is valid, only the background and error icon are reset, and the text colors
     * stay as `setSelected` just set them. An invalid row gets error-colored text whether or not
     * it is selected.
     */
    private fun setValidated(isInvalid: Boolean) {
        binding.otherDocumentsComponentErrorIcon.visibility = visibleOrGone(isInvalid)
        if (isInvalid) {
            setBackgroundResource(FileManagerDrawable.sc_invalid_file_row_background_selector)
            otherDocumentsComponentFileName.setTextColor(context.getColorFromAttr(ThemeAttr.colorError))
            otherDocumentsComponentFileSize.setTextColor(context.getColorFromAttr(ThemeAttr.colorError))
        } else {
            setBackgroundResource(FileManagerDrawable.sc_file_row_background_selector)
        }
    }

    val loadingFileBackground: ImageView
        get() = binding.loadingFileBackground

    val loadingFileProgressBar: MaterialProgressBar
        get() = binding.loadingFileProgressBar

    val otherDocumentsComponentFileName: TextView
        get() = binding.otherDocumentsComponentFileName

    val otherDocumentsComponentFileSize: TextView
        get() = binding.otherDocumentsComponentFileSize

    val otherDocumentsComponentIcon: ImageView
        get() = binding.otherDocumentsComponentIcon

    val otherDocumentsComponentOverflowButton: AppCompatImageView
        get() = binding.otherDocumentsComponentOverflowButton

    /**
     * The file-type icon uses invisible rather than gone, so it keeps its place while the progress
     * overlay covers it; for example, `setLoading(true)` shows the background and spinner and
     * hides the icon.
     */
    fun setLoading(isLoading: Boolean) {
        loadingFileBackground.visibility = visibleOrGone(isLoading)
        loadingFileProgressBar.visibility = visibleOrGone(isLoading)
        otherDocumentsComponentIcon.visibility = visibleOrInvisible(!isLoading)
    }

    /**
     * The selection colors must be written before `setValidated`, so that an invalid row ends up
     * with the error colors.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.otherDocumentsComponentSelectedIcon.visibility = visibleOrGone(selected)
        if (selected) {
            otherDocumentsComponentFileName.setTextColor(context.getColorFromAttr(ThemeAttr.colorPrimary))
            otherDocumentsComponentFileSize.setTextColor(context.getColorFromAttr(ThemeAttr.colorPrimary))
        } else {
            otherDocumentsComponentFileName.setTextColor(context.getColorFromAttr(CoreAttr.brandTextColorPrimary))
            otherDocumentsComponentFileSize.setTextColor(context.getColorFromAttr(CoreAttr.brandTextColorSecondary))
        }
        // The invalid state overrides the selection colors
        setValidated(invalid)
    }
}
