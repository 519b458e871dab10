/*
 * Toothpick factory that creates SCCollectiveLoginPresenter from fourteen collaborators: nine use
 * cases, two tracking repositories, a feature resolver, a personalized text provider and a
 * preferences repository. All are resolved directly from the scope it is called with. Unlike the
 * navigator factories, it does not climb to a parent scope and reports no scope annotation. Each
 * createInstance call therefore builds a new presenter from whatever bindings the calling scope
 * can see.
 */
package com.stepstone.feature.login.presentation.collectivelogin.presenter;

import background.FeatureResolver;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCExtractEmailFromLoginDeepLinkUseCase;
import com.stepstone.base.domain.interactor.SCExtractTrackingCodeFromLoginDeepLinkUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.interactor.SCLogUserInWithSocialCredentialUseCase;
import com.stepstone.feature.login.interactor.SCSocialUserValidationUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCollectiveLoginPresenter__Factory implements Factory<SCCollectiveLoginPresenter> {
  @Override
  public SCCollectiveLoginPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so targetScope is simply the caller's scope.
    Scope targetScope = getTargetScope(scope);
    // The first nine lookups are the use cases, in the same order as the presenter's constructor
    // parameters.
    SCSendMagicLinkUseCase sendMagicLinkUseCase = targetScope.getInstance(SCSendMagicLinkUseCase.class);
    SCCheckUserStatusUseCase checkUserStatusUseCase = targetScope.getInstance(SCCheckUserStatusUseCase.class);
    SCSocialUserValidationUseCase socialUserValidationUseCase = targetScope.getInstance(SCSocialUserValidationUseCase.class);
    SCRequestSmartLockCredentialUseCase requestSmartLockCredentialUseCase = targetScope.getInstance(SCRequestSmartLockCredentialUseCase.class);
    SCLogUserInWithSmartLockCredentialUseCase logUserInWithSmartLockCredentialUseCase = targetScope.getInstance(SCLogUserInWithSmartLockCredentialUseCase.class);
    SCLogUserInWithSocialCredentialUseCase logUserInWithSocialCredentialUseCase = targetScope.getInstance(SCLogUserInWithSocialCredentialUseCase.class);
    SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase = targetScope.getInstance(SCActivityScoreActivityReportingUseCase.class);
    SCExtractEmailFromLoginDeepLinkUseCase extractEmailFromLoginDeepLinkUseCase = targetScope.getInstance(SCExtractEmailFromLoginDeepLinkUseCase.class);
    SCExtractTrackingCodeFromLoginDeepLinkUseCase extractTrackingCodeFromLoginDeepLinkUseCase = targetScope.getInstance(SCExtractTrackingCodeFromLoginDeepLinkUseCase.class);
    // The tracking repositories, feature resolver, text provider and preferences repository
    // follow, still in constructor order.
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    // Arguments are positional and all of distinct types, so any change to the presenter's
    // constructor signature must be mirrored here or this call stops compiling.
    return new SCCollectiveLoginPresenter(sendMagicLinkUseCase, checkUserStatusUseCase, socialUserValidationUseCase, requestSmartLockCredentialUseCase, logUserInWithSmartLockCredentialUseCase, logUserInWithSocialCredentialUseCase, activityScoreActivityReportingUseCase, extractEmailFromLoginDeepLinkUseCase, extractTrackingCodeFromLoginDeepLinkUseCase, pageViewTrackingRepository, eventTrackingRepository, featureResolver, personalizedTextProvider, preferencesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No parent lookup: the presenter takes its dependencies from whichever scope requests it.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Consistent with getTargetScope above, which looks for no annotated scope.
    return false;
  }
}
