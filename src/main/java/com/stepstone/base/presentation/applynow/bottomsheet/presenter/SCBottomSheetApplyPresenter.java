/*
 * Presenter for the apply-now bottom sheet that stores a listing's apply status as pending,
 * finished or removed through use cases and forwards tracking calls to the event and page-view
 * repositories. The set methods write the new ApplyInfo into the shared applyStatus field before
 * starting the update use case, and the callbacks read that field when they run, so the view
 * receives whatever the field holds at that moment. onDestroy disposes the remove and update use
 * cases.
 */
package com.stepstone.base.presentation.applynow.bottomsheet.presenter;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.domain.model.ApplyInfo;
import app.model.ApplyType;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.ListingEventFactory;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.presentation.applynow.bottomsheet.contract.ApplyPresenter;
import com.stepstone.base.presentation.applynow.bottomsheet.contract.BottomSheetApplyView;

import javax.inject.Inject;

public final class SCBottomSheetApplyPresenter extends BasePresenter<BottomSheetApplyView> implements ApplyPresenter {

    private final SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase;
    private final SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase;
    private final SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;

    /**
     * Last status built by setPendingStatus or setFinishedStatus; null until one of them builds a
     * status, and passed to the view by both status callbacks.
     */
    private ApplyInfo applyStatus;

    @Inject
    public SCBottomSheetApplyPresenter(SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase,
                                       SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase,
                                       SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase,
                                       PageViewTrackingRepository pageViewTrackingRepository,
                                       EventTrackingRepository eventTrackingRepository) {
        this.removeListingApplyStatusUseCase = removeListingApplyStatusUseCase;
        this.updateListingApplyStatusUseCase = updateListingApplyStatusUseCase;
        this.activityScoreActivityReportingUseCase = activityScoreActivityReportingUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public void onApplyClicked(Listing listing) {
        // Each apply click records the apply-now page view first, then a click event for the
        // listing.
        pageViewTrackingRepository.trackApplyNowPageView();
        eventTrackingRepository.trackApplyClick(listing);
    }

    @Override
    public void onDestroy() {
        // Only the remove and update use cases are disposed, before the base presenter's own
        // cleanup.
        removeListingApplyStatusUseCase.dispose();
        updateListingApplyStatusUseCase.dispose();
        super.onDestroy();
    }

    @Override
    public void onBottomSheetShown() {
        eventTrackingRepository.trackBottomSheetShown();
    }

    @Override
    public void removeApplyStatus(Listing listing, ApplyType applyTypeModel) {
        // The view hears of the removal through RemoveStatusCallback.
        removeListingApplyStatusUseCase.execute(new RemoveStatusCallback(),
                new SCRemoveListingApplyStatusUseCase.Params(listing));
    }

    @Override
    public void trackPendingEvent(Listing listing) {
        eventTrackingRepository.trackApplyPending(listing);
    }

    @Override
    public void trackFinishedEvent(Listing listing) {
        eventTrackingRepository.trackApplyFinished(listing);
    }

    @Override
    public void setPendingStatus(String listingServerId, ApplyInfo applyInfo) {
        // Pending is written only when the current status is neither PENDING nor FINISHED, which
        // includes a null applyInfo or status; a null applyInfo yields ApplyInfo(listingServerId,
        // null, "PENDING", ...), while any existing apply date is kept.
        if (!Intrinsics.areEqual(applyInfo != null ? applyInfo.getStatus() : null, "PENDING") && !Intrinsics.areEqual(applyInfo != null ? applyInfo.getStatus() : null, "FINISHED")) {
            // mask 8 leaves the fourth constructor argument at its default value
            applyStatus = new ApplyInfo(listingServerId, applyInfo != null ? applyInfo.getApplyDate() : null, "PENDING", null, 8, null);
            updateListingApplyStatusUseCase.execute(new PendingStatusCallback(),
                    new SCUpdateListingApplyStatusUseCase.Params(listingServerId, applyInfo != null ? applyInfo.getApplyDate() : null, "PENDING"));

        }
    }

    @Override
    public void setFinishedStatus(Listing listingModel, boolean isReapply) {
        ApplyInfo currentStatus = listingModel.getApplyInfo();
        // A listing already FINISHED is skipped entirely, so tracking, the status update and the
        // activity-score event do not run again.
        if (!Intrinsics.areEqual(currentStatus != null ? currentStatus.getStatus() : null, "FINISHED")) {
            // The application-sent event is tracked only for a first application; the status
            // update and activity-score event run for reapplies too.
            if (!isReapply) {
                eventTrackingRepository.trackApplicationSent(listingModel.getId(), listingModel.getTitle(), listingModel.getCompanyName());
            }
            // The apply date is the current epoch milliseconds as text, e.g. 1234 ms becomes
            // "1234", replacing any earlier date.
            applyStatus = new ApplyInfo(listingModel.getServerId(), String.valueOf(System.currentTimeMillis()), "FINISHED", null, 8, null);
            // Params are read back from applyStatus so the update carries the same date and status
            // that FinishedStatusCallback later passes to the view.
            updateListingApplyStatusUseCase.execute(new FinishedStatusCallback(),
                    new SCUpdateListingApplyStatusUseCase.Params(listingModel.getServerId(),
                            applyStatus != null ? applyStatus.getApplyDate() : null,
                            applyStatus != null ? applyStatus.getStatus() : null));
            // mask 1 leaves the observer at its default value
            com.stepstone.base.domain.interactor.base.UseCaseDefaults.execute(activityScoreActivityReportingUseCase, null, ListingEventFactory.Companion.createApplyEvent(listingModel), 1, null);
        }
    }

    /**
     * Callback for the pending update: m_ passes a message to f.a.a_2.b and forwards the shared
     * applyStatus to onApplyStatusPending; a passes the throwable's localized message to f.a.a_2.b
     * without touching the view.
     */
    public final class PendingStatusCallback extends b.b.g.a_2 {
        @Override
        public void m_() {
            f.a.a_2.b("Listing apply status saved as pending successfully", new Object[0]);
            BottomSheetApplyView view = getView();
            // When getView returns null, the status reaches no view.
            if (view != null) {
                view.onApplyStatusPending(applyStatus);
            }
        }

        @Override
        public void a(Throwable throwable) {
            f.a.a_2.b("Saving listing apply State in Database failed: %s", throwable.getLocalizedMessage());
        }
    }

    /**
     * Same shape as PendingStatusCallback, but m_ forwards applyStatus to onApplyStatusFinished.
     */
    public final class FinishedStatusCallback extends b.b.g.a_2 {
        @Override
        public void m_() {
            f.a.a_2.b("Listing apply status saved as finished successfully", new Object[0]);
            BottomSheetApplyView view = getView();
            if (view != null) {
                view.onApplyStatusFinished(applyStatus);
            }
        }

        @Override
        public void a(Throwable throwable) {
            f.a.a_2.b("Saving listing apply State in Database failed: %s", throwable.getLocalizedMessage());
        }
    }

    /**
     * Whichever override runs, the view receives onApplyStatusRemoved with null; a also hands the
     * throwable to f.a.a_2.b first.
     */
    public final class RemoveStatusCallback extends b.b.g.a_2 {
        @Override
        public void m_() {
            BottomSheetApplyView view = getView();
            if (view != null) {
                view.onApplyStatusRemoved(null);
            }
        }

        @Override
        public void a(Throwable e) {
            f.a.a_2.b(e, "Removing listing applications status failed", new Object[0]);
            BottomSheetApplyView view = getView();
            if (view != null) {
                view.onApplyStatusRemoved(null);
            }
        }
    }
}
