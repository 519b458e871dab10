/*
 * Holds the cover letter editor's state: the starting text, the text being edited and whether the
 * letter is the default one. Each text update refreshes the character count and the save button.
 * The close actions decide which text goes back as the result and which tracking events fire.
 */
package com.stepstone.feature.coverletter.presentation.presenter

import contract.CoverLetterEditPresenter
import contract.CoverLetterEditView
import mvp.BasePresenter
import toothpick.InjectConstructor
import tracking.CoverLetterRemoteSource
import tracking.CoverLetterStorage

@InjectConstructor
class SCEditCoverLetterPresenter(
    private val pageViewTrackingRepository: CoverLetterRemoteSource,
    private val eventTrackingRepository: CoverLetterStorage,
) : BasePresenter<CoverLetterEditView>(), CoverLetterEditPresenter {

    private var coverLetterText: String? = null
    private var originalCoverLetterText: String? = null
    private var isDefaultCoverLetter: Boolean = false

    private fun updateCharacterCount() {
        getView()?.showCharacterCount(coverLetterText?.length ?: 0)
    }

    private fun updateSaveButtonState() {
        // Enabled for any non-blank text, or always when editing the default letter, even if its
        // text is blank.
        val shouldBeEnabled = coverLetterText?.isNotBlank() == true || isDefaultCoverLetter
        getView()?.setSaveButtonEnabled(shouldBeEnabled)
    }

    override fun setInitialCoverLetter(text: String?, isDefault: Boolean) {
        originalCoverLetterText = text
        isDefaultCoverLetter = isDefault
        updateCoverLetterText(text)
    }

    override fun trackPageView() {
        pageViewTrackingRepository.trackEditCoverLetterPageView()
    }

    override fun onContinueClicked() {
        if (isDefaultCoverLetter) {
            getView()?.showConfirmationDialog()
        } else {
            // Kotlin's nullable equals treats two nulls as equal, so an untouched null letter
            // closes directly; any change leads to the confirmation dialog.
            if (originalCoverLetterText.equals(coverLetterText)) {
                getView()?.closeWithResult(coverLetterText)
            } else {
                getView()?.showConfirmationDialog()
            }
        }
    }

    override fun onCloseClicked() {
        if (isDefaultCoverLetter) {
            eventTrackingRepository.trackCoverLetterDeleted()
            getView()?.closeWithResult(null)
        } else {
            // Cancelling a non-default letter discards edits by returning the starting text; for
            // the default letter, null is returned and a deletion is tracked.
            getView()?.closeWithResult(originalCoverLetterText)
        }
    }

    override fun onLeaveScreen() {
        if (coverLetterText != originalCoverLetterText) {
            eventTrackingRepository.trackCoverLetterChanged()
        }
        // The saved event fires on every leave, while the changed event fires only when the text
        // differs from the starting text.
        eventTrackingRepository.trackCoverLetterSaved()
        getView()?.closeWithResult(coverLetterText)
    }

    override fun updateCoverLetterText(text: String?) {
        coverLetterText = text
        updateCharacterCount()
        updateSaveButtonState()
    }
}
