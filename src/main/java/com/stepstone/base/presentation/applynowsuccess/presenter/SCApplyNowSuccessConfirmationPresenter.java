/*
 * Presenter for the apply-success confirmation view. Attaching a view sets its personalized title,
 * page views are tracked according to the listing's apply type, the activity score is reported,
 * and an optional delay of 3000 tells the view when it has elapsed. detachView disposes the delay
 * use case, and every view callback first checks that a view is still attached.
 */
package com.stepstone.base.presentation.applynowsuccess.presenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.R;
import com.stepstone.base.common.BasePresenter;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCDelayUseCase;
import com.stepstone.base.domain.interactor.base.UseCaseRunner;
import app.model.ApplyType;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.ListingEventFactory;
import com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract.ConfirmationPresenter;
import com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract.ConfirmationView;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.rx.ErrorSubscriber;

import javax.inject.Inject;

public final class SCApplyNowSuccessConfirmationPresenter
        extends BasePresenter<ConfirmationView>
        implements ConfirmationPresenter {

    public static final Companion Companion = new Companion(null);

    private final PageViewTrackingRepository pageViewTracking;
    private final SCDelayUseCase delayUseCase;
    private final SCActivityScoreActivityReportingUseCase activityScoreUseCase;
    private final SCPersonalizedTextProvider textProvider;

    @Inject
    public SCApplyNowSuccessConfirmationPresenter(
            PageViewTrackingRepository pageViewTrackingRepository,
            SCDelayUseCase delayUseCase,
            SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase,
            SCPersonalizedTextProvider textProvider) {

        super();
        this.pageViewTracking = pageViewTrackingRepository;
        this.delayUseCase = delayUseCase;
        this.activityScoreUseCase = activityScoreActivityReportingUseCase;
        this.textProvider = textProvider;
    }

    @Override
    public void attachView(ConfirmationView mvpView) {
        Intrinsics.checkParameterIsNotNull(mvpView, "mvpView");
        super.attachView(mvpView);
        // Runs after super.attachView so that getView() inside showTitle already returns the new
        // view; called earlier, the view would be missing and no title would be set.
        showTitle();
    }

    @Override
    public void trackPageView(Listing listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listingModel");
        ApplyType applyType = listing.getApplyType();
        // Only INTERNAL and NATIVE are tracked; a null or any other apply type records no page
        // view. INTERNAL sends server id, title and company name, and NATIVE sends the whole
        // listing.
        if ((applyType != null) ) {
            switch(applyType) {
                case INTERNAL:
                    pageViewTracking.trackInternalApplyPageView(listing.getServerId(), listing.getTitle(), listing.getCompanyName());
                    break;
                case NATIVE:
                    pageViewTracking.trackNativeApplyPageView(listing);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void startInterruptTimer(boolean shouldInterrupt) {
        if (shouldInterrupt) {
            // When shouldInterrupt is false no delay starts and onInterruptDelayElapsed is never
            // reached; otherwise DelayElapsedAction is notified once the 3000 delay completes.
            delayUseCase.execute(new DelayElapsedAction(), (long) 3000);
        }
    }

    @Override
    public void reportActivityScore(Listing listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listingModel");
        // The null first argument goes with flag 1, which makes the runner use its default for
        // that parameter; what gets reported is the apply event built from the listing.
        UseCaseRunner.execute$default(activityScoreUseCase, null, ListingEventFactory.Companion.createApplyEvent(listing), 1, null);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing the delay use case after detaching cancels any pending timer tied to this
        // presenter, and onComplete also checks for a null view.
        delayUseCase.dispose();
    }

    private final void showTitle() {
        ConfirmationView view = getView();
        if (view != null) {
            view.setTitle(personalizedTitle());
        }
    }

    /**
     * Gives the text provider both the personalized and the plain success title; the provider
     * decides which one is used.
     */
    private final String personalizedTitle() {
        return textProvider.getPersonalizedText(new SCPersonalizedTextProvider.PersonalizedTextArgs(R.string.sc_job_application_success_title_personalized, R.string.sc_job_application_success_title));
    }

    /**
     * Holds no members; the constructor taking DefaultConstructorMarker only forwards to the
     * private one so the static Companion field can be created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Inner class so it can reach the presenter's getView(); it handles only completion and
     * inherits its other callbacks from ErrorSubscriber.
     */
    public final class DelayElapsedAction extends ErrorSubscriber {

        @Override
        public void onComplete() {
            ConfirmationView view = SCApplyNowSuccessConfirmationPresenter.this.getView();
            if (view != null) {
                view.onInterruptDelayElapsed();
            }
        }
    }
}
