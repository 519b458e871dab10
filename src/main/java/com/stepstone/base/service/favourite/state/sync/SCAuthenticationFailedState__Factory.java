/*
 * Builds the sync flow's SCAuthenticationFailedState, which, unlike the create and remove
 * variants, has a no-argument constructor. createInstance makes the object and then the member
 * injector sets its session util and user repository from the scope. getTargetScope returns the
 * scope as is and all five annotation flags are false, so each call gives a fresh, unscoped
 * instance.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"ALL", "unchecked"})
public final class SCAuthenticationFailedState__Factory
  implements Factory<SCAuthenticationFailedState> {

  private MemberInjector<SCAuthenticationFailedState> memberInjector = new SCAuthenticationFailedState__MemberInjector();

  @Override
  public SCAuthenticationFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAuthenticationFailedState target = new SCAuthenticationFailedState();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
