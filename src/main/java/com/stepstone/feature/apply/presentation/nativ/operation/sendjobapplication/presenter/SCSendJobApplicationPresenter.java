/*
 * Sends a job application and reports the outcome to the attached SCSendJobApplicationView.
 * sendApplication stores the listing id, starts marking the listing as outdated and sends the
 * request. When the send completes, SendApplicationObserver saves an applied status for the
 * listing with the current time, and SaveStatusObserver then tells the view the application was
 * sent. A send error reaches the view as one of two error codes, one kept for a duplicate
 * application. dispose releases all three use cases together.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.presenter;

import android.annotation.SuppressLint;

import com.stepstone.base.core.common.os.SCDateProvider;
import app.model.ApplyStatusModel;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.network.error.NetworkException2;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase;
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase;
import com.stepstone.feature.apply.presentation.nativ.operation.sendcontract.SCSendJobApplicationPresenter2;
import com.stepstone.feature.apply.presentation.nativ.operation.sendcontract.SCSendJobApplicationView;

import app.feature.apply.core.api.model.ApplicationRequest;
import app.feature.apply.core.api.model.ApplyDocument;

import h.b.k0.c_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("VisibleForTests")
public final class SCSendJobApplicationPresenter extends BasePresenter<SCSendJobApplicationView> implements SCSendJobApplicationPresenter2 {

    private final SCSendJobApplicationUseCase sendJobApplicationUseCase;
    private final SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase;
    private final SCMarkListingAsOutdatedUseCase markListingAsOutdatedUseCase;
    /**
     * Used only to clear the sending flag.
     */
    private final PreferencesRepository preferencesRepository;
    /**
     * Supplies the time saved with the applied status.
     */
    private final SCDateProvider dateProvider;
    /**
     * Set by sendApplication and read when the send completes, so it holds the id passed to the
     * latest sendApplication call, or null before the first call.
     */
    private String listingServerId;

    @Inject
    public SCSendJobApplicationPresenter(SCSendJobApplicationUseCase sendJobApplicationUseCase,
                                         SCMarkListingAsOutdatedUseCase markListingAsOutdatedUseCase,
                                         SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase,
                                         PreferencesRepository preferencesRepository,
                                         SCDateProvider dateProvider) {
        Intrinsics.checkParameterIsNotNull(sendJobApplicationUseCase, "sendJobApplicationUseCase");
        Intrinsics.checkParameterIsNotNull(markListingAsOutdatedUseCase, "markListingAsOutdatedUseCase");
        Intrinsics.checkParameterIsNotNull(updateListingApplyStatusUseCase, "updateListingApplyStatusUseCase");
        Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
        Intrinsics.checkParameterIsNotNull(dateProvider, "dateProvider");

        this.sendJobApplicationUseCase = sendJobApplicationUseCase;
        this.markListingAsOutdatedUseCase = markListingAsOutdatedUseCase;
        this.updateListingApplyStatusUseCase = updateListingApplyStatusUseCase;
        this.preferencesRepository = preferencesRepository;
        this.dateProvider = dateProvider;
    }

    @Override
    public void sendApplication(String message, String listingServerId, List<ApplyDocument> applyDocuments) {
        // Only the listing id is checked; message and applyDocuments may be null and go into the
        // request unchanged.
        Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");

        this.listingServerId = listingServerId;
        ApplicationRequest request = new ApplicationRequest(listingServerId, message, applyDocuments);
        // Runs alongside the send with a plain subscriber; its result is not checked here and does
        // not hold back the send.
        markListingAsOutdatedUseCase.execute(new DefaultSubscriber(), new SCMarkListingAsOutdatedUseCase.Params(listingServerId));
        // The request carries the id, message and documents; the observer decides what follows on
        // success or failure.
        sendJobApplicationUseCase.execute(new SendApplicationObserver(), request);
    }

    @Override
    public void dispose() {
        // Disposes all three use cases, including the status update that is started from a
        // callback, before the base presenter is disposed.
        sendJobApplicationUseCase.dispose();
        updateListingApplyStatusUseCase.dispose();
        markListingAsOutdatedUseCase.dispose();
        super.dispose();
    }

    @Override
    public void clearSendingFlag() {
        // Resets the stored sending flag to false in preferences; this presenter never sets it to
        // true itself.
        preferencesRepository.setSendingFlag(false);
    }

    public final class SendApplicationObserver extends c_2 {

        @Override
        public void onComplete() {
            // One timestamp serves as both the string value and the numeric time field, so the two
            // always agree.
            long date = dateProvider.getCurrentTime();
            // 8040 marks the constructor parameters left at their default values
            updateListingApplyStatusUseCase.execute(new SaveStatusObserver(),
                    new ApplyStatusModel(listingServerId, String.valueOf(date), "FINISHED",
                            null, "APPLIED", null, false, date, null, null, null, null, null, 8040, null));
        }

        @Override
        public void onError(Throwable throwable) {
            Intrinsics.checkParameterIsNotNull(throwable, "throwable");

            // A duplicate is shown with its own error code and is not logged; every other failure
            // is logged and shown with the general code.
            if (isDuplicateApplicationError(throwable)) {
                SCSendJobApplicationView view = getView();
                if (view != null) {
                    view.showError(1013);
                }
            } else {
                k.a.a.a("Sending application failed: %s, thread: %s ", throwable.getLocalizedMessage(), Thread.currentThread().toString());
                SCSendJobApplicationView view = getView();
                if (view != null) {
                    view.showError(1010);
                }
            }
        }

        private boolean isDuplicateApplicationError(Throwable throwable) {
            // For example, a NetworkException2 with code "1001" gives true, while one with any
            // other or a null code gives false, as does any other throwable.
            if (!(throwable instanceof NetworkException2)) {
                return false;
            }
            return Intrinsics.areEqual((Object) "1001", (Object) ((NetworkException2) throwable).getErrorCode());
        }
    }

    /**
     * Handles the outcome of saving the applied status; the server send has already succeeded by
     * the time this runs.
     */
    public final class SaveStatusObserver extends c_2 {
        @Override
        public void onComplete() {
            k.a.a.a("Listing apply status saved successfully", new Object[0]);
            SCSendJobApplicationView view = getView();
            if (view != null) {
                view.onApplicationSent();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            Intrinsics.checkParameterIsNotNull(throwable, "throwable");

            k.a.a.a("Saving listing apply State in Database failed: %s", throwable.getLocalizedMessage());
            SCSendJobApplicationView view = getView();
            if (view != null) {
                // The view still hears that the application was sent, because a failed save of the
                // status does not undo the send.
                view.onApplicationSent();
            }
        }
    }

}
