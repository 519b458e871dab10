/*
 * Loads the user's info through a single use case and routes the outcome to the attached view. On
 * success it first checks the attachments: if a CV attachment exists and the listing's apply
 * status is PENDING_WAITING_FOR_CV, it fires a status update to PENDING. It then shows the
 * incomplete-profile screen when the profile check flag is on and the profile is incomplete, and
 * the user info otherwise. Errors show a loading error. Both use cases are disposed on cancel and
 * on detachView.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.presenter;

import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import usecase.CompletableUseCase;
import usecase.SingleUseCase;
import app.model.ApplyStatusModel;
import app.profile.model.Attachment;
import com.stepstone.base.app.model.Listing;
import app.model.SCUserInfoModel;
import com.stepstone.base.presentation.BasePresenter;
import background.FeatureResolver;
import com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfocontract.LoadUserInfoContract;
import com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfocontract.LoadUserInfoView;
import com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator;

import h.b.k0.f_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

public final class SCLoadUserInfoPresenter extends BasePresenter<LoadUserInfoView> implements LoadUserInfoContract {
    private final SCAttachmentsTypeIndicator attachmentsTypeIndicator;
    private final FeatureResolver featureResolver;
    private final SCGetUserInfoUseCase getUserInfoUseCase;
    private final SCUpdateListingApplyStatusUseCase updateApplyStatusUseCase;

    public final class UserInfoObserver extends f_2<SCUserInfoModel> {
        @Override
        public void onSuccess(SCUserInfoModel userInfo) {
            Intrinsics.checkParameterIsNotNull(userInfo, "userInfoModel");
            // The attachment check runs before, and regardless of, which screen is shown.
            SCLoadUserInfoPresenter.this.onAttachmentsChanged(userInfo.getAttachments());
            // Both conditions are needed: with the flag off, even an incomplete profile goes to
            // showUserInfo.
            if (SCLoadUserInfoPresenter.this.featureResolver.isUserProfileCheckEnabled() && !userInfo.isProfileComplete()) {
                // getView can be null once the view is detached, and then nothing is shown.
                LoadUserInfoView view = SCLoadUserInfoPresenter.this.getView();
                if (view != null) {
                    view.showIncompleteProfile(userInfo);
                }
            } else {
                LoadUserInfoView view2 = SCLoadUserInfoPresenter.this.getView();
                if (view2 != null) {
                    view2.showUserInfo(userInfo);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            LoadUserInfoView view = SCLoadUserInfoPresenter.this.getView();
            if (view != null) {
                view.showLoadingError();
            }
        }
    }

    @Inject
    public SCLoadUserInfoPresenter(SCGetUserInfoUseCase getUserInfoUseCase, SCUpdateListingApplyStatusUseCase updateApplyStatusUseCase, SCAttachmentsTypeIndicator attachmentsTypeIndicator, FeatureResolver featureResolver) {
        Intrinsics.checkParameterIsNotNull(getUserInfoUseCase, "getUserInfoUseCase");
        Intrinsics.checkParameterIsNotNull(updateApplyStatusUseCase, "updateApplyStatusUseCase");
        Intrinsics.checkParameterIsNotNull(attachmentsTypeIndicator, "attachmentsTypeIndicator");
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        this.getUserInfoUseCase = getUserInfoUseCase;
        this.updateApplyStatusUseCase = updateApplyStatusUseCase;
        this.attachmentsTypeIndicator = attachmentsTypeIndicator;
        this.featureResolver = featureResolver;
    }

    /**
     * Disposes both use cases together; both cancel and detachView call this.
     */
    private final void releaseUseCases() {
        this.getUserInfoUseCase.dispose();
        this.updateApplyStatusUseCase.dispose();
    }

    @Override
    public void cancel() {
        releaseUseCases();
    }

    @Override
    public void loadUserInfo() {
        // The result comes back through UserInfoObserver, which calls onSuccess or onError.
        SingleUseCase.execute(this.getUserInfoUseCase, new UserInfoObserver(), null, 2, null);
    }

    @Override
    public void detachView() {
        // The use cases are released before the superclass detaches the view.
        releaseUseCases();
        super.detachView();
    }

    // Moves an apply that waits for a CV back to pending once a fitting attachment exists
    public final void onAttachmentsChanged(List<Attachment> attachments) {
        String status;
        Intrinsics.checkParameterIsNotNull(attachments, "attachments");
        LoadUserInfoView view = getView();
        Listing listing = null;
        if (view != null) {
            listing = view.getListing();
        }
        // Without a CV attachment, the apply status is left unchanged.
        if (this.attachmentsTypeIndicator.hasCvAttachment(attachments)) {
            ApplyStatusModel applyStatus = listing == null ? null : listing.getApplyStatus();
            // A missing view, listing, apply status or status string all end as null, which fails
            // the waiting check below, so no update is sent.
            if (applyStatus == null || (status = applyStatus.getStatus()) == null) {
                status = null;
            }
            if (isPendingWaitingForCv(status)) {
                SCUpdateListingApplyStatusUseCase sCUpdateListingApplyStatusUseCase = this.updateApplyStatusUseCase;
                String listingId = listing != null ? listing.getId() : null;
                // Reaching here means the listing had a matching status, but a null listing id
                // still throws a NullPointerException instead of sending an update.
                if (listingId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ApplyStatusModel currentApplyStatus = listing.getApplyStatus();
                String applicationId = currentApplyStatus != null ? currentApplyStatus.getApplicationId() : null;
                // Only the listing id, the current application id (possibly null) and the new
                // status are set; the rest keep their defaults. Example: listing "L1" with
                // application "A7" in PENDING_WAITING_FOR_CV produces an update of ("L1", "A7",
                // "PENDING").
                CompletableUseCase.execute(sCUpdateListingApplyStatusUseCase, null, new ApplyStatusModel(listingId, applicationId, "PENDING", null, null, null, false, 0L, null, null, null, null, null, 8184, null), 1, null);
            }
        }
    }

    private final boolean isPendingWaitingForCv(String applyStatus) {
        // An exact, case-sensitive match; null returns false.
        return Intrinsics.areEqual((Object) applyStatus, (Object) "PENDING_WAITING_FOR_CV");
    }
}
