/*
 * A vertical card that shows the applicant's name, email, cover letter date and CV cell, and
 * passes user actions on to an ApplyNowCardListener. The constructor inflates the layout, binds
 * the views and injects the date formatter, so every view field is only ready after construction.
 * Taps on the cover letter cell, the add-CV button and the CV cell are forwarded to the listener.
 * A long press on the CV cell opens a popup menu, and its choice comes back through
 * onMenuItemClick. The cvDownloadable flag decides whether that popup shows the preview entry.
 */
package com.stepstone.base.presentation.applynownative.view.card.contactdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.PopupMenu
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.stepstone.base.AppResources
import app.profile.model.Attachment
import app.model.SCUserInfoModel
import com.stepstone.base.presentation.applynownative.view.card.ApplyNowCardListener
import com.stepstone.base.presentation.applynownative.view.card.document.DocumentActionListener
import com.stepstone.base.presentation.applynownative.view.card.document.SCApplyNowNativeDocumentView
import com.stepstone.base.util.SCDateFormatter
import com.stepstone.base.util.context.ContextProvider
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.view.ViewClickBinder

import javax.inject.Inject

class SCApplyNowNativeContactDetailsComponent : LinearLayout, PopupMenu.OnMenuItemClickListener, DocumentActionListener, ContextProvider {

    @BindView
    lateinit var nameTextView: TextView
    @BindView
    lateinit var emailTextView: TextView
    @BindView
    lateinit var coverLetterContainer: LinearLayout
    @BindView
    lateinit var coverLetterCell: View
    @BindView
    lateinit var cvContainer: View
    @BindView
    lateinit var cvCell: SCApplyNowNativeDocumentView
    @BindView
    lateinit var coverLetterDateTextView: TextView
    @BindView
    lateinit var addCVButton: Button
    @BindView
    lateinit var iconImageView: ImageView
    @BindView
    lateinit var fileNameTextView: TextView

    @Inject
    lateinit var dateFormatter: SCDateFormatter

    /**
     * Each forwarding call uses a safe call, so clicks made before a listener is set are silently
     * dropped.
     */
    internal var nativeApplyItemOnClickListener: ApplyNowCardListener? = null

    /**
     * Starts false, so the preview item stays hidden until setIsCVDownloadable(true) is called; it
     * is read each time the popup is built.
     */
    private var cvDownloadable: Boolean = false

    override fun getHostContext(): Context {
        return getActivity()
    }

    /**
     * The host context must be an Activity, or this cast throws; the injector and the popup menu
     * both depend on it.
     */
    fun getActivity(): Activity {
        return context as Activity
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        View.inflate(context, AppResources.LayoutRes.sc_component_contact_details, this)
        // Binding must come after inflation, because the views exist only once the layout has been
        // added to this group.
        ButterKnife.bind(this)

        // In the layout editor injection is skipped, so dateFormatter stays uninitialized and any
        // later formatting there would throw.
        if (!isInEditMode) {
            DependencyInjector.inject(this, getActivity())
        }

        // Makes this class receive the CV cell's click and long-click callbacks below.
        cvCell.setListener(this)

        ViewClickBinder.bind(coverLetterCell) { nativeApplyItemOnClickListener?.onCoverLetterClick() }
        ViewClickBinder.bind(addCVButton) { nativeApplyItemOnClickListener?.onAddCvClick() }
    }

    fun setUserInfo(userInfoModel: SCUserInfoModel) {
        setFullName(userInfoModel.b(), userInfoModel.c())
        emailTextView.text = userInfoModel.d()
        setCoverLetterUpdateDate(userInfoModel.g())
    }

    fun bindAttachment(attachment: Attachment) {
        cvCell.setName(attachment.b())
        setCVUpdateDate(attachment.d())
    }

    fun setCoverLetterVisible(isVisible: Boolean) {
        coverLetterContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCVCellVisible(isVisible: Boolean) {
        cvContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setAddCVButtonVisible(isVisible: Boolean) {
        addCVButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Stores the flag for the popup and recolors the file name and icon so the two states look
     * different.
     */
    fun setIsCVDownloadable(isDownloadable: Boolean) {
        cvDownloadable = isDownloadable
        val colorId: Int = if (isDownloadable)
            AppResources.ColorRes.sc_native_apply_downloadable_attachment_text_color
        else
            AppResources.ColorRes.sc_offer_row_description
        val color = ContextCompat.getColor(context, colorId)
        fileNameTextView.setTextColor(color)
        iconImageView.setColorFilter(color)
    }

    @SuppressLint("SetTextI18n")
    private fun setFullName(firstName: String, lastName: String) {
        // For the values "A" and "B" this shows "A B"; two empty strings show a single space.
        nameTextView.text = "$firstName $lastName"
    }

    /**
     * When the date is null or "0", the existing text is left as it is. Otherwise it must parse as
     * a Long, for example "1500000000000" becomes 1500000000000L; a non-numeric string throws
     * NumberFormatException.
     */
    private fun setCoverLetterUpdateDate(updateDate: String?) {
        if (updateDate != null && updateDate != "0") {
            coverLetterDateTextView.text = dateFormatter.formatDate(updateDate.toLong())
        }
    }

    private fun setCVUpdateDate(updateDate: Long?) {
        cvCell.setDate(updateDate)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val replaceItemId = AppResources.ResourceIds.sc_native_apply_cv_menu_replace_item
        val previewItemId = AppResources.ResourceIds.sc_native_apply_cv_menu_preview_item

        // A null item matches no branch and returns false, so the event is not consumed.
        when (item?.itemId) {
            replaceItemId -> {
                nativeApplyItemOnClickListener?.onCvReplaceClick()
                return true
            }

            previewItemId -> {
                nativeApplyItemOnClickListener?.onCvPreviewClick()
                return true
            }

            else -> return false
        }
    }

    override fun onCvCellClick(view: SCApplyNowNativeDocumentView) {
        nativeApplyItemOnClickListener?.onCvPreviewClick()
    }

    override fun onCvCellLongClick(view: SCApplyNowNativeDocumentView) {
        // The listener is told about the long press before the menu is built.
        nativeApplyItemOnClickListener?.onDocumentLongClick("CV")

        // The popup is anchored to the long-pressed cell, at its vertical center and right side.
        val popup = PopupMenu(getActivity(), view, Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        popup.inflate(AppResources.MenuRes.sc_native_apply_cv_cell_popup)
        popup.menu.findItem(AppResources.ResourceIds.sc_native_apply_cv_menu_preview_item)
            .isVisible = cvDownloadable
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }
}
