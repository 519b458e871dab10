/*
 * Handles the screen shown after a one-click apply is confirmed. The view's confirmation sets a
 * personalized success title on the attached view, records an apply page-view, and fetches and
 * persists the listing. Only when that fetch completes does the inner CompletionObserver call a
 * second use case, which stores an apply status for the same listing stamped with the current
 * time. Both use cases are held for the presenter's lifetime and released in dispose, before the
 * base presenter's own cleanup.
 */
package com.stepstone.base.presentation.oneclickapplyconfirmation.presenter;

import android.annotation.SuppressLint;

import com.stepstone.base.R;
import com.stepstone.base.core.common.os.SCDateProvider;
import app.model.ApplyStatusModel;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.oneclickapply.OneClickApplyConfirmationPresenter;
import com.stepstone.base.presentation.oneclickapply.OneClickApplyConfirmationView;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.rx.DefaultSubscriber;

import javax.inject.Inject;

public final class SCOneClickApplyConfirmationPresenter extends BasePresenter<OneClickApplyConfirmationView> implements OneClickApplyConfirmationPresenter {

    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final SCUpdateListingApplyStatusUseCase updateApplyStatusUseCase;
    private final SCFetchAndPersistListingUseCase fetchListingUseCase;
    private final SCDateProvider dateProvider;
    private final SCPersonalizedTextProvider textProvider;

    @Inject
    public SCOneClickApplyConfirmationPresenter(
            PageViewTrackingRepository pageViewTrackingRepository,
            SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase,
            SCFetchAndPersistListingUseCase fetchAndPersistListingUseCase,
            SCDateProvider dateProvider,
            SCPersonalizedTextProvider textProvider) {
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.updateApplyStatusUseCase = updateListingApplyStatusUseCase;
        this.fetchListingUseCase = fetchAndPersistListingUseCase;
        this.dateProvider = dateProvider;
        this.textProvider = textProvider;
    }

    @SuppressLint("VisibleForTests")
    private void updateApplyStatus(String listingServerId) {
        // The clock is read once so that the same instant fills both the string field and the long
        // field of the model below. Two separate reads could differ.
        final long applyDate = dateProvider.now();
        // The update is observed with a plain DefaultSubscriber, so nothing in this presenter
        // reacts to its outcome.
        updateApplyStatusUseCase.execute(
                new DefaultSubscriber(),
                new ApplyStatusModel(
                        listingServerId,
                        String.valueOf(applyDate),
                        "FINISHED",
                        null,
                        "APPLIED",
                        null,
                        false,
                        applyDate,
                        null,
                        null,
                        null,
                        null,
                        null
                ));
    }

    private void fetchListing(final String listingServerId) {
        // The same id goes to the observer and to the use case, so the later status update targets
        // exactly the listing that was fetched.
        fetchListingUseCase.execute(new CompletionObserver(listingServerId), listingServerId);
    }

    private void showSuccessTitle() {
        OneClickApplyConfirmationView view = getView();
        // If no view is attached, the title is skipped and the rest of onApplyConfirmed still
        // runs.
        if (view != null) {
            view.setSuccessTitle(getSuccessTitle());
        }
    }

    private String getSuccessTitle() {
        // The provider picks between the personalized and the generic success-title resource; the
        // choice is made inside the provider.
        return textProvider.getPersonalizedText(new SCPersonalizedTextProvider.PersonalizedText(
                R.string.sc_job_application_success_title_personalized, R.string.sc_job_application_success_title
        ));
    }

    @Override
    public void onApplyConfirmed(String trackingCode, String listingServerId, String userId) {
        // The title is set first, then tracking and the fetch start. The apply status is written
        // only later, from CompletionObserver, once the fetch finishes.
        showSuccessTitle();
        pageViewTrackingRepository.trackApply(trackingCode, listingServerId, userId);
        fetchListing(listingServerId);
    }

    @Override
    public void dispose() {
        updateApplyStatusUseCase.dispose();
        fetchListingUseCase.dispose();
        super.dispose();
    }

    /**
     * Inner class so that onComplete can call back into the enclosing presenter. Only onComplete
     * is overridden, so the apply status is written only when the fetch ends normally.
     */
    public final class CompletionObserver extends DefaultSubscriber {

        private final String listingServerId;

        public CompletionObserver(String listingServerId) {
            this.listingServerId = listingServerId;
        }

        @Override
        public void onComplete() {
            SCOneClickApplyConfirmationPresenter.this.updateApplyStatus(listingServerId);
        }
    }
}
