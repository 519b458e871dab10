/*
 * Builds SCBottomSheetApplyPresenter by resolving its sixteen collaborators and handing them to
 * its constructor in a fixed order. These are apply-status, profile, user-info and file use cases,
 * two tracking repositories, attachment helpers, a file-format string provider and a date
 * provider. The factory declares no named scope, so the presenter is assembled from whichever
 * scope requests it.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import com.stepstone.base.core.common.os.SCDateProvider;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase;
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import com.stepstone.base.util.analytics.SCFileFormatStringProvider;
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper;
import com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase;
import com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase;
import com.stepstone.feature.apply.domain.interactor.SCSendJobApplicationUseCase;
import com.stepstone.feature.apply.domain.interactor.SCUpdateCvInUserProfileSyncUseCase;
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase;
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomSheetApplyPresenter__Factory implements Factory<SCBottomSheetApplyPresenter> {
  @Override
  public SCBottomSheetApplyPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below starts at the caller's
    // scope.
    Scope parentScope = getTargetScope(scope);
    SCRemoveListingApplyStatusUseCase sCRemoveListingApplyStatusUseCase = parentScope.getInstance(SCRemoveListingApplyStatusUseCase.class);
    SCUpdateListingApplyStatusUseCase sCUpdateListingApplyStatusUseCase = parentScope.getInstance(SCUpdateListingApplyStatusUseCase.class);
    SCActivityScoreActivityReportingUseCase sCActivityScoreActivityReportingUseCase = parentScope.getInstance(SCActivityScoreActivityReportingUseCase.class);
    PageViewTrackingRepository pageViewTrackingRepository = parentScope.getInstance(PageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = parentScope.getInstance(EventTrackingRepository.class);
    SCGetUserInfoSyncUseCase sCGetUserInfoSyncUseCase = parentScope.getInstance(SCGetUserInfoSyncUseCase.class);
    SCMarkListingAsOutdatedUseCase sCMarkListingAsOutdatedUseCase = parentScope.getInstance(SCMarkListingAsOutdatedUseCase.class);
    SCSendJobApplicationUseCase sCSendJobApplicationUseCase = parentScope.getInstance(SCSendJobApplicationUseCase.class);
    SCGetUpdatedProfileUseCase sCGetUpdatedProfileUseCase = parentScope.getInstance(SCGetUpdatedProfileUseCase.class);
    // The attachments provider is fetched as Object and then cast back to its declared type before
    // it is passed on.
    Object mayBeScoped = parentScope.getInstance(SCAttachmentsProvider.class);
    SCAttachmentsProvider sCAttachmentsProvider = (SCAttachmentsProvider) mayBeScoped;
    SCAttachmentMapper sCAttachmentMapper = parentScope.getInstance(SCAttachmentMapper.class);
    SCValidateFileUseCase sCValidateFileUseCase = parentScope.getInstance(SCValidateFileUseCase.class);
    SCSendFileUseCase sCSendFileUseCase = parentScope.getInstance(SCSendFileUseCase.class);
    SCFileFormatStringProvider sCFileFormatStringProvider = parentScope.getInstance(SCFileFormatStringProvider.class);
    SCDateProvider sCDateProvider = parentScope.getInstance(SCDateProvider.class);
    SCUpdateCvInUserProfileSyncUseCase sCUpdateCvInUserProfileSyncUseCase = parentScope.getInstance(SCUpdateCvInUserProfileSyncUseCase.class);
    // Arguments follow the presenter constructor's parameter order. Adding a dependency to the
    // presenter means adding its lookup here in the matching position.
    return new SCBottomSheetApplyPresenter(sCRemoveListingApplyStatusUseCase, sCUpdateListingApplyStatusUseCase, sCActivityScoreActivityReportingUseCase, pageViewTrackingRepository, eventTrackingRepository, sCGetUserInfoSyncUseCase, sCMarkListingAsOutdatedUseCase, sCSendJobApplicationUseCase, sCGetUpdatedProfileUseCase, sCAttachmentsProvider, sCAttachmentMapper, sCValidateFileUseCase, sCSendFileUseCase, sCFileFormatStringProvider, sCDateProvider, sCUpdateCvInUserProfileSyncUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning false means the presenter is not tied to a scope, and each createInstance call
    // constructs a new one.
    return false;
  }
}
