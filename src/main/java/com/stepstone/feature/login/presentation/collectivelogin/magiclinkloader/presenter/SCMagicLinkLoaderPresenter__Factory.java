/*
 * Assembles SCMagicLinkLoaderPresenter from four dependencies looked up in the requested scope:
 * the magic-link login use case, the page-view tracking repository, the activity-score reporting
 * use case and the personalized text provider. The scope is used as given, with no search of
 * parent scopes. The factory declares neither a scope annotation nor a singleton flag.
 */
package com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkLoaderPresenter__Factory implements Factory<com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.presenter.SCMagicLinkLoaderPresenter> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.presenter.SCMagicLinkLoaderPresenter createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    // Each getInstance call resolves one constructor argument, so any parameter added to the
    // presenter's constructor needs its own lookup here before the constructor call below.
    com.stepstone.feature.login.interactor.SCLogUserInWithMagicLinkUseCase logUserInWithMagicLinkUseCase = scope.getInstance(com.stepstone.feature.login.interactor.SCLogUserInWithMagicLinkUseCase.class);
    app.repository.PageViewTrackingRepository pageViewTrackingRepository = scope.getInstance(app.repository.PageViewTrackingRepository.class);
    com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase = scope.getInstance(com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase.class);
    com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider textProvider = scope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    return new com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.presenter.SCMagicLinkLoaderPresenter(logUserInWithMagicLinkUseCase, pageViewTrackingRepository, activityScoreActivityReportingUseCase, textProvider);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
