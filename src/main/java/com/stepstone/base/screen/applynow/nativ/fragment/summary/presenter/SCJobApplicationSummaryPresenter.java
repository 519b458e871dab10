/*
 * Drives the native-apply summary screen. It reads the listing, user profile and attachment list
 * from a Bundle and pushes the listing title, the user's name and email, details of the first
 * attachment and a disclaimer into the view. Every view update is skipped while getView() returns
 * null, so showSummary only has an effect once a view is attached. Choosing an attachment replaces
 * the list with that single item. Previewing disables confirm until the preview listener
 * re-enables it.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.summary.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.stepstone.base.api.UserAttachment;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.core.common.CollectionUtils;
import com.stepstone.base.db.model.Listing;
import app.repository.ConfigRepository;
import com.stepstone.base.screen.applynow.nativ.fragment.summary.view.JobApplicationSummaryView;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.SCNativeApplyPreviewEvent;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.file.preview.SCAttachmentPreviewHelper;
import com.stepstone.borowf01.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCJobApplicationSummaryPresenter extends BasePresenter<JobApplicationSummaryView> {

  @Inject
  SCDateFormatter dateFormatter;
  @Inject
  ConfigRepository configRepository;
  @Inject
  SCTrackerManager trackerManager;
  @Inject
  SCAttachmentPreviewHelper attachmentPreviewHelper;
  @Inject
  SCNativeApplyPreviewEvent previewEvent;

  private final Listing listing;
  private final UserProfile userProfile;
  private final ArrayList<UserAttachment> userAttachments;

  private Activity activity;

  public SCJobApplicationSummaryPresenter(final Activity activity, final Bundle bundle) {
    // Must run before any method that uses dateFormatter, configRepository, trackerManager,
    // attachmentPreviewHelper or previewEvent, since those fields are only set here.
    DependencyInjector.inject(this, activity);
    this.activity = activity;
    // Each key is required, because showListing, showUserProfile and previewAttachment dereference
    // these values without null checks.
    listing = (Listing) bundle.getSerializable("listing");
    userProfile = (UserProfile) bundle.getSerializable("userProfile");
    // Later selections mutate this list in place, so it always holds the current choice.
    userAttachments = (ArrayList<UserAttachment>) bundle.getSerializable("userAttachments");
  }

  public void showSummary() {
    showListing();
    showUserProfile();
    refreshAttachment();
    showDisclaimer();
  }

  public void selectAttachment(UserAttachment userAttachment) {
    // After this the list holds exactly one entry, and index 0 is the only position read
    // elsewhere.
    userAttachments.clear();
    userAttachments.add(userAttachment);
    refreshAttachment();
  }

  public void setApplicationDate(long applicationDate) {
    if (getView() != null) {
      getView().showApplicationDate(dateFormatter.formatDate(applicationDate));
    }
  }

  public void previewAttachment() {
    JobApplicationSummaryView view = getView();
    if (view == null) {
      return;
    }
    view.showProgress();
    // Confirm stays disabled until one of attachmentPreviewListener's callbacks re-enables it.
    view.disableConfirm();
    trackerManager.track(previewEvent);
    // Needs at least one attachment, because get(0) on an empty list throws
    // IndexOutOfBoundsException.
    attachmentPreviewHelper.attach(userAttachments.get(0), attachmentPreviewListener);
  }

  private void refreshAttachment() {
    // With a null or empty list nothing is shown, and the date line appears only when the first
    // attachment has a date.
    if (getView() != null && CollectionUtils.isNotEmpty(userAttachments)) {
      UserAttachment userAttachment = userAttachments.get(0);
      if (userAttachment.getDate() != null) {
        getView().showAttachmentDate(dateFormatter.formatShortDate(userAttachment.getDate()));
      }
      getView().showFileTypes(configRepository.getFileTypes());
      getView().showMaxFileSize(configRepository.getMaxFileSize());
    }
  }

  @SuppressLint("StringFormatInvalid")
  private void showDisclaimer() {
    // The application name is passed as the format argument of the disclaimer string. The text is
    // built even when no view is attached.
    String disclaimerText = activity.getString(R.string.sc_apply_confirmation_user_disclaimer,
        activity.getString((R.string.sc_settings_application_name)));
    if (getView() != null) {
      getView().showDisclaimerText(disclaimerText);
    }
  }

  private void showUserProfile() {
    if (getView() != null) {
      getView().showUserDetails(userProfile.getName(), userProfile.getEmail());
    }
  }

  private void showListing() {
    if (getView() != null) {
      getView().showListingDetails(listing.getTitle());
    }
  }

  // Restores the view once an attachment preview attempt has finished.
  private SCAttachmentPreviewHelper.PreviewListener attachmentPreviewListener = new SCAttachmentPreviewHelper.PreviewListener() {
    @Override
    public void onPreviewReady() {
      // The view is fetched again because it may have detached while the preview ran, in which
      // case progress and confirm are left as they are.
      JobApplicationSummaryView view = getView();
      if (view != null) {
        view.hideProgress();
        view.enableConfirm();
      }
    }

    @Override
    public void onPreviewFailed() {
      JobApplicationSummaryView view = getView();
      if (view != null) {
        view.hideProgress();
        // The error is shown before confirm is re-enabled so that the user can retry the preview.
        view.showErrorMessage(R.string.sc_error_generic_retry);
        view.enableConfirm();
      }
    }

    @Override
    public void onUnsupportedFileType(String fileMimeType) {
      JobApplicationSummaryView view = getView();
      if (view != null) {
        view.hideProgress();
        view.enableConfirm();
        // The dialog is shown only while a view is attached, after the screen has been restored.
        attachmentPreviewHelper.showUnsupportedFileDialog(fileMimeType);
      }
    }
  };
}
