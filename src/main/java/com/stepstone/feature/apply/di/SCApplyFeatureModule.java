/*
 * A Toothpick module that maps each apply-feature interface to its implementation class. A scope
 * that installs it can then build the mapped class whenever the interface is requested. It holds
 * no state: all thirteen bindings are registered in the constructor, one bind().to() pair each.
 * They cover the presenters for loading user info, sending the application, the internal and
 * native apply screens, the success screens, file uploading, cover letter editing, profile
 * updating and the bottom sheet, plus the file and native-apply repositories.
 */
package com.stepstone.feature.apply.di;

import com.stepstone.feature.apply.data.repository.SCFileRepositoryImpl;
import com.stepstone.feature.apply.data.repository.SCNativeApplyRepositoryImpl;
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.SCBottomSheetApplyPresenter;
import com.stepstone.feature.apply.presentation.internal.presenter.SCApplyNowInternalPresenter;
import com.stepstone.feature.apply.presentation.nativ.coverletter.presenter.SCEditCoverLetterPresenter;
import com.stepstone.feature.apply.presentation.nativ.form.presenter.SCApplyNowNativePresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.userinfo.LoadUserInfoContract;
import com.stepstone.feature.apply.presentation.nativ.operation.application.SendJobApplicationContract;
import com.stepstone.feature.apply.presentation.nativ.operation.profile.UpdateUserProfilePresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.upload.FileUploadingContract;
import com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.presenter.SCFileChoosingAndUploadingPresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.presenter.SCLoadUserInfoPresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.presenter.SCSendJobApplicationPresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.updateuserprofile.presenter.SCUpdateUserProfilePresenter;
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessConfirmationPresenter;
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessPresenter;
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessRecommenderPresenter;

import app.feature.apply.api.domain.repository.FileRepository;
import app.feature.apply.api.domain.repository.NativeApplyRepository;
import app.feature.apply.api.presentation.bottomsheet.BottomSheetContract;
import app.feature.apply.api.presentation.internal.ApplyNowContract;
import app.feature.apply.api.presentation.nativeapply.coverletter.CoverLetterPresenter;
import app.feature.apply.api.presentation.nativeapply.form.ApplyNowNativeMvpPresenter;
import app.feature.apply.api.presentation.success.BaseAlertState;
import app.feature.apply.api.presentation.success.ListFragmentState;
import app.feature.apply.api.presentation.success.RecommenderContract;

import toothpick.config.Module;

/**
 * Final and field-free, the class acts only as a carrier of bindings; it takes effect once a
 * Toothpick scope installs an instance of it.
 */
public final class SCApplyFeatureModule extends Module {

	/**
	 * Bindings are recorded while the module object is constructed, so adding or changing a
	 * mapping means editing this constructor; two binds for the same interface here would
	 * conflict.
	 */
	public SCApplyFeatureModule() {
		// to() binds to a class, not to an instance, so each lookup builds a new object through
		// that class's factory unless the class carries a scope or singleton annotation.
		bind(LoadUserInfoContract.class).to(SCLoadUserInfoPresenter.class);
		bind(SendJobApplicationContract.class).to(SCSendJobApplicationPresenter.class);
		bind(ApplyNowContract.class).to(SCApplyNowInternalPresenter.class);
		bind(ApplyNowNativeMvpPresenter.class).to(SCApplyNowNativePresenter.class);
		bind(ListFragmentState.class).to(SCApplyNowSuccessPresenter.class);
		bind(BaseAlertState.class).to(SCApplyNowSuccessConfirmationPresenter.class);
		bind(RecommenderContract.class).to(SCApplyNowSuccessRecommenderPresenter.class);
		bind(FileUploadingContract.class).to(SCFileChoosingAndUploadingPresenter.class);
		bind(CoverLetterPresenter.class).to(SCEditCoverLetterPresenter.class);
		bind(UpdateUserProfilePresenter.class).to(SCUpdateUserProfilePresenter.class);
		bind(BottomSheetContract.class).to(SCBottomSheetApplyPresenter.class);
		// Repositories are bound the same way as presenters; the use cases in this package request
		// FileRepository from the scope, and this binding can satisfy those requests.
		bind(FileRepository.class).to(SCFileRepositoryImpl.class);
		bind(NativeApplyRepository.class).to(SCNativeApplyRepositoryImpl.class);
	}
}
