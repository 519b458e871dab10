/*
 * Runs the screen shown after a successful job application. On attach it puts a personalized title
 * on the view. On request it records the application with the page-view tracker according to the
 * apply type and fires the user-info refresh and activity-score use cases. It can also show
 * completion after a 3000 ms delay. Every view call goes through getView with a null check, so
 * calls made while no view is attached do nothing to the screen.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import com.stepstone.base.data.model.ActivityScoreCategory;
import app.model.ApplyType;
import com.stepstone.base.data.model.Listing;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import usecase.CompletableUseCase;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.feature.apply.R;
import com.stepstone.feature.apply.contract.success.ApplyNowSuccessConfirmationContract;
import com.stepstone.feature.apply.contract.success.ApplyNowSuccessConfirmationView;
import com.stepstone.feature.apply.domain.interactor.SCDelayUseCase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCApplyNowSuccessConfirmationPresenter extends BasePresenter<ApplyNowSuccessConfirmationView> implements ApplyNowSuccessConfirmationContract {

    /**
     * Collaborators are injected once and never reassigned; only delayUseCase is touched by more
     * than one method, since scheduleCompletion starts it and detachView disposes it.
     */
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final SCDelayUseCase delayUseCase;
    private final SCActivityScoreActivityReportingUseCase activityScoreReportingUseCase;
    private final SCRefreshUserInfoUseCase refreshUserInfoUseCase;
    private final SCPersonalizedTextProvider textProvider;

    static {
        // Builds a Companion once when the class loads and discards it; Companion has no members,
        // so nothing depends on this instance.
        new Companion(null);
    }

    @Inject
    public SCApplyNowSuccessConfirmationPresenter(PageViewTrackingRepository pageViewTrackingRepository,
                                                  SCDelayUseCase delayUseCase,
                                                  SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase,
                                                  SCRefreshUserInfoUseCase refreshUserInfoUseCase,
                                                  SCPersonalizedTextProvider textProvider) {
        // A null argument makes these checks throw before any field is set, so a constructed
        // presenter always holds all five collaborators.
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(delayUseCase, "delayUseCase");
        Intrinsics.checkParameterIsNotNull(activityScoreActivityReportingUseCase, "activityScoreActivityReportingUseCase");
        Intrinsics.checkParameterIsNotNull(refreshUserInfoUseCase, "refreshUserInfoUseCase");
        Intrinsics.checkParameterIsNotNull(textProvider, "textProvider");
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.delayUseCase = delayUseCase;
        this.activityScoreReportingUseCase = activityScoreActivityReportingUseCase;
        this.refreshUserInfoUseCase = refreshUserInfoUseCase;
        this.textProvider = textProvider;
    }

    @Override
    public void trackListingApplied(Listing listingModel) {
        Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");
        ApplyType applyType = listingModel.getApplyType();
        // A null apply type records nothing; INTERNAL sends only id, title and company, NATIVE
        // hands over the whole listing, and any other type falls to default and records nothing.
        if(applyType != null) {
            switch (applyType) {
                case INTERNAL:
                    pageViewTrackingRepository.trackInternalApply(listingModel.getId(), listingModel.getTitle(), listingModel.getCompany());
                    break;
                case NATIVE:
                    pageViewTrackingRepository.trackNativeApply(listingModel);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void refreshUserInfo() {
        // Nothing returned by this call is kept or passed to the view, so the refresh never
        // changes this screen directly.
        CompletableUseCase.execute(refreshUserInfoUseCase, null, null, 3, null);
    }

    @Override
    public void reportActivityScore(Listing listingModel) {
        Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");
        // The score category is derived from the listing by
        // ActivityScoreCategory.Companion.fromListing; as with refreshUserInfo, no result is kept.
        CompletableUseCase.execute(activityScoreReportingUseCase,
                null,
                ActivityScoreCategory.Companion.fromListing(listingModel), 1, null);
    }

    @Override
    public void scheduleCompletion(boolean canCloseScreenAutomatically) {
        // When false, this method starts no delay, so no DelayedCompletionObserver is created and
        // showCompletion is not reached from here.
        if (canCloseScreenAutomatically) {
            // delay in milliseconds before the completion is shown
            delayUseCase.execute(new DelayedCompletionObserver(), Long.valueOf(3000L));
        }
    }

    @Override
    public void attachView(ApplyNowSuccessConfirmationView mvpView) {
        Intrinsics.checkParameterIsNotNull(mvpView, "mvpView");
        // The base class attaches first so that getView inside showTitle returns this view; the
        // title is set again on every attach.
        super.attachView(mvpView);
        showTitle();
    }

    private void showTitle() {
        ApplyNowSuccessConfirmationView view = getView();
        if (view != null) {
            view.setTitle(buildTitle());
        }
    }

    /**
     * PersonalizedText carries a personalized and a plain title resource; textProvider decides
     * which of the two texts comes back.
     */
    private String buildTitle() {
        return textProvider.getText(new SCPersonalizedTextProvider.PersonalizedText(
                R.string.sc_job_application_success_title_personalized,
                R.string.sc_job_application_success_title));
    }

    @Override
    public void detachView() {
        // The view is detached before the delay is disposed; a completion arriving in between
        // finds a null view in DelayedCompletionObserver and does nothing.
        super.detachView();
        delayUseCase.dispose();
    }

    /**
     * Reads the presenter's view when the delay completes, not when it was scheduled, so a view
     * detached in the meantime is skipped.
     */
    public final class DelayedCompletionObserver extends DefaultSubscriber {
        @Override
        public void onComplete() {
            ApplyNowSuccessConfirmationView view = getView();
            if (view != null) {
                view.showCompletion();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
