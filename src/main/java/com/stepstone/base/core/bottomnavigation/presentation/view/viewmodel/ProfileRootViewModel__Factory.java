/*
 * Creates ProfileRootViewModel objects for Toothpick from three scope bindings: the session
 * utility, the login-event use case and the screen components. No flag is true, so each request
 * yields a new instance that is tied to no scope.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileRootViewModel__Factory implements Factory<ProfileRootViewModel> {
  @Override
  public ProfileRootViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ProfileRootViewModel(
    		targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
    		targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class),
    		targetScope.getInstance(app.screen.ScreenComponents.class)
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Identity scope: resolution starts in whichever scope asked for the view model, and nothing
   * moves up to a parent.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
