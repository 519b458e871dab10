/*
 * Hands Toothpick the remove flow's SCAuthenticationFailedState, built through its constructor.
 * The constructor receives a connection checker and a log-out use case, both resolved from the
 * scope right away. It also receives a Provider for SCRemovalErrorState, which delays making the
 * error state until that state is requested.
 */
package com.stepstone.base.service.favourite.state.remove;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates this package's SCAuthenticationFailedState in the scope it is given. No
 * scope or singleton annotation applies, so every call makes a new instance.
 */
@SuppressWarnings({"ALL", "unchecked"})
public final class SCAuthenticationFailedState__Factory
  implements Factory<SCAuthenticationFailedState> {

  @Override
  public SCAuthenticationFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCAuthenticationFailedState(
        targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class),
        targetScope.getProvider(com.stepstone.base.service.favourite.state.remove.SCRemovalErrorState.class));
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
