/*
 * Fills every @Inject field of SCOnBoardingPresenter from a Toothpick scope, one getInstance
 * lookup per field type, by direct assignment. The fields are package-private so this injector in
 * the same package can set them. SCOnBoardingPresenterFactory triggers it through ScopeInjector
 * right after construction. A field added to the presenter stays null unless a matching line is
 * added here.
 */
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
    target.preferencesRepository = scope.getInstance(SCPreferencesRepository.class);
    target.synchroniseAppliedJobsUseCase = scope.getInstance(SCSynchronizeAppliedJobsUseCase.class);
    target.synchronizeSavedJobsUseCase = scope.getInstance(SCSynchronizeSavedJobsUseCase.class);
    target.requestSmartLockCredentialUseCase = scope.getInstance(SCRequestSmartLockCredentialUseCase.class);
    target.logUserInWithSmartLockCredentialUseCase = scope.getInstance(SCLogUserInWithSmartLockCredentialUseCase.class);
    target.activityScoreActivityReportingUseCase = scope.getInstance(SCActivityScoreActivityReportingUseCase.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.getListingCountUseCase = scope.getInstance(SCGetListingCountUseCase.class);
    target.rxFactory = scope.getInstance(SCRxFactory.class);
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.userRepository = scope.getInstance(UserRepository.class);
    target.autoSignInHandler = scope.getInstance(SCAutoSignInHandler.class);
    target.eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    target.pageViewTrackingRepository = scope.getInstance(PageViewTrackingRepository.class);
    target.textProvider = scope.getInstance(SCPersonalizedTextProvider.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
  }
}
