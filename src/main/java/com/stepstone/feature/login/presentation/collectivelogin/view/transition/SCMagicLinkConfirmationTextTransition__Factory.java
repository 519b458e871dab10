/*
 * Builds an SCMagicLinkConfirmationTextTransition for Toothpick: it creates the transition with
 * its constructor and then sets dimensionUtil from the given scope through its member injector.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view.transition;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMagicLinkConfirmationTextTransition__Factory implements Factory<SCMagicLinkConfirmationTextTransition> {
  private MemberInjector<SCMagicLinkConfirmationTextTransition> memberInjector = new SCMagicLinkConfirmationTextTransition__MemberInjector();

  @Override
  public SCMagicLinkConfirmationTextTransition createInstance(Scope scope) {
    // getTargetScope returns the scope as passed, so dimensionUtil comes from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    SCMagicLinkConfirmationTextTransition scMagicLinkConfirmationTextTransition = new SCMagicLinkConfirmationTextTransition();
    // Injection runs after the constructor's DependencyInjector.inject call, so the dimensionUtil from
    // this scope is the value assigned last.
    memberInjector.inject(scMagicLinkConfirmationTextTransition, targetScope);
    return scMagicLinkConfirmationTextTransition;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With every annotation flag false, each createInstance call returns a new transition that is
    // not cached in any scope.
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
