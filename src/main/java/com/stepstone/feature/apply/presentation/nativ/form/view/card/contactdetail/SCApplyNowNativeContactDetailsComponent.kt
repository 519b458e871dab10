/*
 * Shows the applicant's name, email, CV cell and cover letter row on the native apply form, and
 * reports taps to an AdditionalDocumentsListener. Construction inflates the layout, binds views
 * and injects the date formatter, in that order, before the CV cell and click handlers are wired.
 * Callers then push data in through bindAttachment and setUserInfo, and set visibility and the
 * downloadable flag. That flag is shared with showCvMenu, which hides the preview entry when it is
 * false. CV taps from the document view come back through the CvDocumentListener methods, and
 * popup selections come back through onMenuItemClick.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view.card.contactdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import apply.feature.resources.ids.ColorIds
import apply.feature.resources.ids.LayoutIds
import apply.feature.resources.ids.MenuIds
import apply.feature.resources.ids.ViewIds
import butterknife.ButterKnife
import app.profile.model.Attachment
import app.model.SCUserInfoModel
import com.stepstone.base.util.SCDateFormatter
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.callbacks.ActivityAwareListener
import com.stepstone.base.util.extensions.bindClick
import com.stepstone.feature.apply.presentation.nativ.form.view.card.document.CvDocumentListener
import com.stepstone.feature.apply.presentation.nativ.form.view.card.document.SCApplyNowNativeDocumentView
import com.stepstone.feature.apply.presentation.nativ.form.view.listeners.AdditionalDocumentsListener
import javax.inject.Inject

class SCApplyNowNativeContactDetailsComponent(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs), PopupMenu.OnMenuItemClickListener, ActivityAwareListener, CvDocumentListener {

    lateinit var cvCell: SCApplyNowNativeDocumentView

    lateinit var addCVButton: Button

    lateinit var cvContainer: View

    lateinit var coverLetterCell: View

    lateinit var coverLetterDateTextView: TextView

    lateinit var coverLetterContainer: LinearLayout

    lateinit var nameTextView: TextView

    lateinit var emailTextView: TextView

    lateinit var fileNameTextView: TextView

    lateinit var iconImageView: ImageView

    @Inject
    lateinit var dateFormatter: SCDateFormatter

    /**
     * While this is null, every click and menu action here is silently ignored.
     */
    internal var nativeApplyItemOnClickListener: AdditionalDocumentsListener? = null
    /**
     * Starts false, so the preview entry stays hidden until setIsCVDownloadable(true) is called.
     */
    private var cvDownloadable: Boolean = false

    init {
        orientation = VERTICAL

        // The layout must be inflated before binding and before cvCell and the buttons are used
        // below.
        inflate(context, LayoutIds.sc_component_contact_details, this)
        ButterKnife.bind(this)

        if (!isInEditMode) {
            // Skipped in the layout editor, so dateFormatter is only set in a running app.
            DependencyInjector.inject(this, getHostActivity())
        }

        cvCell.setListener(this)

        coverLetterCell.bindClick { nativeApplyItemOnClickListener?.onCoverLetterClicked() }
        addCVButton.bindClick { nativeApplyItemOnClickListener?.onAddCvClicked() }
    }

    private fun setCVUpdateDate(updated: Long?) {
        cvCell.setDate(updated)
    }

    // "0" means the cover letter has never been updated
    private fun setCoverLetterUpdateDate(updated: String?) = updated?.let {
        if (updated != "0") coverLetterDateTextView.text = dateFormatter.formatCoverLetterUpdated(it.toLong())
    }

    fun bindAttachment(attachment: Attachment) {
        cvCell.setName(attachment.name)
        setCVUpdateDate(attachment.updateDate)
    }

    override fun onCvPreviewRequested(view: SCApplyNowNativeDocumentView) {
        nativeApplyItemOnClickListener?.onCvPreviewClicked()
    }

    override fun showCvMenu(view: SCApplyNowNativeDocumentView) {
        // The "CV" tag tells the listener which document's options were opened.
        nativeApplyItemOnClickListener?.onDocumentOptionsOpened("CV")
        PopupMenu(getHostActivity(), view, Gravity.CENTER_VERTICAL or Gravity.RIGHT).also { popup ->
            popup.inflate(MenuIds.sc_native_apply_cv_cell_popup)
            popup.menu.findItem(ViewIds.sc_native_apply_cv_menu_preview_item).isVisible = cvDownloadable
            popup.setOnMenuItemClickListener(this)
            popup.show()
        }
    }

    /**
     * Returns true only for the replace and preview items; false leaves any other item unhandled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean = when (item?.itemId) {
        ViewIds.sc_native_apply_cv_menu_replace_item -> {
            nativeApplyItemOnClickListener?.onCvReplaceClicked()
            true
        }
        ViewIds.sc_native_apply_cv_menu_preview_item -> {
            nativeApplyItemOnClickListener?.onCvPreviewClicked()
            true
        }
        else -> false
    }

    fun setAddCVButtonVisible(visible: Boolean) {
        addCVButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCVCellVisible(visible: Boolean) {
        cvContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCoverLetterVisible(visible: Boolean) {
        coverLetterContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIsCVDownloadable(isDownloadable: Boolean) {
        // Stored so that a popup opened later shows or hides the preview entry.
        cvDownloadable = isDownloadable
        val colorRes = if (cvDownloadable) {
            ColorIds.sc_native_apply_downloadable_attachment_text_color
        } else {
            ColorIds.sc_offer_row_description
        }
        // Both the file name and the icon tint switch together between the downloadable colour and
        // the plain description colour.
        @ColorInt
        val color = ContextCompat.getColor(context, colorRes)
        fileNameTextView.setTextColor(color)
        iconImageView.setColorFilter(color)
    }

    fun setUserInfo(userInfoModel: SCUserInfoModel) {
        setFullName(userInfoModel.firstName, userInfoModel.lastName)
        emailTextView.text = userInfoModel.email
        setCoverLetterUpdateDate(userInfoModel.coverLetterUpdateDate)
    }

    @SuppressLint("SetTextI18n")
    private fun setFullName(firstName: String?, lastName: String?) {
        // String templates print null as the text "null", so a first name "A" with a null last
        // name shows "A null".
        nameTextView.text = "$firstName $lastName"
    }

    /**
     * A cast rather than a lookup, so a context that is not itself an Activity throws
     * ClassCastException, both here and during init.
     */
    override fun getHostActivity(): Activity = context as Activity
}
