/*
 * Builds an OptionsPresenter for Toothpick from an OptionsProvider, a login-event listener use
 * case, a log-out use case and a ResultCallback, each fetched from the requesting scope. The
 * presenter itself is unscoped because every flag returns false, so a new one is made per
 * injection.
 */
package com.stepstone.feature.settings.presentation.options.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OptionsPresenter__Factory implements Factory<OptionsPresenter> {

  @Override
  @SuppressWarnings("unchecked")
  public OptionsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // OptionsProvider__Factory marks the provider as a singleton in the root scope, so by default
    // every presenter built here shares one provider instance.
    com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider param1 = targetScope.getInstance(com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    com.stepstone.base.domain.interactor.SCLogOutUseCase param3 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class);
    app.callback.ResultCallback param4 = targetScope.getInstance(app.callback.ResultCallback.class);
    return new OptionsPresenter(param1, param2, param3, param4);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;

  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }


  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
