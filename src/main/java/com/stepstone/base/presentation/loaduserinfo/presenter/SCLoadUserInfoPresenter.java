/*
 * Loads the user's info for the load-user-info screen and passes it to the view, which moves on to
 * apply-now. Once the info arrives, it checks the attachments for a CV before the view is told. If
 * a CV exists and the listing's apply status is waiting for one, it starts an update that sets the
 * status to "PENDING". Both use cases are cancelled when the view stops or is destroyed.
 */
package com.stepstone.base.presentation.loaduserinfo.presenter;

import android.support.annotation.VisibleForTesting;

import b.b.g.d_2;

import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.base.UseCaseExecutor;
import com.stepstone.base.domain.interactor.base.UseCaseExtensions;
import com.stepstone.base.domain.model.ApplyStatus;
import app.profile.model.Attachment;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.UserInfo;
import com.stepstone.base.presentation.loaduserinfo.LoadUserInfoContract;
import com.stepstone.base.presentation.loaduserinfo.helper.SCAttachmentsTypeIndicator;

import java.util.List;

import javax.inject.Inject;

public final class SCLoadUserInfoPresenter extends BasePresenter<LoadUserInfoContract.View>
    implements LoadUserInfoContract.Presenter {

    private final SCGetUserInfoUseCase getUserInfoUseCase;
    private final SCUpdateListingApplyStatusUseCase updateApplyStatusUseCase;
    private final SCAttachmentsTypeIndicator attachmentsTypeIndicator;

    @Inject
    public SCLoadUserInfoPresenter(SCGetUserInfoUseCase getUserInfoUseCase,
                                   SCUpdateListingApplyStatusUseCase updateApplyStatusUseCase,
                                   SCAttachmentsTypeIndicator attachmentsTypeIndicator) {
        this.getUserInfoUseCase = getUserInfoUseCase;
        this.updateApplyStatusUseCase = updateApplyStatusUseCase;
        this.attachmentsTypeIndicator = attachmentsTypeIndicator;
    }

    @Override
    public void onDestroy() {
        // Both running use cases are cancelled before the base class runs its own teardown.
        cancelUseCases();
        super.onDestroy();
    }

    @Override
    public void loadUserInfo() {
        // The UserInfoObserver receives the result and reports back to this presenter and its
        // attached view.
        UseCaseExtensions.execute(getUserInfoUseCase, new UserInfoObserver(), null, 2, null);
    }

    @Override
    public void onStop() {
        // Only cancels work; the view stays attached until onDestroy.
        cancelUseCases();
    }

    private void cancelUseCases() {
        getUserInfoUseCase.cancel();
        updateApplyStatusUseCase.cancel();
    }

    private boolean isPendingWaitingForCv(String status) {
        // A null status never matches, so a missing listing or apply status means no update.
        return "PENDING_WAITING_FOR_CV".equals(status);
    }

    /**
     * Called when the user info attachments are loaded. If a CV is attached and the listing's apply status
     * is waiting for a CV, the apply status is updated to pending.
     *
     * @param attachments User info attachments collection.
     */
    public final void onAttachmentsLoaded(List<Attachment> attachments) {
        // If no view is attached, listing becomes null and the CV check cannot lead to an update.
        LoadUserInfoContract.View view = getView();
        Listing listing = view != null ? view.getListingDetails() : null;
        if (attachmentsTypeIndicator.hasCvAttachment(attachments)) {
            ApplyStatus applyStatus;
            String status;
            if (listing != null && (applyStatus = listing.getApplyStatus()) != null) {
                status = applyStatus.getStatus();
            } else {
                status = null;
            }
            // An update is only possible when listing is non-null, since a null listing gives a
            // null status.
            if (isPendingWaitingForCv(status)) {
                String listingId;
                SCUpdateListingApplyStatusUseCase updateApplyStatusUseCase =
                        this.updateApplyStatusUseCase;
                if (listing != null) {
                    listingId = listing.getListingId();
                } else {
                    listingId = null;
                }
                // A listing whose status is waiting for a CV but has no listing id throws here,
                // and no update starts.
                if (listingId == null) {
                    throw new NullPointerException();
                }
                ApplyStatus currentApplyStatus = listing.getApplyStatus();
                String statusId = currentApplyStatus != null ? currentApplyStatus.getStatusId() : null;
                // Example: a CV attachment plus apply status ("PENDING_WAITING_FOR_CV", statusId
                // "42") runs the update with Params(listingId, "42", "PENDING").
                UseCaseExecutor.execute(updateApplyStatusUseCase, null,
                        new SCUpdateListingApplyStatusUseCase.Params(listingId, statusId, "PENDING"), 1, null);
            }
        }
    }

    @VisibleForTesting
    public final class UserInfoObserver extends d_2<UserInfo> {

        @Override
        public void a(UserInfo userInfoModel) {
            onAttachmentsLoaded(userInfoModel.getAttachments());
            LoadUserInfoContract.View view = getView();
            if (view != null) {
                view.showUserInfo(userInfoModel);
            }
        }

        @Override
        public void a(Throwable e) {
            LoadUserInfoContract.View view = getView();
            if (view != null) {
                view.onLoadFailed();
            }
        }
    }
}
