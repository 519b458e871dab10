/*
 * Loads the current user's profile for the apply flow and decides which screen comes next.
 * loadUserInfo runs the get-user-info use case with an inner observer. On success the observer may
 * first update the listing's apply status, then tells the attached view whether the profile is
 * ready or, with profile update enabled, incomplete. On failure it tells the view so. The view is
 * fetched with getView at each step and may be absent, in which case that callback is dropped.
 */
package com.stepstone.base.presentation.applynow.operation.loaduserinfo.presenter;

import b.b.g.d_2;

import com.stepstone.base.common.BasePresenter;
import background.FeatureResolver;
import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import usecase.SingleUseCase;
import com.stepstone.base.domain.interactor.base.UseCaseRunner;
import com.stepstone.base.domain.model.ApplyInfo;
import app.profile.model.Attachment;
import com.stepstone.base.domain.model.Listing;
import app.model.SCUserInfoModel;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.UserInfoContract;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.helper.SCAttachmentsTypeIndicator;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SCLoadUserInfoPresenter extends BasePresenter<UserInfoContract.UserInfoView> implements UserInfoContract.UserInfoPresenter {

	/**
	 * Run by loadUserInfo; its result arrives in UserInfoObserver.
	 */
	private final SCGetUserInfoUseCase getUserInfoUseCase;
	/**
	 * Only run from updatePendingStatus, to move a listing out of the waiting-for-CV state.
	 */
	private final SCUpdateListingApplyStatusUseCase updateApplyStatusUseCase;
	private final SCAttachmentsTypeIndicator attachmentsTypeIndicator;
	private final FeatureResolver featureResolver;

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
	 * Disposes both use cases before the base presenter's own teardown.
	 */
	@Override
	public void onDestroy() {
		disposeUseCases();
		super.onDestroy();
	}

	@Override
	public void loadUserInfo() {
		SingleUseCase.execute(this.getUserInfoUseCase, new UserInfoObserver(), null, 2, null);
	}

	/**
	 * Disposes running work without detaching the view; the activity calls this when the user taps
	 * the background to dismiss the screen.
	 */
	@Override
	public void onStop() {
		disposeUseCases();
	}

	private final void disposeUseCases() {
		this.getUserInfoUseCase.dispose();
		this.updateApplyStatusUseCase.dispose();
	}

	/**
	 * Exact string match that tolerates null: a null status, from missing listing details or apply
	 * info, gives false.
	 */
	private final boolean isWaitingForCv(String status) {
		return Intrinsics.areEqual(status, "PENDING_WAITING_FOR_CV");
	}

	/**
	 * Sets the listing's status to PENDING only when the user has a CV attachment and the listing
	 * is still waiting for one. For example, a CV present with status PENDING_WAITING_FOR_CV sends
	 * Params(listingId, applicationId, "PENDING"). Any other status, no CV, or no attached view
	 * does nothing.
	 */
	public final void updatePendingStatus(List<Attachment> attachments) {
		Intrinsics.checkParameterIsNotNull(attachments, "attachments");
		UserInfoContract.UserInfoView presenterView = getView();
		Listing details = presenterView != null ? presenterView.getListingDetails() : null;
		if (this.attachmentsTypeIndicator.containsCv(attachments)) {
			String str;
			ApplyInfo applyInfo;
			if (details != null && (applyInfo = details.getApplyInfo()) != null) {
				str = applyInfo.getStatus();
			} else {
				str = null;
			}
			if (isWaitingForCv(str)) {
				String listingId = details != null ? details.getId() : null;
				// Reached only when listing details exist but carry no id, which aborts with a
				// NullPointerException.
				if (listingId == null) {
					Intrinsics.throwNpe();
				}
				ApplyInfo currentApplyInfo = details.getApplyInfo();
				// The application id may be null and is passed on as is.
				String applicationId = currentApplyInfo != null ? currentApplyInfo.getApplicationId() : null;
				UseCaseRunner.execute(this.updateApplyStatusUseCase, null, new SCUpdateListingApplyStatusUseCase.Params(listingId, applicationId, "PENDING"), 1, null);
			}
		}
	}

	/**
	 * b_ takes the loaded SCUserInfoModel and a reports the failure to the view.
	 */
	public final class UserInfoObserver extends d_2 {

		@Override
		public void b_(Object result) {
			handleUserInfo((SCUserInfoModel) result);
		}

		/**
		 * The error itself is not inspected; every failure ends in the view's failure callback.
		 */
		@Override
		public void a(Throwable e) {
			Intrinsics.checkParameterIsNotNull(e, "e");

			UserInfoContract.UserInfoView presenterView = getView();
			if (presenterView != null) {
				presenterView.onUserInfoFailed();
			}
		}

		/**
		 * The status update is attempted before the next screen is chosen, so it is sent whichever
		 * path follows.
		 */
		public void handleUserInfo(SCUserInfoModel userInfoModel) {
			Intrinsics.checkParameterIsNotNull(userInfoModel, "userInfoModel");
			updatePendingStatus(userInfoModel.getAttachments());
			// Both names must be non-empty. With profile update enabled, first name "Ann" and last
			// name "" take the incomplete path. With the feature off, the same profile goes to
			// onUserInfoReady.
			if (SCLoadUserInfoPresenter.getFeatureResolver(SCLoadUserInfoPresenter.this).isProfileUpdateEnabled() && (userInfoModel.getFirstName().length() == 0 || userInfoModel.getLastName().length() == 0)) {
				UserInfoContract.UserInfoView presenterView = getView();
				if (presenterView != null) {
					presenterView.onUserInfoIncomplete(userInfoModel);
				}
			} else {
				UserInfoContract.UserInfoView presenterView2 = getView();
				if (presenterView2 != null) {
					presenterView2.onUserInfoReady(userInfoModel);
				}
			}
		}
	}

	/**
	 * Accessor the inner observer uses to reach the presenter's feature resolver.
	 */
	public static final FeatureResolver getFeatureResolver(SCLoadUserInfoPresenter presenter) {
		return presenter.featureResolver;
	}
}
