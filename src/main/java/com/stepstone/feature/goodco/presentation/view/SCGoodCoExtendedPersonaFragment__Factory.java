/*
 * Creates an SCGoodCoExtendedPersonaFragment for Toothpick and injects its fields from the
 * requesting scope through the matching member injector.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoExtendedPersonaFragment__Factory implements Factory<SCGoodCoExtendedPersonaFragment> {
  private MemberInjector<SCGoodCoExtendedPersonaFragment> memberInjector = new SCGoodCoExtendedPersonaFragment__MemberInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public SCGoodCoExtendedPersonaFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoodCoExtendedPersonaFragment fragment = new SCGoodCoExtendedPersonaFragment();
    // Injection runs before the fragment is returned, so callers receive a fully populated
    // instance.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }
}
