/*
 * Presenter for editing a cover letter. It keeps the template text and the current edited text,
 * and pushes the character count and save-button state to the view as the text changes. On save or
 * update it compares the two texts to decide what the view shows. setTemplateText seeds both
 * fields, so it should run before edits arrive. Every view call is skipped while no view is
 * attached.
 */
package com.stepstone.feature.apply.presentation.nativ.coverletter.presenter;

import com.stepstone.base.presentation.BasePresenter;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;

import app.feature.apply.base.contract.nativeapply.coverletter.CoverLetterPresenter;
import app.feature.apply.base.contract.nativeapply.coverletter.CoverLetterView;

import kotlin.text.StringsKt;

import javax.inject.Inject;

public final class SCEditCoverLetterPresenter extends BasePresenter<CoverLetterView> implements CoverLetterPresenter {

    private final PageViewTrackingRepository trackingPages;
    private final EventTrackingRepository trackingEvents;

    private String templateText;
    private String coverLetter;

    @Inject
    public SCEditCoverLetterPresenter(PageViewTrackingRepository trackingPagesRepository, EventTrackingRepository trackingEventRepository) {
        this.trackingPages = trackingPagesRepository;
        this.trackingEvents = trackingEventRepository;
    }

    /**
     * Disables save when the current text is null or empty. Otherwise it enables save only when
     * length is 0 and leaves the state unchanged for any other value. For example, text "Hi" with
     * length 0 enables save, while "Hi" with length 5 changes nothing.
     */
    private void updateButtonState(int length) {
        CharSequence charSequence = coverLetter;
        boolean isEmpty = charSequence == null || charSequence.length() == 0;
        if (isEmpty) {
            CoverLetterView view = getView();
            if (view != null) {
                view.setSaveEnabled(false);
            }
        } else if (length == 0) {
            CoverLetterView view2 = getView();
            if (view2 != null) {
                view2.setSaveEnabled(true);
            }
        }
    }

    private void updateCharacterCount() {
        CoverLetterView view = getView();
        if (view != null) {
            String str = coverLetter;
            view.setCharacterCount(str != null ? str.length() : 0);
        }
    }

    @Override
    public void onSaveClicked() {
        // The comparison is case-sensitive and null-safe, so two null texts count as equal. An
        // unchanged text finishes editing with the view's default argument, while a changed text
        // shows the unsaved-changes warning instead.
        boolean notChanged = StringsKt.equals$default(templateText, coverLetter, false, 2, null);
        if (notChanged) {
            CoverLetterView view = getView();
            if (view != null) {
                CoverLetterView.DefaultImpls.finishEditing$default(view, null, 1, null);
            }
        } else {
            CoverLetterView view2 = getView();
            if (view2 != null) {
                view2.showUnsavedChangesWarning();
            }
        }
    }

    @Override
    public void onCoverLetterUpdated() {
        trackingEvents.trackCoverLetterUpdated();

        CoverLetterView view = getView();
        if (view != null) {
            boolean changed = !StringsKt.equals$default(templateText, coverLetter, false, 2, null);
            // Passes null while the text still equals the template, so the view receives the
            // edited text only after a real change.
            view.showCoverLetter(changed ? coverLetter : null);
        }
    }

    @Override
    public void setCoverLetter(String coverLetter, int startPos) {
        this.coverLetter = coverLetter;
        updateCharacterCount();
        updateButtonState(startPos);
    }

    @Override
    public void onPagePaused() {
        trackingPages.trackPagePaused();
    }

    @Override
    public void setTemplateText(String templateText) {
        this.templateText = templateText;
        // Editing starts from the template text.
        CoverLetterPresenter.DefaultImpls.setCoverLetter$default(this, templateText, 0, 2, null);
    }
}
