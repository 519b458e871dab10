/*
 * Runs the apply bottom sheet. It tracks user actions, saves pending or finished apply statuses,
 * sends applications and uploads a CV file, then reports each outcome to the attached view. Every
 * view update is skipped when getMvpView returns null. Async work starts through a use case paired
 * with one of the inner observer classes, and these observers reach back into the presenter
 * through the static access methods at the end. A CV upload is a chain: onFileSelected stores and
 * validates the file, FileUploadObserver sends it, and AttachmentSaveObserver writes the result
 * into the profile. The fields listingApplication and selectedFile carry state from the start of
 * an operation to its observer, and attachView starts the profile load that clearUseCases later
 * disposes.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import android.net.Uri;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.model.ActivityScoreCategory;
import app.model.ApplyStatusModel;
import app.model.ApplyType;
import app.profile.model.Attachment;
import com.stepstone.base.data.model.Listing;
import app.model.SCUserInfoModel;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase;
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import usecase.CompletableUseCase;
import usecase.ObservableUseCase;
import usecase.SyncUseCase;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.error.ServerErrorException;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.util.analytics.SCFileFormatStringProvider;
import com.stepstone.base.util.file.FileTooLargeException;
import com.stepstone.base.util.file.InvalidFileFormatException;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.base.util.rx.RxObserver;
import com.stepstone.feature.apply.R;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase;
import com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase;
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase;
import com.stepstone.feature.apply.domain.interactor.SCUpdateCvInUserProfileSyncUseCase;
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase;
import com.stepstone.feature.apply.model.request.SendApplicationParams;
import com.stepstone.feature.apply.model.request.SendFileParams;
import com.stepstone.feature.apply.presentation.bottomsheet.BottomSheetApplyMvpPresenter;
import com.stepstone.feature.apply.presentation.bottomsheet.BottomSheetApplyMvpView;
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the MVP presenter contract. Every call into the view goes through a fresh getMvpView
 * lookup and a null check, so a callback that arrives after the view is gone changes nothing on
 * screen.
 */
public final class SCBottomSheetApplyPresenter extends BasePresenter<BottomSheetApplyMvpView> implements BottomSheetApplyMvpPresenter {
    private final SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase;
    private final SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase;
    private final SCActivityScoreActivityReportingUseCase activityScoreReportingUseCase;
    private final PageViewTrackingRepository pageViewTracking;
    private final EventTrackingRepository eventTracking;
    private final SCGetUserInfoSyncUseCase getUserInfoSyncUseCase;
    private final SCMarkListingAsOutdatedUseCase markListingAsOutdatedUseCase;
    private final SCSendJobApplicationUseCase sendJobApplicationUseCase;
    private final SCGetUpdatedProfileUseCase getUpdatedProfileUseCase;
    private final SCAttachmentsProvider attachmentsProvider;
    private final SCAttachmentMapper attachmentMapper;
    private final SCValidateFileUseCase validateFileUseCase;
    private final SCSendFileUseCase sendFileUseCase;
    private final SCFileFormatStringProvider fileFormatStringProvider;
    private final SCDateProvider dateProvider;
    private final SCUpdateCvInUserProfileSyncUseCase updateCvInUserProfileSyncUseCase;
    /**
     * Set by savePendingApplication and finishApplication. SavePendingStatusObserver and
     * SaveFinishedStatusObserver read it when their save completes and hand it to the view. They
     * read the field at that moment, not a value captured at the start, so a second save started
     * before the first completes replaces what the first observer reports.
     */
    private ApplyStatusModel listingApplication;
    /**
     * Written by onFileSelected for each non-null uri. After validation succeeds,
     * FileUploadObserver reads it twice: once for the tracked file name and once as the argument
     * to sendFileUseCase. It is never cleared here.
     */
    private SendFileParams selectedFile;

    /**
     * All collaborators arrive through injection. The constructor only stores them; no use case
     * runs until attachView or a user action.
     */
    @Inject
    public SCBottomSheetApplyPresenter(SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase, SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase, SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase, PageViewTrackingRepository pageViewTrackingRepository, EventTrackingRepository eventTrackingRepository, SCGetUserInfoSyncUseCase getUserInfoSyncUseCase, SCMarkListingAsOutdatedUseCase markListingAsOutdatedUseCase, SCSendJobApplicationUseCase sendJobApplicationUseCase, SCGetUpdatedProfileUseCase getUpdatedUserProfileUseCase, SCAttachmentsProvider attachmentProvider, SCAttachmentMapper attachmentMapper, SCValidateFileUseCase validateFileUseCase, SCSendFileUseCase sendFileUseCase, SCFileFormatStringProvider fileFormatStringProvider, SCDateProvider dateProvider, SCUpdateCvInUserProfileSyncUseCase updateCvInUserProfileSyncUseCase) {
        this.removeListingApplyStatusUseCase = removeListingApplyStatusUseCase;
        this.updateListingApplyStatusUseCase = updateListingApplyStatusUseCase;
        this.activityScoreReportingUseCase = activityScoreActivityReportingUseCase;
        this.pageViewTracking = pageViewTrackingRepository;
        this.eventTracking = eventTrackingRepository;
        this.getUserInfoSyncUseCase = getUserInfoSyncUseCase;
        this.markListingAsOutdatedUseCase = markListingAsOutdatedUseCase;
        this.sendJobApplicationUseCase = sendJobApplicationUseCase;
        this.getUpdatedProfileUseCase = getUpdatedUserProfileUseCase;
        this.attachmentsProvider = attachmentProvider;
        this.attachmentMapper = attachmentMapper;
        this.validateFileUseCase = validateFileUseCase;
        this.sendFileUseCase = sendFileUseCase;
        this.fileFormatStringProvider = fileFormatStringProvider;
        this.dateProvider = dateProvider;
        this.updateCvInUserProfileSyncUseCase = updateCvInUserProfileSyncUseCase;
    }

    @Override
    public void onSignInClicked() {
        // The click is tracked before the view lookup, so it is recorded even when no view is
        // attached.
        this.eventTracking.trackSignInClicked();
        BottomSheetApplyMvpView view = getMvpView();
        if (view != null) {
            view.showSignIn();
        }
    }

    @Override
    public void onSignInCancelled() {
        // As with sign-in clicks, the cancellation is tracked whether or not a view is present.
        this.eventTracking.trackSignInCancelled();
        BottomSheetApplyMvpView view = getMvpView();
        if (view != null) {
            view.dismissSignIn();
        }
    }

    @Override
    public void onFileSelected(Uri uri) {
        // A null uri is ignored entirely: nothing is validated and the previous selectedFile is
        // kept.
        if (uri != null) {
            // The new params replace any earlier selection before validation starts, so the upload
            // chain works on this file.
            this.selectedFile = new SendFileParams(uri, null, 0L, 6, null);
            SendFileParams file = this.selectedFile;
            // The validation outcome goes to FileUploadObserver. Completion continues into the
            // upload, and an error is turned into a file error message by showError.
            this.validateFileUseCase.execute(new FileUploadObserver(), file != null ? file.getUri() : null);
        }
    }

    @Override
    public void onStoragePermissionCheck(SCUserInfoModel userInfoModel) {
        // The tracked event depends on whether the user already has a CV: a change click when
        // isAttachmentPresent is true, an upload click otherwise.
        if (isAttachmentPresent(userInfoModel)) {
            this.eventTracking.trackCvChangeClicked();
        } else {
            this.eventTracking.trackCvUploadClicked();
        }
        BottomSheetApplyMvpView view = getMvpView();
        if (view != null) {
            // Tracking happens first, then the view is asked to request read access to external
            // storage.
            view.requestPermission("android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    @Override
    public void withdrawApplication(Listing listing) {
        // The listing is wrapped in RemoveListingParams. RemoveApplyStatusObserver shows a null
        // status on both success and failure.
        this.removeListingApplyStatusUseCase.execute(new RemoveApplyStatusObserver(), new SCRemoveListingApplyStatusUseCase.RemoveListingParams(listing));
    }

    @Override
    public void onListingApplyClicked(Listing listing) {
        // Native-apply listings are tracked with both their id and server id. Every other apply
        // type tracks the apply page without listing ids. The apply click itself is tracked for
        // all types.
        if (listing.getApplyType() == ApplyType.NATIVE) {
            this.pageViewTracking.trackApplyPage(listing.getId(), listing.getServerId());
        } else {
            PageViewTrackingRepository.DefaultImpls.trackApplyPage$default(this.pageViewTracking, null, null, 3, null);
        }
        this.eventTracking.trackApplyClicked(listing);
    }

    @Override
    public void onListingDetailsClicked(Listing listing) {
        this.eventTracking.trackListingDetailsClicked(listing);
    }

    @Override
    public void onListingShared(Listing listing) {
        this.eventTracking.trackListingShared(listing);
    }

    @Override
    public void onViewCvClicked() {
        this.eventTracking.trackViewCvClicked();
    }

    @Override
    public SCUserInfoModel getUserInfo() {
        // Executes getUserInfoSyncUseCase with no parameters and returns its result cast to
        // SCUserInfoModel, so the value is produced within this call rather than through an
        // observer.
        return (SCUserInfoModel) SyncUseCase.DefaultImpls.execute$default(this.getUserInfoSyncUseCase, null, 1, null);
    }

    @Override
    public boolean isAttachmentPresent(SCUserInfoModel userInfoModel) {
        // A null user passes null attachments to getCv. The result is true only when getCv returns
        // a non-null CV.
        return this.attachmentsProvider.getCv(userInfoModel != null ? userInfoModel.getAttachments() : null) != null;
    }

    @Override
    public boolean isCvUploadable(SCUserInfoModel userInfoModel) {
        // A null user counts as not uploadable, with no call into the model.
        return userInfoModel != null && userInfoModel.isCvUploadable();
    }

    @Override
    public boolean hasRequiredFields(SCUserInfoModel userInfoModel) {
        // A null user counts as missing required fields.
        return userInfoModel != null && userInfoModel.hasRequiredFields();
    }

    /**
     * Maps file failures to view messages. InvalidFileFormatException shows the invalid-format
     * text, FileTooLargeException shows the too-large text, and any other throwable shows a file
     * error with a null message.
     */
    private final void showError(Throwable throwable) {
        BottomSheetApplyMvpView view = getMvpView();
        if (view != null) {
            if (throwable instanceof InvalidFileFormatException) {
                view.showFileError(this.fileFormatStringProvider.getInvalidFormatMessage());
            } else if (throwable instanceof FileTooLargeException) {
                view.showFileError(this.fileFormatStringProvider.getFileTooLargeMessage());
            } else {
                view.showFileError(null);
            }
        }
    }

    /**
     * Observes the save started by finishApplication. Success hands the current listingApplication
     * to onFinishedStatusSaved; failure passes the message to k.a.a.a and shows the save error.
     */
    public final class SaveFinishedStatusObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            k.a.a.a("Listing apply status saved as finished successfully", new Object[0]);
            BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
            if (view != null) {
                view.onFinishedStatusSaved(SCBottomSheetApplyPresenter.access$getListingApplication$p(SCBottomSheetApplyPresenter.this));
            }
        }

        @Override
        public void onError(Throwable throwable) {
            k.a.a.a("Saving listing apply State in Database failed: %s", throwable.getLocalizedMessage());
            BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
            if (view != null) {
                view.showApplyStatusSaveError();
            }
        }
    }

    /**
     * Observes the save started by savePendingApplication. Unlike the finished-status observer, a
     * failure here only passes the message to k.a.a.a and leaves the view unchanged.
     */
    public final class SavePendingStatusObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            k.a.a.a("Listing apply status saved as pending successfully", new Object[0]);
            BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
            if (view != null) {
                view.onPendingStatusSaved(SCBottomSheetApplyPresenter.access$getListingApplication$p(SCBottomSheetApplyPresenter.this));
            }
        }

        @Override
        public void onError(Throwable throwable) {
            k.a.a.a("Saving listing apply State in Database failed: %s", throwable.getLocalizedMessage());
        }
    }

    /**
     * Both outcomes call showApplyStatus with null, so after a withdraw attempt the view shows no
     * status even if the removal failed.
     */
    public final class RemoveApplyStatusObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
            if (view != null) {
                view.showApplyStatus(null);
            }
        }

        @Override
        public void onError(Throwable e) {
            k.a.a.a(e, "Removing listing applications status failed");
            BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
            if (view != null) {
                view.showApplyStatus(null);
            }
        }
    }

    /**
     * Receives the attachment produced by sendFileUseCase, the last asynchronous step of the CV
     * upload chain.
     */
    public final class AttachmentSaveObserver extends DisposableSingleObserver<Attachment> {
        @Override
        public void onSuccess(Attachment userAttachmentModel) {
            // A successful upload goes to updateCvInProfile, which stores the attachment in the
            // profile and then shows the uploaded state.
            SCBottomSheetApplyPresenter.access$handleUserAttachment(SCBottomSheetApplyPresenter.this, userAttachmentModel);
        }

        @Override
        public void onError(Throwable e) {
            BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
            if (view != null) {
                // Hides the progress that FileUploadObserver showed before the send, then reports
                // a file error with a null message.
                view.hideFileUploading();
                view.showFileError(null);
            }
        }
    }

    /**
     * Receives the result of validateFileUseCase for the file stored in selectedFile.
     */
    public final class FileUploadObserver extends DefaultSubscriber {
        @Override
        public void onComplete() {
            SendFileParams file = SCBottomSheetApplyPresenter.access$getSelectedFile$p(SCBottomSheetApplyPresenter.this);
            if (file != null) {
                // The file name comes from selectedFile; the event is skipped when that field is
                // null.
                SCBottomSheetApplyPresenter.access$getEventTracking$p(SCBottomSheetApplyPresenter.this).trackCvFileSelected(file.getFileName());
            }
            BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
            if (view != null) {
                // Progress is shown before the send starts. AttachmentSaveObserver hides it again
                // on error.
                view.showFileUploading();
            }
            // Sends the same selectedFile that was validated, with AttachmentSaveObserver handling
            // the result.
            SCBottomSheetApplyPresenter.access$getSendFileUseCase$p(SCBottomSheetApplyPresenter.this)
                    .execute(new AttachmentSaveObserver(), SCBottomSheetApplyPresenter.access$getSelectedFile$p(SCBottomSheetApplyPresenter.this));
        }

        @Override
        public void onError(Throwable e) {
            // Validation errors are routed to showError, which picks a message by exception type.
            SCBottomSheetApplyPresenter.access$handleProfileError(SCBottomSheetApplyPresenter.this, e);
        }
    }

    @Override
    public void attachView(BottomSheetApplyMvpView mvpView) {
        // The base attach runs first, so the view is registered before the profile use case starts
        // and can deliver results.
        super.attachView(mvpView);
        // Profile results go to UserProfileObserver for as long as getUpdatedProfileUseCase runs;
        // clearUseCases disposes it.
        ObservableUseCase.execute$default(this.getUpdatedProfileUseCase, new UserProfileObserver(), null, 2, null);
    }

    @Override
    public void savePendingApplication(String listingServerId, ApplyStatusModel listingApplication, SCUserInfoModel userInfo) {
        // An existing PENDING or FINISHED status makes the call a no-op, so a status is never
        // downgraded or saved twice. For example, a FINISHED model returns here, while a null
        // model continues.
        boolean isFinished = false;
        boolean isPending = listingApplication != null && "PENDING".equals(listingApplication.getStatus());
        if (listingApplication != null && "FINISHED".equals(listingApplication.getStatus())) {
            isFinished = true;
        }
        if (isPending || isFinished) {
            return;
        }
        // The new PENDING status keeps the existing applicationId when there is one, so a model
        // with id "42" and another status yields id "42", and a null model yields a null id.
        ApplyStatusModel listingApplicationStatus = new ApplyStatusModel(listingServerId, listingApplication != null ? listingApplication.getApplicationId() : null, "PENDING", null, null, null, false, 0L, null, null, null, null, null, 8184, null);
        this.listingApplication = listingApplicationStatus;
        // The field is set before the save starts because SavePendingStatusObserver reads it on
        // completion. The value saved is built by ApplyStatusModel.copy$default from the same
        // status.
        this.updateListingApplyStatusUseCase.execute(new SavePendingStatusObserver(), ApplyStatusModel.copy$default(listingApplicationStatus, null, null, null, null, null, null, false, 0L, null, null, null, null, null, 8191, null));
    }

    @Override
    public void sendApplication(SCUserInfoModel userInfo) {
        // A null user does nothing. Otherwise the view gets a model built by
        // SCUserInfoModel.copy$default from userInfo, with a blank string and two true flags
        // replacing some of its values; nothing is sent over the network here.
        if (userInfo != null) {
            BottomSheetApplyMvpView view = getMvpView();
            if (view != null) {
                view.showUserInfo(SCUserInfoModel.copy$default(userInfo, null, null, null, null, false, null, null, null, "", 0, 0, 0, true, true, null, 16639, null));
            }
        }
    }

    @Override
    public void clearUseCases() {
        // Disposes the use cases this presenter starts with observers before the base cleanup
        // runs.
        this.removeListingApplyStatusUseCase.dispose();
        this.updateListingApplyStatusUseCase.dispose();
        this.getUpdatedProfileUseCase.dispose();
        this.validateFileUseCase.dispose();
        this.sendFileUseCase.dispose();
        super.clearUseCases();
    }

    @Override
    public void finishApplication(Listing listingModel, boolean sendEvent) {
        ApplyStatusModel applyStatus = listingModel.getApplyStatus();
        // An apply status already FINISHED makes the call do nothing: no tracking, no save and no
        // activity report. A null status proceeds.
        if (!"FINISHED".equals(applyStatus != null ? applyStatus.getStatus() : null)) {
            // The sent event is tracked only when sendEvent is true.
            if (sendEvent) {
                this.eventTracking.trackApplicationSent(listingModel.getCompanyName(), listingModel.getTitle(), listingModel.getLocation());
            }
            // A single now() reading serves as both the applicationId and the applied time. For
            // example, now() of 5000 gives applicationId "5000", timestamp 5000, status FINISHED
            // and "APPLIED".
            long epochMilli = this.dateProvider.now();
            ApplyStatusModel listingApplicationStatus = new ApplyStatusModel(listingModel.getServerId(), String.valueOf(epochMilli), "FINISHED", null, "APPLIED", null, false, epochMilli, null, null, null, null, null, 8040, null);
            // The field is set before the save so that SaveFinishedStatusObserver hands this
            // status to the view.
            this.listingApplication = listingApplicationStatus;
            this.updateListingApplyStatusUseCase.execute(new SaveFinishedStatusObserver(), ApplyStatusModel.copy$default(listingApplicationStatus, null, null, null, null, null, null, false, 0L, null, null, null, null, null, 8191, null));
            // Activity is reported with the category ActivityScoreCategory derives from the
            // listing. It starts right after the save call and does not wait for the save's
            // result.
            CompletableUseCase.execute$default(this.activityScoreReportingUseCase, null, ActivityScoreCategory.Companion.fromListing(listingModel), 1, null);
        }
    }

    @Override
    public void sendApplication(Listing listingModel, List<Attachment> attachments) {
        // The tracked flag is true exactly when the listing has no apply status yet.
        this.eventTracking.trackApplicationSubmitted(listingModel.getApplyStatus() == null);
        // Params carry the listing server id, a null second value and the attachments converted by
        // attachmentMapper.
        SendApplicationParams params = new SendApplicationParams(listingModel.getServerId(), null, this.attachmentMapper.mapAttachments(attachments));
        // The listing is marked outdated by server id before the send starts. This call receives
        // no observer of this class, so the presenter does not see its outcome.
        CompletableUseCase.execute$default(this.markListingAsOutdatedUseCase, null, new SCMarkListingAsOutdatedUseCase.Params(listingModel.getServerId()), 1, null);
        // The send outcome is handled by SendApplicationObserver, which either shows the sent
        // state or picks an error.
        this.sendJobApplicationUseCase.execute(new SendApplicationObserver(), params);
    }

    public final class SendApplicationObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            k.a.a.a("Sending application was successful. ", new Object[0]);
            BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
            if (view != null) {
                view.showApplicationSent();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // The failure is tracked before any branching, so every error type is counted once.
            k.a.a.a("Sending application failed: %s, thread: %s ", throwable.getLocalizedMessage(), Thread.currentThread().toString());
            SCBottomSheetApplyPresenter.access$getEventTracking$p(SCBottomSheetApplyPresenter.this).trackApplicationSendingFailed();
            // An authentication failure asks the user to sign in and returns whether or not a view
            // exists, so the later error messages never run for it.
            if (throwable instanceof AuthenticationException) {
                BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
                if (view != null) {
                    view.showSignInRequired();
                    return;
                }
                return;
            }
            // A server error with code "1001" shows the already-applied message instead of the
            // generic one.
            if (isAlreadyApplied(throwable)) {
                BottomSheetApplyMvpView alreadyAppliedView = SCBottomSheetApplyPresenter.this.getMvpView();
                if (alreadyAppliedView != null) {
                    alreadyAppliedView.showSendingError(R.string.sc_error_failed_sending_application_already_applied);
                    return;
                }
                return;
            }
            // Any other failure shows the generic sending error.
            BottomSheetApplyMvpView errorView = SCBottomSheetApplyPresenter.this.getMvpView();
            if (errorView != null) {
                errorView.showSendingError(R.string.sc_error_failed_sending_application);
            }
        }

        // Error code 1001 is returned when the user has already applied for the listing
        private final boolean isAlreadyApplied(Throwable throwable) {
            return throwable instanceof ServerErrorException && "1001".equals(((ServerErrorException) throwable).getErrorCode());
        }
    }

    /**
     * The profile update is executed before the view is told the file is uploaded, so the view is
     * notified only after that call returns.
     */
    private final void updateCvInProfile(Attachment attachment) {
        this.updateCvInUserProfileSyncUseCase.execute(attachment);
        BottomSheetApplyMvpView view = getMvpView();
        if (view != null) {
            view.showFileUploaded();
        }
    }

    /**
     * Handles each emission of getUpdatedProfileUseCase started in attachView.
     */
    public final class UserProfileObserver extends RxObserver<g.f.a.a<SCUserInfoModel>> {
        @Override
        public void onNext(g.f.a.a<SCUserInfoModel> t) {
            // When t.f() is true, the value from t.e() is shown as user info; otherwise the view
            // shows that the profile is not available.
            if (t.f()) {
                BottomSheetApplyMvpView view = SCBottomSheetApplyPresenter.this.getMvpView();
                if (view != null) {
                    SCUserInfoModel userInfoModel = t.e();
                    view.showUserInfo(userInfoModel);
                    return;
                }
                return;
            }
            BottomSheetApplyMvpView missingProfileView = SCBottomSheetApplyPresenter.this.getMvpView();
            if (missingProfileView != null) {
                missingProfileView.showProfileNotAvailable();
            }
        }
    }

    /**
     * These static methods let the inner observer classes read private fields; each returns the
     * field as it is at call time.
     */
    public static final ApplyStatusModel access$getListingApplication$p(SCBottomSheetApplyPresenter presenter) {
        return presenter.listingApplication;
    }

    public static final EventTrackingRepository access$getEventTracking$p(SCBottomSheetApplyPresenter presenter) {
        return presenter.eventTracking;
    }

    public static final SCSendFileUseCase access$getSendFileUseCase$p(SCBottomSheetApplyPresenter presenter) {
        return presenter.sendFileUseCase;
    }

    public static final SendFileParams access$getSelectedFile$p(SCBottomSheetApplyPresenter presenter) {
        return presenter.selectedFile;
    }

    /**
     * Forwards a validation error from FileUploadObserver to the private showError.
     */
    public static final void access$handleProfileError(SCBottomSheetApplyPresenter presenter, Throwable throwable) {
        presenter.showError(throwable);
    }

    /**
     * Forwards an uploaded attachment from AttachmentSaveObserver to the private
     * updateCvInProfile.
     */
    public static final void access$handleUserAttachment(SCBottomSheetApplyPresenter presenter, Attachment attachment) {
        presenter.updateCvInProfile(attachment);
    }
}
