package com.stepstone.feature.onboarding.screen.onboarding.presenter;

import com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.shared.repository.SCPreferencesRepository;
import app.repository.UserRepository;
import background.FeatureResolver;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.onboarding.screen.onboarding.presenter.handler.SCAutoSignInHandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingPresenter__MemberInjector implements MemberInjector<SCOnBoardingPresenter> {
  @Override public void inject(SCOnBoardingPresenter target, Scope scope) {
    target.preferencesRepository = (SCPreferencesRepository) scope.getInstance(SCPreferencesRepository.class);
    target.synchroniseAppliedJobsUseCase = (SCSynchronizeAppliedJobsUseCase) scope.getInstance(SCSynchronizeAppliedJobsUseCase.class);
    target.synchronizeSavedJobsUseCase = (SCSynchronizeSavedJobsUseCase) scope.getInstance(SCSynchronizeSavedJobsUseCase.class);
    target.requestSmartLockCredentialUseCase = (SCRequestSmartLockCredentialUseCase) scope.getInstance(SCRequestSmartLockCredentialUseCase.class);
    target.logUserInWithSmartLockCredentialUseCase = (SCLogUserInWithSmartLockCredentialUseCase) scope.getInstance(SCLogUserInWithSmartLockCredentialUseCase.class);
    target.activityScoreActivityReportingUseCase = (SCActivityScoreActivityReportingUseCase) scope.getInstance(SCActivityScoreActivityReportingUseCase.class);
    target.configRepository = (ConfigRepository) scope.getInstance(ConfigRepository.class);
    target.featureResolver = (FeatureResolver) scope.getInstance(FeatureResolver.class);
    target.getListingCountUseCase = (SCGetListingCountUseCase) scope.getInstance(SCGetListingCountUseCase.class);
    target.rxFactory = (SCRxFactory) scope.getInstance(SCRxFactory.class);
    target.sessionUtil = (SCSessionUtil) scope.getInstance(SCSessionUtil.class);
    target.userRepository = (UserRepository) scope.getInstance(UserRepository.class);
    target.autoSignInHandler = (SCAutoSignInHandler) scope.getInstance(SCAutoSignInHandler.class);
    target.eventTrackingRepository = (EventTrackingRepository) scope.getInstance(EventTrackingRepository.class);
    target.pageViewTrackingRepository = (PageViewTrackingRepository) scope.getInstance(PageViewTrackingRepository.class);
    target.textProvider = (SCPersonalizedTextProvider) scope.getInstance(SCPersonalizedTextProvider.class);
    target.searchCriteriaMapper = (SCSearchCriteriaMapper) scope.getInstance(SCSearchCriteriaMapper.class);
  }
}
