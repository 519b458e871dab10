/*
 * Runs the native job-application form by reading and updating the view's view model (listing,
 * user info, attachment list and error message), pushing display state to the MVP view and handing
 * screen changes to the navigator. initializeApplication fills the view model only where values
 * are still unset, records the listing's apply status through a use case, and sets up the CV,
 * terms and additional-document sections. Attachment actions share one path: showAttachmentError
 * stores a value as the view model's error message with a request code, and onPermissionResult
 * reads that message to open the upload screen and then clears it. Downloads and status removal
 * run through use cases whose inner observers call back into the view or navigator.
 */
package com.stepstone.feature.apply.presentation.nativ.form.presenter;

import android.content.Context;
import android.os.Bundle;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.os.permissions.PermissionModel;
import app.model.ApplyStatusModel;
import app.profile.model.Attachment;
import com.stepstone.base.data.model.Listing;
import com.stepstone.base.data.model.RecommendationsParams;
import app.model.SCUserInfoModel;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import usecase.CompletableUseCase;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.util.analytics.SCFileFormatStringProvider;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;
import com.stepstone.feature.apply.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase;
import com.stepstone.feature.apply.presentation.nativ.form.navigator.SCApplyNowNativeNavigator;
import com.stepstone.feature.apply.presentation.nativ.form.view.card.additionaldocuments.items.AdditionalDocumentItem;
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.ApplyNowNativeViewModel;
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider;

import app.feature.apply.module.R;
import app.feature.apply.module.presentation.form.contract.ApplyNowNativeMvpPresenter;
import app.feature.apply.module.presentation.form.contract.ApplyNowNativeMvpView;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the native apply form.
 */
public final class SCApplyNowNativePresenter extends BasePresenter<ApplyNowNativeMvpView> implements ApplyNowNativeMvpPresenter {

    private final SCApplyNowNativeNavigator navigator;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;
    private final ConfigRepository configRepository;
    private final SCAttachmentMapper attachmentMapper;
    /**
     * Every lookup and edit of the attachment list goes through this provider: finding the cover
     * letter, filtering, removing and replacing by id.
     */
    private final SCAttachmentsProvider attachmentsProvider;
    private final SCFileFormatStringProvider fileFormatStringProvider;
    private final SCDownloadAndSaveUserAttachmentUseCase downloadAndSaveUserAttachmentUseCase;
    private final SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase;
    private final SCFetchAndStoreListingRecommendationsUseCase fetchAndStoreListingRecommendationsUseCase;
    private final SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase;
    /**
     * Used only by showAttachmentPath, to turn an attachment's file id into a local path the view
     * can show.
     */
    private final SCFileRepository fileRepository;

    /**
     * Injected constructor; it only stores collaborators and starts no work, so the view must be
     * attached before any callback can update it.
     */
    @Inject
    public SCApplyNowNativePresenter(SCApplyNowNativeNavigator navigator,
                              PageViewTrackingRepository pageViewTrackingRepository,
                              EventTrackingRepository eventTrackingRepository,
                              ConfigRepository configRepository,
                              SCAttachmentMapper attachmentMapper,
                              SCAttachmentsProvider attachmentsProvider,
                              SCFileFormatStringProvider fileFormatStringProvider,
                              SCDownloadAndSaveUserAttachmentUseCase downloadAndSaveUserAttachmentUseCase,
                              SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase,
                              SCFetchAndStoreListingRecommendationsUseCase fetchAndStoreListingRecommendationsUseCase,
                              SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase,
                              SCFileRepository fileRepository) {
        this.navigator = navigator;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.configRepository = configRepository;
        this.attachmentMapper = attachmentMapper;
        this.attachmentsProvider = attachmentsProvider;
        this.fileFormatStringProvider = fileFormatStringProvider;
        this.downloadAndSaveUserAttachmentUseCase = downloadAndSaveUserAttachmentUseCase;
        this.removeListingApplyStatusUseCase = removeListingApplyStatusUseCase;
        this.fetchAndStoreListingRecommendationsUseCase = fetchAndStoreListingRecommendationsUseCase;
        this.updateListingApplyStatusUseCase = updateListingApplyStatusUseCase;
        this.fileRepository = fileRepository;
    }

    @Override
    public void onOpenDocument() {
        // The cover letter URL comes from the view model's user info. If the view, the view model
        // or the user info is missing, the navigator receives null.
        ApplyNowNativeMvpView view = getView();
        ApplyNowNativeViewModel viewModel;
        SCUserInfoModel userInfo;
        String coverLetterUrl;
        if (view != null && (viewModel = view.getViewModel()) != null
                && (userInfo = viewModel.getUserInfo()) != null) {
            coverLetterUrl = userInfo.getCoverLetterUrl();
        } else {
            coverLetterUrl = null;
        }
        navigator.openCoverLetter(coverLetterUrl);
    }

    @Override
    public void onCvOpen() {
        // Opening and attaching a CV both go through openCvAttachment, so both arm the same CV
        // upload request.
        openCvAttachment();
    }

    @Override
    public void onPermissionDenied(PermissionModel permissionModel) {
        // Clears the error message that showAttachmentError stored, so a later permission result
        // no longer reads that value.
        ApplyNowNativeMvpView view = getView();
        if (view != null) {
            ApplyNowNativeViewModel viewModel = view.getViewModel();
            if (viewModel != null) {
                viewModel.setErrorMessage(null);
            }
        }
    }

    @Override
    public void onAttachmentNameChanged(String filename) {
        // Null names and a detached view are ignored before any state changes.
        if (filename == null) {
            return;
        }

        ApplyNowNativeMvpView view = getView();
        if (view == null) {
            return;
        }

        ApplyNowNativeViewModel viewModel = view.getViewModel();
        // User info must already be in the view model, normally set by initializeApplication. If
        // it is missing, Kotlin's Intrinsics throws a NullPointerException.
        SCUserInfoModel oldUserInfo = viewModel.getUserInfo();
        if (oldUserInfo == null) {
            Intrinsics.throwNpe();
        }
        // Replaces user info with a copy that carries the new filename, the current time and the
        // current attachment list (see buildUserInfo).
        viewModel.setUserInfo(buildUserInfo(oldUserInfo, filename));

        // Reads the stored value back from the view model before pushing it to the view.
        SCUserInfoModel newUserInfo = viewModel.getUserInfo();
        if (newUserInfo != null) {
            view.updateUserInfo(newUserInfo);
        }
    }

    @Override
    public void onCvAttach() {
        openCvAttachment();
    }

    @Override
    public void onFileTypeSelected(String fileType) {
        eventTrackingRepository.trackFileType(fileType);
    }

    @Override
    public void onDocumentClick() {
        // With no cover letter found among the attachments there is nothing to open, so the click
        // is ignored.
        if (!hasAttachments()) {
            return;
        }

        ApplyNowNativeMvpView view = getView();
        Attachment coverLetter = attachmentsProvider.findCoverLetter(view != null && view.getViewModel() != null ? view.getViewModel().getAttachments() : null);
        if (coverLetter == null) {
            return;
        }

        // If the navigator can handle the attachment, the view shows a downloading state keyed by
        // the file id and the download starts; DownloadObserver then hides loading and opens the
        // file. Otherwise the local path is shown straight away.
        if (navigator.canHandleAttachment(coverLetter)) {
            ApplyNowNativeMvpView viewNotNull = getView();
            if (viewNotNull != null) {
                viewNotNull.showDocumentDownloading(coverLetter.getFileId());
            }
            downloadAndSaveUserAttachmentUseCase.execute(new DownloadObserver(coverLetter), coverLetter);
        } else {
            showAttachmentPath(coverLetter);
        }
    }

    @Override
    public void onFilterChanged(String id) {
        ApplyNowNativeMvpView view = getView();
        // Removes the attachment with this id from the view model's list. The list is null when no
        // view or view model exists, and it is passed on as null.
        attachmentsProvider.removeById(id, view != null && view.getViewModel() != null ? view.getViewModel().getAttachments() : null);

        ApplyNowNativeMvpView viewNotNull = getView();
        // Rebuilds the additional-documents list so the removed item disappears and an empty slot
        // can come back.
        updateAttachmentList(viewNotNull != null ? viewNotNull.getViewModel() : null);
    }

    @Override
    public void onDocumentError(String error) {
        // The given text takes the same path as a document attachment request: it is stored as the
        // error message with request code 31.
        showDocumentError(error);
    }

    @Override
    public void onRemoveApplication() {
        ApplyNowNativeMvpView view = getView();
        if (view == null) {
            return;
        }

        ApplyNowNativeViewModel viewModel = view.getViewModel();
        if (viewModel == null) {
            return;
        }

        // A listing is required here. Without one, Kotlin's Intrinsics throws a
        // NullPointerException before the use case runs.
        Listing listing = viewModel.getListing();
        if (listing == null) {
            Intrinsics.throwNpe();
        }
        // RemoveStatusObserver closes the screen with a result on both success and failure.
        removeListingApplyStatusUseCase.execute(new RemoveStatusObserver(), new SCRemoveListingApplyStatusUseCase.RemoveListingParams(listing));
    }

    @Override
    public void onDocumentCleared() {
        // Passing null stores no error message, yet it still tracks a "Document" attachment error
        // event and sets the error title for code 31.
        showDocumentError(null);
    }

    private void showDocumentError(String error) {
        // Request code 31 matches the onPermissionResult case that opens the "Document" upload.
        showAttachmentError(error, "Document", 31);
    }

    private void handleDownloadedFile(File file, Attachment attachment) {
        // If the navigator reports that it could not open the file, the user is shown the file's
        // local path instead.
        if (!navigator.openFile(file)) {
            showAttachmentPath(attachment);
        }
    }

    private void showAttachmentPath(Attachment attachment) {
        String path = fileRepository.getFilePath(attachment.getFileId());

        // The path is looked up even when the view is detached; it is only displayed when a view
        // exists.
        ApplyNowNativeMvpView view = getView();
        if (view != null) {
            view.showDocumentPath(path);
        }
    }

    @Override
    public void dispose() {
        // Runs the base cleanup first, then disposes the download and remove-status use cases,
        // whose observers call back into this presenter.
        super.dispose();
        downloadAndSaveUserAttachmentUseCase.dispose();
        removeListingApplyStatusUseCase.dispose();
    }

    @Override
    public void fetchRecommendations(Context context,
                                     String listingServerId,
                                     String userId) {
        // The number of job offers to fetch comes from an integer resource, so it can vary by
        // resource configuration.
        int jobOffersToFetch = context.getResources().getInteger(R.integer.sc_recommendations_job_offers_to_fetch);
        // The recommendations use case is started through its default execute helper; no code in
        // this class handles its result.
        CompletableUseCase.execute$default(fetchAndStoreListingRecommendationsUseCase, null,
                new RecommendationsParams(listingServerId, jobOffersToFetch, userId, null), 1, null);
    }

    @Override
    public void initializeApplication(Listing listingModel,
                                      SCUserInfoModel userInfoModel) {
        ApplyNowNativeMvpView view = getView();
        if (view == null) {
            return;
        }

        ApplyNowNativeViewModel viewModel = view.getViewModel();

        // Each value is set only when the view model lacks it, so a listing, user info or
        // attachment list already held survives a repeated call with different arguments.
        if (viewModel.getListing() == null) {
            viewModel.setListing(listingModel);
        }

        if (viewModel.getUserInfo() == null) {
            viewModel.setUserInfo(userInfoModel);
        }
        if (viewModel.getAttachments() == null) {
            // The first attachment list is mapped from the user info's documents.
            viewModel.setAttachments(attachmentMapper.mapToAttachments(userInfoModel.getDocuments()));
        }

        // After seeding, the listing and the user info must both be present. A null argument
        // combined with an empty view model throws a NullPointerException here.
        Listing listing = viewModel.getListing();
        if (listing == null) {
            Intrinsics.throwNpe();
        }
        view.setTitle(listing.getTitle());
        SCUserInfoModel userInfo = viewModel.getUserInfo();
        if (userInfo == null) {
            Intrinsics.throwNpe();
        }
        view.showUserInfo(userInfo);

        // The status is chosen from the CV-section flag and the attachments. Example: with the CV
        // section on and no cover letter found, it is "PENDING_WAITING_FOR_CV". Once a cover
        // letter is found it is forced to "PENDING". With the section off it is "PENDING" in every
        // case.
        String status = configRepository.isCvSectionEnabled() ? "PENDING_WAITING_FOR_CV" : "PENDING";
        Attachment coverLetterAttachment = attachmentsProvider.findCoverLetter(viewModel.getAttachments());
        if (coverLetterAttachment != null) {
            view.showAttachment(coverLetterAttachment);
            status = "PENDING";
        }
        // The view model goes to the view first. The attachment list and the status update then
        // read the seeded values from that same view model.
        view.updateViewModel(viewModel);
        updateAttachmentList(viewModel);
        submitApplication(viewModel.getListing(), status);
        view.showContent();
        // Submit is enabled when the config does not require a CV, or when a cover letter is
        // found.
        view.setSubmitEnabled(canSubmit());

        view.setCoverLetterVisible(configRepository.isCoverLetterEnabled());
        // The remaining sections follow the config flags: the CV state, terms visibility and
        // attachments visibility are all derived again from the current attachments.
        updateApplyButtonState();
        updateTermsAccepted();
        view.setAttachmentsVisible(hasAttachments());
    }

    @Override
    public void trackPageView(Long listingId, String source) {
        // Passes the listing id and source straight to page-view tracking.
        pageViewTrackingRepository.trackPageView(listingId, source);
    }

    @Override
    public void openReview(Listing listingModel, String listingUrl, Bundle eventData) {
        // Event tracking is reset before leaving the form, so events tracked on this form start
        // fresh.
        clearEventTracking();
        ApplyNowNativeMvpView view = getView();
        // Attachments are converted to their sendable form; a null list is passed to the mapper
        // when no view model exists.
        navigator.openSendApplication(listingModel, listingUrl,
                attachmentMapper.mapToSendable(view != null && view.getViewModel() != null ? view.getViewModel().getAttachments() : null),
                eventData);
    }

    @Override
    public void addAttachment(Attachment attachment) {
        ApplyNowNativeMvpView view = getView();
        if (view != null && view.getViewModel() != null) {
            // The new attachment replaces the cover-letter entry only when a list exists. Without
            // a list nothing is stored, but the view updates below still run.
            List<Attachment> attachments = view.getViewModel().getAttachments();
            if (attachments != null) {
                attachmentsProvider.replaceCoverLetter(attachment, attachments);
            }
        }

        ApplyNowNativeMvpView viewNotNull = getView();
        if (viewNotNull != null) {
            // Each view call fetches the view again, so any step is skipped if the view has
            // detached. The submit state is checked after the replacement.
            viewNotNull.setSubmitEnabled(canSubmit());
        }

        ApplyNowNativeMvpView view2 = getView();
        if (view2 != null) {
            view2.showAttachment(attachment);
        }

        ApplyNowNativeMvpView view3 = getView();
        if (view3 != null) {
            view3.showCvRequiredError(false);
        }
        ApplyNowNativeMvpView view4 = getView();
        if (view4 != null) {
            view4.setCvAttached(true);
        }
    }

    @Override
    public void updateAttachmentName(Attachment attachment, String name) {
        ApplyNowNativeMvpView view = getView();
        // The list is null when no view model exists, and it is passed on as null. The provider
        // either adds the attachment under the given name or replaces the entry that has the same
        // id.
        List<Attachment> attachments = view != null && view.getViewModel() != null ? view.getViewModel().getAttachments() : null;
        attachmentsProvider.addOrReplaceById(attachment, attachments, name);

        ApplyNowNativeMvpView view2 = getView();
        updateAttachmentList(view2 != null ? view2.getViewModel() : null);
    }

    private boolean canSubmit() {
        // Example: if isCvRequired is false, the result is true whatever is attached. If it is
        // true, the result depends on hasCvAttached.
        return !configRepository.isCvRequired() || hasCvAttached();
    }

    private void updateApplyButtonState() {
        // There are three outcomes. With the CV section off, the error is hidden and the CV is
        // marked as not attached. With it on and a cover letter found, the CV is marked as
        // attached and the error is hidden. With it on and none found, the CV is marked as not
        // attached and the error is shown.
        if (!configRepository.isCvSectionEnabled()) {
            ApplyNowNativeMvpView view = getView();
            if (view != null) {
                view.showCvRequiredError(false);
            }
            ApplyNowNativeMvpView view2 = getView();
            if (view2 != null) {
                view2.setCvAttached(false);
            }
            return;
        }

        if (hasCvAttached()) {
            ApplyNowNativeMvpView view3 = getView();
            if (view3 != null) {
                view3.setCvAttached(true);
            }
            ApplyNowNativeMvpView view4 = getView();
            if (view4 != null) {
                view4.showCvRequiredError(false);
            }
        } else {
            ApplyNowNativeMvpView view5 = getView();
            if (view5 != null) {
                view5.setCvAttached(false);
            }
            ApplyNowNativeMvpView view6 = getView();
            if (view6 != null) {
                view6.showCvRequiredError(true);
            }
        }
    }

    private void updateTermsAccepted() {
        ApplyNowNativeMvpView view = getView();
        if (view != null) {
            // Terms visibility is tied to the CV-section flag, not to a flag of its own.
            view.setTermsVisible(configRepository.isCvSectionEnabled());
        }
    }

    @Override
    public void onPermissionResult(PermissionModel permissionModel) {
        // 31 is the document upload request, 22 the CV upload request
        switch (permissionModel.getRequestCode()) {
            // The stored error message is passed as the attachment id, and the count sent is the
            // number of attachments other than the one with that id. A null view model gives null
            // for both.
            case 31: {
                ApplyNowNativeMvpView view = getView();
                ApplyNowNativeViewModel viewModel = view != null ? view.getViewModel() : null;
                navigator.openUploadFile(
                        "Document",
                        viewModel != null ? viewModel.getErrorMessage() : null,
                        attachmentsProvider.sizeExcludingById(viewModel != null ? viewModel.getErrorMessage() : null, viewModel != null ? viewModel.getAttachments() : null),
                        31
                );
                break;
            }
            case 22: {
                ApplyNowNativeMvpView view = getView();
                ApplyNowNativeViewModel viewModel = view != null ? view.getViewModel() : null;
                navigator.openUploadFile(
                        "CV",
                        viewModel != null ? viewModel.getErrorMessage() : null,
                        attachmentsProvider.sizeExcludingById(viewModel != null ? viewModel.getErrorMessage() : null, viewModel != null ? viewModel.getAttachments() : null),
                        22
                );
                break;
            }
        }
        // The stored message is cleared after every result, including request codes that match no
        // case, so each upload request uses it once.
        ApplyNowNativeMvpView view = getView();
        if (view != null) {
            ApplyNowNativeViewModel viewModel = view.getViewModel();
            if (viewModel != null) {
                viewModel.setErrorMessage(null);
            }
        }
    }

    private void openCvAttachment() {
        ApplyNowNativeMvpView view = getView();
        // The cover letter's id, or null if none is found, becomes the stored message, so the CV
        // upload opened by onPermissionResult receives that id and counts only the other
        // attachments.
        Attachment coverLetter = attachmentsProvider.findCoverLetter(view != null && view.getViewModel() != null ? view.getViewModel().getAttachments() : null);
        showAttachmentError(coverLetter != null ? coverLetter.getId() : null, "CV", 22);
    }

    private void showAttachmentError(String filename, String eventName, int requestCode) {
        // The tracked event name is the upload type ("Document" or "CV") passed in by the caller.
        eventTrackingRepository.trackAttachmentError(eventName);
        ApplyNowNativeMvpView view = getView();
        if (view != null) {
            ApplyNowNativeViewModel viewModel = view.getViewModel();
            if (viewModel != null) {
                // The stored value is what onPermissionResult later reads as the attachment id,
                // and what onPermissionDenied clears.
                viewModel.setErrorMessage(filename);
            }
        }
        ApplyNowNativeMvpView view2 = getView();
        if (view2 != null) {
            // The request code is handed to the view as the error title value.
            view2.setErrorTitleResource(requestCode);
        }
    }

    @Override
    public void showErrorMessage(int error) {
        ApplyNowNativeMvpView view = getView();
        if (view == null) {
            return;
        }
        // Codes 1008, 1009 and 1014 map to the too-large, unknown and not-allowed file strings
        // from the provider, and 1007 maps to the generic retry resource. Any other code shows
        // nothing.
        switch (error) {
            case 1008:
                view.showError(fileFormatStringProvider.provideFileTooLargeString());
                break;
            case 1009:
                view.showError(fileFormatStringProvider.provideFileUnknownString());
                break;
            case 1014:
                view.showError(fileFormatStringProvider.provideFileNotAllowedString());
                break;
            case 1007:
                view.showErrorResource(R.string.sc_error_generic_retry);
                break;
            default:
                break;
        }
    }

    private SCUserInfoModel buildUserInfo(SCUserInfoModel userInfo, String filename) {
        // The current time in milliseconds, as a decimal string, is stored next to the new
        // filename.
        String timeInMillis = String.valueOf(Calendar.getInstance().getTimeInMillis());
        ApplyNowNativeMvpView view = getView();
        List<Attachment> attachments = view != null && view.getViewModel() != null
                ? view.getViewModel().getAttachments()
                : null;
        // When no attachment list is available, an empty list is stored instead of null.
        if (attachments == null) {
            attachments = CollectionsKt.emptyList();
        }
        return SCUserInfoModel.copy$default(userInfo,
                null,
                null,
                null,
                null,
                false,
                null,
                filename,
                timeInMillis,
                null,
                null,
                null,
                null,
                null,
                null,
                attachments,
                16191,
                null);
    }

    private boolean hasCvAttached() {
        // A CV counts as attached when the provider finds a cover letter in the current
        // attachments.
        ApplyNowNativeMvpView view = getView();
        return attachmentsProvider.findCoverLetter(view != null && view.getViewModel() != null ? view.getViewModel().getAttachments() : null) != null;
    }

    private boolean hasAttachments() {
        // Uses the same cover-letter lookup, so onDocumentClick and attachments visibility both
        // depend on a cover letter being found.
        ApplyNowNativeMvpView view = getView();
        return attachmentsProvider.findCoverLetter(view != null && view.getViewModel() != null ? view.getViewModel().getAttachments() : null) != null;
    }

    private void submitApplication(Listing listing, String status) {
        // A null listing skips the update entirely.
        if (listing != null) {
            ApplyStatusModel applyStatus = listing.getApplyStatus();
            // The new model carries the listing id, the previous status from the listing's
            // existing apply status (null if there is none) and the new status. The update is not
            // observed here.
            CompletableUseCase.execute$default(updateListingApplyStatusUseCase, null,
                    new ApplyStatusModel(
                            listing.getId(),
                            applyStatus != null ? applyStatus.getStatus() : null,
                            status,
                            null,
                            null,
                            null,
                            false,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            8184,
                            null), 1, null);
        }
    }

    private void updateAttachmentList(ApplyNowNativeViewModel viewModel) {
        // A null view model or a null filtered list gives no document items.
        List<Attachment> attachmentsWithoutCoverLetter = attachmentsProvider.withoutCoverLetter(viewModel != null ? viewModel.getAttachments() : null);
        List<AdditionalDocumentItem> attachments = new ArrayList<>();
        if (attachmentsWithoutCoverLetter != null) {
            for (Attachment attachment : attachmentsWithoutCoverLetter) {
                attachments.add(new AdditionalDocumentItem(attachment, null, 2, null));
            }
        }
        // An empty item is added as an upload slot only while the count is below the configured
        // maximum. Example: with a maximum of 3, two documents give 2 items plus an empty slot,
        // while three documents give 3 items and no slot.
        if (attachments.size() < configRepository.getMaxAdditionalDocuments()) {
            attachments.add(new AdditionalDocumentItem(null, null, 2, null));
        }
        ApplyNowNativeMvpView view = getView();
        if (view != null) {
            view.showAdditionalDocuments(attachments);
        }
    }

    private void clearEventTracking() {
        // Resets event tracking through the interface's default-arguments helper.
        EventTrackingRepository.DefaultImpls.reset$default(eventTrackingRepository, false, 1, null);
    }

    /**
     * Both outcomes close the screen with a result, so a failed removal does not keep the user on
     * the form.
     */
    public final class RemoveStatusObserver extends DisposableCompletableObserver {

        @Override
        public void onComplete() {
            navigator.closeWithResult();
        }

        @Override
        public void onError(Throwable error) {
            k.a.a.a(error, "Removing listing applications status failed");
            navigator.closeWithResult();
        }
    }

    public final class DownloadObserver extends DisposableSingleObserver<File> {

        /**
         * Kept so that, if the downloaded file cannot be opened, its path can still be looked up
         * by file id.
         */
        private final Attachment attachment;

        public DownloadObserver(Attachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public void onSuccess(File file) {
            // The file is only handled while a view is attached; if the view has detached, the
            // download result is dropped.
            ApplyNowNativeMvpView view = getView();
            if (view != null) {
                view.hideLoading();
                handleDownloadedFile(file, attachment);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Loading is hidden and a download error is shown, each only while a view is attached.
            ApplyNowNativeMvpView view = getView();
            if (view != null) {
                view.hideLoading();
            }
            ApplyNowNativeMvpView view2 = getView();
            if (view2 != null) {
                view2.showErrorResource(R.string.sc_native_apply_downloading_file_error);
            }
        }
    }
}
