/*
 * Drives the CV-upload step of the native apply flow. It takes the listing, profile, attachment
 * list and first-step flag from a Bundle and turns them into view state: header, attachment info,
 * add/replace label and button enablement. User actions are routed to tracking, the
 * storage-permission handler, the help web page and the attachment previewer. Upload and preview
 * results come back as view updates. Each view call is guarded because getView() may return null
 * once the view is detached.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.api.UserAttachment;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.common.activity.web.SCWebViewDialogWhenLargeActivity;
import com.stepstone.base.core.common.CollectionUtils;
import com.stepstone.base.db.model.Listing;
import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.view.SCAbstractUploadingFileActivity;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.view.CVUploadView;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.SCCVUploadPermissionHandler;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.SCCVUploadStartedEvent;
import com.stepstone.base.util.analytics.command.event.SCNativeApplyPreviewEvent;
import com.stepstone.base.util.analytics.command.pageview.SCNativeApplyFAQPageView;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.file.preview.SCAttachmentPreviewHelper;
import com.stepstone.borowf01.R;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCCVUploadPresenter extends BasePresenter<CVUploadView> {

    @Inject
    PreferencesRepository preferencesRepository;
    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    SCTrackerManager trackerManager;
    @Inject
    SCDateFormatter dateFormatter;
    @Inject
    SCAttachmentPreviewHelper attachmentPreviewHelper;
    @Inject
    ConfigRepository configRepository;
    @Inject
    SCCVUploadPermissionHandler cvUploadPermissionHandler;
    @Inject
    SCNativeApplyFAQPageView nativeApplyFAQPageView;
    @Inject
    SCNativeApplyPreviewEvent previewEvent;
    @Inject
    SCCVUploadStartedEvent uploadStartedEvent;

    private Activity activity;
    private Listing listing;
    private UserProfile userProfile;
    private ArrayList<UserAttachment> attachments;
    private final boolean isFromFirstStep;
    /**
     * Shared by every preview request. Each callback hides the loading state and re-enables the
     * controls that onPreviewClicked disabled, so a preview never leaves the screen locked.
     */
    private SCAttachmentPreviewHelper.PreviewListener previewListener = new SCAttachmentPreviewHelper.PreviewListener() {
        @Override
        public void onPreviewReady() {
            CVUploadView view = getView();
            if(view != null) {
                view.hideLoading();
                view.enableControls();
            }
        }

        @Override
        public void onPreviewFailed() {
            CVUploadView view = getView();
            if(view != null) {
                view.hideLoading();
                view.showError(R.string.sc_error_generic_retry);
                view.enableControls();
            }
        }

        @Override
        public void onUnsupportedFileType(String filePath) {
            CVUploadView view = getView();
            if(view != null) {
                view.hideLoading();
                view.enableControls();
                // Runs only while a view is attached. If no view is attached, the unsupported-file
                // dialog is skipped as well.
                attachmentPreviewHelper.showUnsupportedFileDialog(filePath);
            }
        }
    };

    /**
     * Injection runs first so the injected fields are set before any method reads them. The Bundle
     * must carry the keys "listing", "userProfile", "userAttachments" and
     * "isFromFirstCVUploadStep". A missing boolean key gives false.
     */
    public SCCVUploadPresenter(Activity activity, Bundle bundle) {
        DependencyInjector.inject(this, activity);

        this.activity = activity;
        listing = (Listing) bundle.getSerializable("listing");
        userProfile = (UserProfile) bundle.getSerializable("userProfile");
        attachments = (ArrayList<UserAttachment>) bundle.getSerializable("userAttachments");
        isFromFirstStep = bundle.getBoolean("isFromFirstCVUploadStep");
    }

    /**
     * Pushes the whole current state to the view. Call it once a view is attached, because each
     * update is a no-op without one.
     */
    public void refreshViews() {
        updateHeader();
        updateAttachmentInfo();
        updateAddButton();
        updateButtons();
    }

    /**
     * The upload-started event is tracked before the permission check, so it is counted even when
     * permission is refused. The file picker opens only from onGranted, and only if a view is
     * still attached at that time.
     */
    public void onUploadClicked() {
        trackerManager.track(uploadStartedEvent);
        cvUploadPermissionHandler.checkStoragePermission(new SCCVUploadPermissionHandler.PermissionCallback() {
            @Override
            public void onGranted() {
                CVUploadView view = getView();
                if (view != null) {
                    view.startActivityForResult(SCAbstractUploadingFileActivity.Companion.newIntent(activity, isFromFirstStep), 22);
                }
            }
        });
    }

    public void onHelpClicked() {
        trackerManager.track(nativeApplyFAQPageView);
        String language = preferencesRepository.getLanguage();
        // The help page path depends on the saved language. If the locale code were "de", the path
        // would be "cvupload/de/tutorial.html".
        String url = String.format("cvupload/%s/tutorial.html", localeUtil.getLocale(language).getCode());
        String title = activity.getString(R.string.sc_cv_upload_help_link_title);
        Intent intent = SCWebViewDialogWhenLargeActivity.IntentFactory.createIntent(activity, url, title);
        CVUploadView view = getView();
        if (view != null) {
            view.showHelp(intent);
        }
    }

    /**
     * The step passes (null) as soon as there is at least one attachment. An empty or null list
     * yields an "Error" verification error.
     */
    public VerificationError getVerificationError() {
        if (hasNoAttachments()) {
            return new VerificationError("Error");
        }

        return null;
    }

    /**
     * Only one attachment is kept: the list is emptied and the new file becomes element 0. The
     * header is not refreshed because the listing and the flag do not change.
     */
    public void replaceAttachment(UserAttachment attachment) {
        attachments.clear();
        attachments.add(attachment);

        updateAttachmentInfo();
        updateAddButton();
        updateButtons();
    }

    public void setProfileFlag(boolean isComplete) {
        userProfile.setFlag(isComplete);
    }

    public ArrayList<UserAttachment> getAttachments() {
        return attachments;
    }

    public boolean isProfileComplete() {
        return userProfile.isComplete();
    }

    /**
     * Three error codes map to generic retry, file-limit and unsupported-extension messages. Any
     * other code shows nothing.
     */
    public void onUploadError(int errorType) {
        CVUploadView view = getView();
        if(view == null) {
            return;
        }

        switch (errorType) {
            case 1007:
                view.showError(R.string.sc_error_generic_retry);
                return;

            case 1008:
                view.showError(R.string.sc_cv_upload_error_message_file_limit);
                return;

            case 1009:
                view.showError(R.string.sc_cv_upload_error_message_unsupported_extension);
                return;

            default:
                break;
        }
    }

    /**
     * The buttons are disabled and loading is shown before the preview starts. previewListener
     * undoes both. Only the first attachment is previewed, so this assumes the list is not empty.
     */
    public void onPreviewClicked() {
        CVUploadView view = getView();
        if(view != null) {
            view.showLoading();
            view.disableButtons();

            trackerManager.track(previewEvent);

            attachmentPreviewHelper.attach(attachments.get(0), previewListener);
        }
    }

    private void updateHeader() {
        CVUploadView view = getView();
        if(view != null) {
            // The header text comes from the listing and is shown differently depending on whether
            // this is the first upload step.
            view.setHeader(isFromFirstStep, listing.getHeaderText());
        }
    }

    private void updateAddButton() {
        CVUploadView view = getView();
        if(view != null) {
            view.setAddButtonText(hasNoAttachments() ? R.string.sc_cv_upload_add_cv_button_text : R.string.sc_cv_upload_replace_cv_button_text);
        }
    }

    private boolean hasNoAttachments() {
        return CollectionUtils.isEmpty(attachments);
    }

    /**
     * The upload date is shown only when present. The upload hint from the config is shown
     * whenever an attachment exists.
     */
    private void updateAttachmentInfo() {
        CVUploadView view = getView();
        if(view == null) {
            return;
        }

        if (hasNoAttachments()) {
            view.setAttachmentVisible(false);
        } else {
            view.setAttachmentVisible(true);
            UserAttachment attachment = attachments.get(0);
            if (attachment.getUploadDate() != null) {
                getView().setUpdatedDate(dateFormatter.format(attachment.getUploadDate().longValue()));
            }
            getView().setUploadHint(configRepository.getUploadHint());
        }
    }

    /**
     * The first flag follows whether a CV exists. The second also needs a complete profile. For
     * example, one attachment with an incomplete profile gives (true, false), and no attachment
     * gives (false, false).
     */
    private void updateButtons() {
        CVUploadView view = getView();
        if(view == null) {
            return;
        }

        if (hasNoAttachments()) {
            view.setButtonsState(false, false);
        } else {
            view.setButtonsState(true, userProfile.isComplete());
        }
    }
}
