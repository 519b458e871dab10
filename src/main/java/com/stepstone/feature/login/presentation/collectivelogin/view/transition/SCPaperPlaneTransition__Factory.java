/*
 * Builds an SCPaperPlaneTransition for Toothpick: it creates the transition and then sets its
 * dimensionUtil from the scope through the member injector.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view.transition;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPaperPlaneTransition__Factory implements Factory<SCPaperPlaneTransition> {
  private MemberInjector<SCPaperPlaneTransition> memberInjector = new SCPaperPlaneTransition__MemberInjector();

  @Override
  public SCPaperPlaneTransition createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection uses the scope passed to createInstance.
    Scope targetScope = getTargetScope(scope);
    SCPaperPlaneTransition scPaperPlaneTransition = new SCPaperPlaneTransition();
    // Injection follows the constructor's DependencyInjector.inject call, so this scope's dimensionUtil
    // is the one assigned last.
    memberInjector.inject(scPaperPlaneTransition, targetScope);
    return scPaperPlaneTransition;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Every annotation flag is false, so Toothpick returns a new transition on each request
    // instead of keeping one.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
