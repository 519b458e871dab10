/*
 * Drives the native apply-now screen. It reads and writes an SCNativeApplyViewModel held by the
 * attached ApplyNowNativeView, pushes display state back to that view, and hands longer work to
 * use cases and the navigator. onListingAndUserLoaded fills the view model and sets up the screen.
 * Adding a CV or a document goes through requestPermission, which parks an id in the view model's
 * applyNowId until onPermissionGranted or onPermissionDenied reads and clears it. Attachments live
 * in the view model's list, which SCAttachmentsProvider searches and edits. Download and
 * status-removal results come back through the two inner callback classes.
 */
package com.stepstone.base.presentation.applynownative.presenter;

import android.content.Context;
import android.os.Bundle;

import b.b.g.a_2;
import b.b.g.d_2;

import c.e.b.j;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.R;
import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.os.permissions.PermissionModel;
import com.stepstone.base.data.mapper.SCAttachmentMapper;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCDownloadAndSaveUserAttachmentUseCase;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.base.UseCaseRunner;
import app.profile.model.Attachment;
import app.model.SCUserInfoModel;
import com.stepstone.base.domain.model.ApplyInfo;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.FetchRecommendationsParams;
import com.stepstone.base.presentation.applynownative.contract.ApplyNowNativePresenterContract;
import com.stepstone.base.presentation.applynownative.contract.ApplyNowNativeView;
import com.stepstone.base.presentation.applynownative.navigator.SCApplyNowNativeNavigator;
import com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.list.AdditionalDocumentItem;
import com.stepstone.base.presentation.applynownative.viewmodel.SCAttachmentsProvider;
import com.stepstone.base.presentation.applynownative.viewmodel.SCNativeApplyViewModel;
import com.stepstone.base.util.analytics.SCFileFormatStringProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * The view is reached only through getView, and each step that needs it is skipped when getView
 * returns null, so most methods quietly do less once the view is detached.
 */
public final class SCApplyNowNativePresenter extends BasePresenter<ApplyNowNativeView> implements ApplyNowNativePresenterContract {

    private final SCApplyNowNativeNavigator navigator;

    private final PageViewTrackingRepository pageViewTrackingRepository;

    private final EventTrackingRepository eventTrackingRepository;

    private final ConfigRepository configRepository;

    private final SCAttachmentMapper attachmentMapper;

    /**
     * After onListingAndUserLoaded stores the first list, every later lookup, count and edit of
     * the view model's attachment list is delegated here.
     */
    private final SCAttachmentsProvider attachmentsProvider;

    private final SCFileFormatStringProvider fileFormatStringProvider;

    /**
     * Its results come back through DownloadAttachmentCallback, and it is disposed in onDestroy.
     */
    private final SCDownloadAndSaveUserAttachmentUseCase downloadAndSaveUserAttachmentUseCase;

    /**
     * It is run by removeListingApplyStatus with a RemoveListingStatusCallback, and it is disposed
     * in onDestroy.
     */
    private final SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase;

    private final SCFetchAndStoreListingRecommendationsUseCase fetchAndStoreListingRecommendationsUseCase;

    private final SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase;

    private final SCFileRepository fileRepository;

    /**
     * Only stores the collaborators. No view is attached yet, so no work can start here.
     */
    @Inject
    public SCApplyNowNativePresenter(
            SCApplyNowNativeNavigator navigator,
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
    public void onDestroy() {
        // Base teardown runs first. Then the two use cases whose callbacks reach back into this
        // presenter are disposed.
        super.onDestroy();
        downloadAndSaveUserAttachmentUseCase.dispose();
        removeListingApplyStatusUseCase.dispose();
    }

    @Override
    public void fetchRecommendations(Context context, String listingServerId, String userId) {
        // The number of offers comes from an integer resource, so it follows the resource
        // configuration. The fourth Params argument is left null.
        int offers = context.getResources().getInteger(R.integer.sc_recommendations_job_offers_to_fetch);
        FetchRecommendationsParams params = new FetchRecommendationsParams(listingServerId, offers, userId, null);
        // mask 1: the observer argument takes its default value
        UseCaseRunner.execute$default(fetchAndStoreListingRecommendationsUseCase, null, params, 1, null);
    }

    @Override
    public void onListingAndUserLoaded(Listing listingModel, SCUserInfoModel userInfoModel) {
        // Nothing happens without a view. Only fields that are still null get filled, so values
        // already in the view model win over the arguments. For example, a view model that already
        // holds attachments keeps them, and userInfoModel.getAttachments() is never read.
        ApplyNowNativeView view = getView();
        if (view != null) {
            SCNativeApplyViewModel model = view.getViewModel();
            if (model.getListing() == null) {
                model.setListing(listingModel);
            }
            if (model.getApplicationDetails() == null) {
                model.setApplicationDetails(userInfoModel);
            }
            if (model.getAttachments() == null) {
                // The stored list is whatever copyAttachments returns for the user's attachments,
                // and every later attachment edit acts on this stored list.
                model.setAttachments(attachmentMapper.copyAttachments(userInfoModel.getAttachments()));
            }
            Listing listing = model.getListing();
            // Listing and details must be non-null by now. A null listingModel on a first load
            // reaches throwNpe before anything is shown.
            if (listing == null) {
                Intrinsics.throwNpe();
            }
            view.showTitle(listing.getTitle());
            SCUserInfoModel userInfo = model.getApplicationDetails();
            if (userInfo == null) {
                Intrinsics.throwNpe();
            }
            view.showUserInfo(userInfo);
            // The config picks a default status and a found CV overrides it. Config on with no CV
            // gives PENDING_WAITING_FOR_CV. A CV present gives PENDING whatever the config, and
            // config off gives PENDING.
            String applyStatus = configRepository.isApplyWithoutCvEnabled() ? "PENDING_WAITING_FOR_CV" : "PENDING";
            Attachment attachment = attachmentsProvider.findCv(model.getAttachments());
            if (attachment != null) {
                view.showCv(attachment);
                applyStatus = "PENDING";
            }
            // The steps below read the attachments back from the view model through getView, so
            // they depend on the fields set above.
            view.bindViewModel(model);
            showAdditionalDocuments(model);
            // The chosen status string travels as the third Params argument of the update use
            // case. A null listing sends nothing.
            updateListingApplyStatus(model.getListing(), applyStatus);
            view.showContent();
            // Apply is enabled from the attachments just stored: either no CV is required, or a CV
            // was found.
            view.setApplyEnabled(isAttachmentUploadAllowed());
            view.setCoverLetterEnabled(configRepository.isCoverLetterEnabled());
            updateAttachmentButtons();
            updateAttachmentMode();
            // CV download is offered only when findCv finds a CV, which is the same test
            // downloadAttachment repeats before it does anything.
            view.setCvDownloadEnabled(hasAttachments());
        }
    }

    @Override
    public void updateUserInfoCv(String attachmentId) {
        // A null id leaves both the view model and the view untouched.
        if (attachmentId != null) {
            ApplyNowNativeView view = getView();
            if (view != null) {
                SCNativeApplyViewModel model = view.getViewModel();
                SCUserInfoModel userInfo = model.getApplicationDetails();
                if (userInfo == null) {
                    Intrinsics.throwNpe();
                }
                // The details are rebuilt around the new CV id with a fresh timestamp. The view
                // model then holds a new SCUserInfoModel, not a changed one.
                model.setApplicationDetails(buildUserInfoWithAttachment(userInfo, attachmentId));
                // The new details are read back from the view model and pushed to the view, so the
                // view shows exactly what the model now holds.
                SCUserInfoModel infoModel = model.getApplicationDetails();
                if (infoModel != null) {
                    view.updateUserInfo(infoModel);
                }
            }
        }
    }

    @Override
    public void trackPageView(Long listingId, String listingUrl) {
        pageViewTrackingRepository.trackPageView(listingId, listingUrl);
    }

    @Override
    public void navigateToApply(Listing listingModel, String applyNowId, Bundle extras) {
        // A null listing throws at once, before any tracking or navigation.
        Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");
        // The apply click is recorded first, and only then is the form opened.
        trackPageOpened();
        SCApplyNowNativeNavigator navigator = this.navigator;
        SCAttachmentMapper mappers = this.attachmentMapper;
        ApplyNowNativeView view = getView();
        // With no view, the mapper receives null attachments, and what it returns for null is what
        // the form gets.
        List<Attachment> attachments = view != null ? view.getViewModel().getAttachments() : null;
        navigator.openApplyForm(listingModel, applyNowId, mappers.toDomainAttachments(attachments), extras);
    }

    @Override
    public void previewCv() {
        // Shows the attached CV, downloading it first when needed; without a CV it does nothing.
        downloadAttachment();
    }

    @Override
    public void downloadAttachment() {
        // Nothing happens without a CV. The CV is then looked up a second time to start the
        // download.
        if (!hasAttachments()) {
            return;
        }
        SCAttachmentsProvider provider = this.attachmentsProvider;
        ApplyNowNativeView view = getView();
        List<Attachment> attachments = view != null ? view.getViewModel().getAttachments() : null;
        Attachment attachment = provider.findCv(attachments);
        if (attachment != null) {
            // The navigator decides whether the CV must be fetched first. If not, the file is
            // shown directly from the path fileRepository gives for its file name.
            if (navigator.shouldDownload(attachment)) {
                ApplyNowNativeView view2 = getView();
                if (view2 != null) {
                    // The progress shows the file name, and DownloadAttachmentCallback hides it
                    // again on both success and failure.
                    view2.showDownloadProgress(attachment.getFileName());
                }
                // Each download gets a new callback that carries its attachment, so the result is
                // paired with the attachment that started it.
                downloadAndSaveUserAttachmentUseCase.execute(new DownloadAttachmentCallback(attachment), attachment);
            } else {
                showAttachmentFile(attachment);
            }
        }
    }

    @Override
    public void trackFileTypeSelected(String fileType) {
        Intrinsics.checkParameterIsNotNull(fileType, "fileType");
        eventTrackingRepository.trackFileTypeSelected(fileType);
    }

    @Override
    public void onCvAddClicked() {
        // Adding a CV and retrying one take the same path. The current CV's id, if there is one,
        // is stored before storage permission is requested.
        requestCvPermission();
    }

    @Override
    public void onCvRetryClicked() {
        requestCvPermission();
    }

    @Override
    public void onDocumentAddClicked() {
        // A new document has no id yet, so null is stored.
        requestDocumentPermission(null);
    }

    @Override
    public void onDocumentNameEntered(String documentName) {
        // The entered name is passed through as the stored id and reaches the file picker once
        // permission is granted.
        requestDocumentPermission(documentName);
    }

    @Override
    public void onAttachmentRemoved(String documentId) {
        SCAttachmentsProvider provider = this.attachmentsProvider;
        ApplyNowNativeView view = getView();
        List<Attachment> attachments = view != null ? view.getViewModel().getAttachments() : null;
        // The provider's result is not kept, so the rebuilt document list shows only what the
        // provider did to the view model's list. With no view, null is passed here, and the
        // rebuild below gets a null view model.
        provider.removeById(documentId, attachments);
        SCNativeApplyViewModel appNowVM;
        ApplyNowNativeView view2 = getView();
        if (view2 != null) {
            appNowVM = view2.getViewModel();
        } else {
            appNowVM = null;
        }
        // With a null view model, showAdditionalDocuments builds from no attachments, and its
        // final setAdditionalDocuments is skipped because the view is gone.
        showAdditionalDocuments(appNowVM);
    }

    @Override
    public void showError(int errorCode) {
        ApplyNowNativeView view = this.getView();
        if (view != null) {
            // Codes 1009, 1008 and 1014 show text from the file format provider, and 1007 shows
            // the generic retry message resource. Any other code, or a missing view, shows
            // nothing.
            switch (errorCode) {
                case 1009:
                    view.showErrorText(fileFormatStringProvider.provideUnsupportedFormatString());
                    break;
                case 1008:
                    String fileTooLargeString = fileFormatStringProvider.provideFileTooLargeString();
                    j.a((Object) fileTooLargeString, "fileFormatStringProvider…ovideFileTooLargeString()");
                    view.showErrorText(fileTooLargeString);
                    break;
                case 1014:
                    view.showErrorText(fileFormatStringProvider.provideUnsupportedImageFormatString());
                    break;
                case 1007:
                    view.showErrorMessage(R.string.sc_error_generic_retry);
                    break;
                default:
            }
        }
    }

    @Override
    public void onAttachmentAdded(Attachment attachment) {
        Intrinsics.checkParameterIsNotNull(attachment, "attachment");
        SCAttachmentsProvider provider = this.attachmentsProvider;
        ApplyNowNativeView view = getView();
        List<Attachment> attachments = view != null ? view.getViewModel().getAttachments() : null;
        // The new attachment is handed to replaceCv first, because the apply-enabled check just
        // below reads the CV back from the same list.
        provider.replaceCv(attachment, attachments);
        ApplyNowNativeView applyNowNativeView = getView();
        if (applyNowNativeView != null) {
            applyNowNativeView.setApplyEnabled(isAttachmentUploadAllowed());
        }
        ApplyNowNativeView applyNowNativeView2 = getView();
        if (applyNowNativeView2 != null) {
            applyNowNativeView2.showCv(attachment);
        }
        ApplyNowNativeView applyNowNativeView3 = getView();
        if (applyNowNativeView3 != null) {
            // Unlike updateAttachmentButtons, this shows the attached indicator without checking
            // the apply-without-CV setting.
            applyNowNativeView3.setCvMissingHintVisible(false);
        }
        ApplyNowNativeView applyNowNativeView4 = getView();
        if (applyNowNativeView4 != null) {
            applyNowNativeView4.setCvAttachedVisible(true);
        }
    }

    @Override
    public void onAttachmentUpdated(Attachment attachment, String documentId) {
        Intrinsics.checkParameterIsNotNull(attachment, "attachment");
        SCAttachmentsProvider provider = this.attachmentsProvider;
        ApplyNowNativeView view = getView();
        List<Attachment> attachments = view != null ? view.getViewModel().getAttachments() : null;
        // The provider gets the attachment, the list and documentId as given, including a null
        // documentId. The document list is then rebuilt as in onAttachmentRemoved.
        provider.upsertById(attachment, attachments, documentId);
        SCNativeApplyViewModel appNowVM;
        ApplyNowNativeView view2 = getView();
        if (view2 != null) {
            appNowVM = view2.getViewModel();
        } else {
            appNowVM = null;
        }
        showAdditionalDocuments(appNowVM);
    }

    @Override
    public void onPermissionGranted(PermissionModel permissionModel) {
        Intrinsics.checkParameterIsNotNull(permissionModel, "permissionModel");
        // The request codes match the ones sent by requestCvPermission (22) and
        // requestDocumentPermission (31). Any other code opens no picker but still clears the
        // stored id below.
        switch (permissionModel.getRequestCode()) {
            case 22:
                SCApplyNowNativeNavigator navigator = this.navigator;
                ApplyNowNativeView view = getView();
                String applyNowId = view != null ? view.getViewModel().getApplyNowId() : null;
                SCAttachmentsProvider provider = this.attachmentsProvider;
                ApplyNowNativeView view2 = getView();
                String applyNowId2 = view2 != null ? view2.getViewModel().getApplyNowId() : null;
                ApplyNowNativeView view3 = getView();
                List<Attachment> attachments = view3 != null ? view3.getViewModel().getAttachments() : null;
                // The picker receives the file label, the stored id, the count sizeExcludingId
                // returns for that id and list, and the same request code.
                navigator.openFilePicker("CV", applyNowId, provider.sizeExcludingId(applyNowId2, attachments), 22);
                break;
            case 31:
                SCApplyNowNativeNavigator navigator2 = this.navigator;
                ApplyNowNativeView view4 = getView();
                String applyNowId3 = view4 != null ? view4.getViewModel().getApplyNowId() : null;
                SCAttachmentsProvider provider2 = this.attachmentsProvider;
                ApplyNowNativeView view5 = getView();
                String applyNowId4 = view5 != null ? view5.getViewModel().getApplyNowId() : null;
                ApplyNowNativeView view6 = getView();
                List<Attachment> attachments2 = view6 != null ? view6.getViewModel().getAttachments() : null;
                navigator2.openFilePicker("Document", applyNowId3, provider2.sizeExcludingId(applyNowId4, attachments2), 31);
                break;
        }
        // Clearing has to come after the reads above, which take the id from the view model.
        // Clearing first would send null to the picker.
        ApplyNowNativeView view7 = getView();
        if (view7 != null) {
            SCNativeApplyViewModel model = view7.getViewModel();
            if (model != null) {
                model.setApplyNowId(null);
            }
        }
    }

    @Override
    public void onPermissionDenied(PermissionModel permissionModel) {
        Intrinsics.checkParameterIsNotNull(permissionModel, "permissionModel");
        // A refusal only drops the stored id, so a later grant cannot pick up a stale one.
        ApplyNowNativeView view = getView();
        if (view != null) {
            SCNativeApplyViewModel model = view.getViewModel();
            if (model != null) {
                model.setApplyNowId(null);
            }
        }
    }

    @Override
    public void removeListingApplyStatus() {
        // This runs only with a view. A null listing in the view model throws before the use case
        // starts.
        ApplyNowNativeView view = getView();
        if (view != null) {
            SCNativeApplyViewModel model = view.getViewModel();
            if (model != null) {
                Listing listing = model.getListing();
                if (listing == null) {
                    Intrinsics.throwNpe();
                }
                SCRemoveListingApplyStatusUseCase.Params params = new SCRemoveListingApplyStatusUseCase.Params(
                        listing);
                // RemoveListingStatusCallback finishes the screen on both of its outcomes, so the
                // screen closes once this call completes, whatever the result.
                removeListingApplyStatusUseCase.execute(new RemoveListingStatusCallback(), params);
            }
        }
    }

    /**
     * The current CV's id, or null when there is no CV, becomes the stored id for the later picker
     * call.
     */
    private void requestCvPermission() {
        SCAttachmentsProvider provider = this.attachmentsProvider;
        ApplyNowNativeView view = getView();
        List<Attachment> attachments = view != null ? view.getViewModel().getAttachments() : null;
        Attachment cv = provider.findCv(attachments);
        requestPermission(cv != null ? cv.getId() : null, "CV", 22);
    }

    private void requestDocumentPermission(String documentId) {
        requestPermission(documentId, "Document", 31);
    }

    /**
     * The order matters here. The id is stored before the permission request, because the grant
     * handler reads it back from the view model. The click is tracked even when no view is
     * attached.
     */
    private void requestPermission(String applyNowId, String fileLabel, int requestCode) {
        eventTrackingRepository.trackAddFileClicked(fileLabel);
        ApplyNowNativeView applyNowNativeView = getView();
        if (applyNowNativeView != null) {
            SCNativeApplyViewModel model = applyNowNativeView.getViewModel();
            if (model != null) {
                model.setApplyNowId(applyNowId);
            }
        }
        ApplyNowNativeView view = getView();
        if (view != null) {
            view.requestStoragePermission(requestCode);
        }
    }

    /**
     * Returns true when the config does not require a CV, and otherwise only when a CV is
     * attached. For example, with a CV required and none attached it returns false, which disables
     * apply.
     */
    private boolean isAttachmentUploadAllowed() {
        return !configRepository.isCvRequired() || hasCvAttachment();
    }

    private void trackPageOpened() {
        eventTrackingRepository.trackApplyClicked();
    }

    private boolean hasCvAttachment() {
        SCAttachmentsProvider provider = this.attachmentsProvider;
        ApplyNowNativeView view = getView();
        List<Attachment> attachments = view != null ? view.getViewModel().getAttachments() : null;
        return provider.findCv(attachments) != null;
    }

    /**
     * Returns true only when findCv returns a CV from the view model's list. With no view it
     * returns false.
     */
    private boolean hasAttachments() {
        SCAttachmentsProvider provider = this.attachmentsProvider;
        Attachment attachment;
        ApplyNowNativeView view = getView();
        List<Attachment> attachments = view != null ? view.getViewModel().getAttachments() : null;
        attachment = provider.findCv(attachments);
        return attachment != null;
    }

    /**
     * Three outcomes. Setting off hides both indicators. Setting on with a CV shows the attached
     * indicator and hides the hint. Setting on without a CV hides the attached indicator and shows
     * the missing-CV hint.
     */
    private void updateAttachmentButtons() {
        if (!configRepository.isApplyWithoutCvEnabled()) {
            ApplyNowNativeView applyNowNativeView = getView();
            if (applyNowNativeView != null) {
                applyNowNativeView.setCvMissingHintVisible(false);
            }
            ApplyNowNativeView applyNowNativeView2 = getView();
            if (applyNowNativeView2 != null) {
                applyNowNativeView2.setCvAttachedVisible(false);
            }
        } else if (hasCvAttachment()) {
            ApplyNowNativeView applyNowNativeView3 = getView();
            if (applyNowNativeView3 != null) {
                applyNowNativeView3.setCvAttachedVisible(true);
            }
            ApplyNowNativeView applyNowNativeView4 = getView();
            if (applyNowNativeView4 != null) {
                applyNowNativeView4.setCvMissingHintVisible(false);
            }
        } else {
            ApplyNowNativeView applyNowNativeView5 = getView();
            if (applyNowNativeView5 != null) {
                applyNowNativeView5.setCvAttachedVisible(false);
            }
            ApplyNowNativeView applyNowNativeView6 = getView();
            if (applyNowNativeView6 != null) {
                applyNowNativeView6.setCvMissingHintVisible(true);
            }
        }
    }

    /**
     * The mode follows the config flag alone, whatever attachments are present.
     */
    private void updateAttachmentMode() {
        ApplyNowNativeView applyNowNativeView = getView();
        if (applyNowNativeView != null) {
            applyNowNativeView.setApplyWithoutCvMode(configRepository.isApplyWithoutCvEnabled());
        }
    }

    /**
     * Copies the name, email, phone and completeness flag, and sets the CV id to attachmentId. The
     * timestamp is the current time in milliseconds since the epoch, written as a decimal string.
     */
    private SCUserInfoModel buildUserInfoWithAttachment(SCUserInfoModel userInfoModel, String attachmentId) {
        String firstName = userInfoModel.getFirstName();
        String lastName = userInfoModel.getLastName();
        String email = userInfoModel.getEmail();
        String phoneNumber = userInfoModel.getPhoneNumber();
        boolean profileComplete = userInfoModel.isProfileComplete();
        Calendar instance = Calendar.getInstance();
        j.a((Object) instance, "Calendar.getInstance()");
        String timestamp = String.valueOf(instance.getTimeInMillis());
        ApplyNowNativeView view = getView();
        // The attachments come from the view model, not from userInfoModel. Without a view, the
        // c.a.k.a() result is used instead.
        List<Attachment> attachments = view != null ? view.getViewModel().getAttachments() : null;
        if (attachments == null) {
            attachments = c.a.k.a();
        }
        return new SCUserInfoModel(firstName, lastName, email, phoneNumber, profileComplete, attachmentId, timestamp, attachments);
    }

    /**
     * The applyNowId parameter receives the status string chosen in onListingAndUserLoaded. A
     * listing without ApplyInfo sends a null apply-info id.
     */
    private void updateListingApplyStatus(Listing listing, String applyNowId) {
        if (listing != null) {
            String listingServerId = listing.getServerId();
            ApplyInfo applyInfo = listing.getApplyInfo();
            UseCaseRunner.execute$default(updateListingApplyStatusUseCase, null, new SCUpdateListingApplyStatusUseCase.Params(listingServerId,
                    applyInfo != null ? applyInfo.getId() : null, applyNowId), 1, null);
        }
    }

    /**
     * Builds one AdditionalDocumentItem per non-CV attachment, in the order withoutCv returns
     * them. A null result from withoutCv gives an empty list.
     */
    private void showAdditionalDocuments(SCNativeApplyViewModel appNowVM) {
        List<Attachment> attachments = appNowVM != null ? appNowVM.getAttachments() : null;
        List<Attachment> additionalAttachments = attachmentsProvider.withoutCv(attachments);
        List<Object> additionalDocuments;
        if (additionalAttachments != null) {
            Iterable<Attachment> documents = additionalAttachments;
            Collection<AdditionalDocumentItem> items = new ArrayList<AdditionalDocumentItem>(c.a.k.a(documents, 10));
            Iterator<Attachment> iterator = documents.iterator();

            while (iterator.hasNext()) {
                Attachment document = iterator.next();
                AdditionalDocumentItem item = new AdditionalDocumentItem(document, null, 2, null);
                items.add(item);
            }
            additionalDocuments = (List) items;
        } else {
            additionalDocuments = c.a.k.a();
        }
        // an empty slot is appended while more documents may still be added
        if (additionalDocuments.size() < configRepository.getMaxAdditionalDocuments()) {
            // Example with a maximum of 3: two documents give three items, the last one empty.
            // Three documents give three items and no empty one. An empty list gets a single empty
            // item whenever the maximum is above zero.
            additionalDocuments = c.a.k.a((Collection) (additionalDocuments), new AdditionalDocumentItem(null, null, 2, null));
        }
        ApplyNowNativeView view = this.getView();
        if (view != null) {
            view.setAdditionalDocuments(additionalDocuments);
        }
    }

    /**
     * If the navigator reports that it could not open the downloaded file, the fallback shows the
     * file by the path fileRepository gives for the attachment's name, not by the downloaded File
     * object.
     */
    private void openAttachmentFile(File downloadedFile, Attachment attachment) {
        if (!navigator.openFile(downloadedFile)) {
            showAttachmentFile(attachment);
        }
    }

    private void showAttachmentFile(Attachment attachment) {
        String fileUri = fileRepository.getFilePath(attachment.getFileName());
        ApplyNowNativeView view = this.getView();
        if (view != null) {
            view.showFile(fileUri);
        }
    }

    /**
     * Both of its outcomes end the screen through finishWithResult, so closing the screen does not
     * depend on the removal succeeding.
     */
    public final class RemoveListingStatusCallback extends a_2 {

        @Override
        public void m_() {
            navigator.finishWithResult();
        }

        @Override
        public void a(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            f.a.a_2.b(e, "Removing listing applications status failed");
            // The failure is passed on with a message first, and the screen still finishes
            // afterwards.
            navigator.finishWithResult();
        }

    }

    /**
     * Holds the attachment being downloaded, so the finished file is opened, or shown by name, for
     * that same attachment.
     */
    public final class DownloadAttachmentCallback extends d_2 {

        private final Attachment attachment;

        public DownloadAttachmentCallback(Attachment attachment) {
            Intrinsics.checkParameterIsNotNull(attachment, "attachment");
            this.attachment = attachment;
        }

        @Override
        public void b_(Object t) {
            // The result arrives untyped and is cast to File, so a non-File value throws
            // ClassCastException here.
            onFileDownloaded((File) t);
        }

        public void onFileDownloaded(File t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            // With no view, the file is not opened and the progress is not hidden.
            ApplyNowNativeView applyNowNativeView = getView();
            if (applyNowNativeView != null) {
                applyNowNativeView.hideDownloadProgress();
                openAttachmentFile(t, attachment);
            }
        }

        @Override
        public void a(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // On failure the progress is hidden and the download error message is shown. Nothing
            // is retried.
            ApplyNowNativeView applyNowNativeView = getView();
            if (applyNowNativeView != null) {
                applyNowNativeView.hideDownloadProgress();
            }
            ApplyNowNativeView applyNowNativeView2 = getView();
            if (applyNowNativeView2 != null) {
                applyNowNativeView2.showErrorMessage(R.string.sc_native_apply_downloading_file_error);
            }
        }

    }

}
