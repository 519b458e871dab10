/*
 * Sends a job application on behalf of the attached view. submitApplication marks the listing as
 * outdated and starts the send. SendApplicationSubscriber then either stores the listing's apply
 * status with the current time, or finishes the view with a result code. SaveStatusSubscriber
 * shows the sent confirmation whether or not that save succeeds. listingServerId is written by
 * submitApplication and read later by the send callback, so a submit must come before that
 * callback. onDestroy disposes all three use cases before the base teardown.
 */
package com.stepstone.base.presentation.sendjobapplication.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.VisibleForTesting;

import c.d.b.j;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.core.common.os.SCDateProvider;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCMarkListingAsOutdatedUseCase;
import com.stepstone.base.domain.interactor.SCSendJobApplicationUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.domain.model.Attachment2;
import com.stepstone.base.domain.model.JobApplication;
import com.stepstone.base.network.error.ApiError;
import com.stepstone.base.presentation.sendjobapplication.SendJobApplicationContract;
import com.stepstone.base.util.rx.NoOpSubscriber;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("VisibleForTests")
public final class SCSendJobApplicationPresenter extends BasePresenter<SendJobApplicationContract.SendJobApplicationContractView> implements SendJobApplicationContract.SendJobApplicationContractPresenter {

    private final SCSendJobApplicationUseCase sendJobApplicationUseCase;
    private final SCMarkListingAsOutdatedUseCase markListingAsOutdatedUseCase;
    private final SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase;
    private final PreferencesRepository preferencesRepository;
    private final SCDateProvider dateProvider;

    @Inject
    public SCSendJobApplicationPresenter(
            SCSendJobApplicationUseCase sendJobApplicationUseCase,
            SCMarkListingAsOutdatedUseCase markListingAsOutdatedUseCase,
            SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase,
            PreferencesRepository preferencesRepository,
            SCDateProvider dateProvider
    ) {
        super();
        this.sendJobApplicationUseCase = sendJobApplicationUseCase;
        this.markListingAsOutdatedUseCase = markListingAsOutdatedUseCase;
        this.updateListingApplyStatusUseCase = updateListingApplyStatusUseCase;
        this.preferencesRepository = preferencesRepository;
        this.dateProvider = dateProvider;
    }

    /**
     * Null until submitApplication runs; a later submit overwrites it, and the value is then used
     * for the status update.
     */
    private String listingServerId;

    @Override
    public void onDestroy() {
        sendJobApplicationUseCase.dispose();
        updateListingApplyStatusUseCase.dispose();
        markListingAsOutdatedUseCase.dispose();
        super.onDestroy();
    }

    @Override
    public void submitApplication(String coverLetterText, String listingServerId, List<Attachment2> attachments) {
        this.listingServerId = listingServerId;
        JobApplication jobApplication = new JobApplication(listingServerId, coverLetterText, attachments);

        // The outdated-marking result goes to a NoOpSubscriber, so neither its success nor its
        // failure affects the send that follows.
        markListingAsOutdatedUseCase.execute(new NoOpSubscriber(), new SCMarkListingAsOutdatedUseCase.Params(listingServerId));
        sendJobApplicationUseCase.execute(new SendApplicationSubscriber(), jobApplication);
    }

    @Override
    public void markApplicationNotSent() {
        // The activity calls this just before finishing, so the stored sent flag is cleared on the
        // success path.
        preferencesRepository.setApplicationSent(false);
    }

    @VisibleForTesting
    public final class SendApplicationSubscriber extends b.b.g.a_2 {

        @Override
        public void r_() {
            // Stores the apply status for the remembered listingServerId, with dateProvider's
            // current time converted to a string, and routes the outcome to SaveStatusSubscriber.
            updateListingApplyStatusUseCase.execute(
                    new SaveStatusSubscriber(),
                    new SCUpdateListingApplyStatusUseCase.Params(listingServerId, String.valueOf(dateProvider.getCurrentTime()))
            );
        }

        @Override
        public void a(Throwable throwable) {
            // An already-applied error finishes the view with 1013 and returns without logging;
            // any other error is logged and finishes with 1010. Both steps are skipped when no
            // view is attached.
            if (isAlreadyApplied(throwable)) {
                final SendJobApplicationContract.SendJobApplicationContractView view = getView();
                if (view != null)
                    // result code for an application that was already sent before
                    view.finishWithResult(1013);

                return;
            }

            g.a.a_2.b("Sending application failed: %s, thread: %s ", throwable.getLocalizedMessage(), Thread.currentThread().toString());

            final SendJobApplicationContract.SendJobApplicationContractView view = getView();
            if (view != null)
                // result code for a failed submission
                view.finishWithResult(1010);
        }

        private boolean isAlreadyApplied(Throwable throwable) {
            if (!(throwable instanceof ApiError)) {
                return false;
            }

            ApiError error = (ApiError) throwable;

            // True only for an ApiError whose code j.a matches against "1001"; every other
            // throwable counts as a normal failure.
            return j.a("1001", error.getCode());
        }

    }

    @VisibleForTesting
    public final class SaveStatusSubscriber extends b.b.g.a_2 {

        @Override
        public void r_() {
            g.a.a_2.b("Listing apply status saved successfully");

            final SendJobApplicationContract.SendJobApplicationContractView view = getView();
            if (view != null)
                view.showApplicationSent();
        }

        @Override
        public void a(Throwable throwable) {
            // A failed status save is only logged and still shows the confirmation, because the
            // application itself was already sent.
            g.a.a_2.b("Saving listing apply State in Database failed: %s", throwable.getLocalizedMessage());

            final SendJobApplicationContract.SendJobApplicationContractView view = getView();
            if (view != null)
                view.showApplicationSent();
        }

    }

}
