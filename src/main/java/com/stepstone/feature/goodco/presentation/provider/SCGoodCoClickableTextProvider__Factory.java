/*
 * Supplies SCGoodCoClickableTextProvider to Toothpick without touching the scope, because the
 * provider has no dependencies. No scope or singleton annotation is reported.
 */
package com.stepstone.feature.goodco.presentation.provider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoClickableTextProvider__Factory implements Factory<SCGoodCoClickableTextProvider> {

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
  public SCGoodCoClickableTextProvider createInstance(Scope scope) {
    // The scope argument is unused because nothing needs to be resolved.
    SCGoodCoClickableTextProvider producer = new SCGoodCoClickableTextProvider();
    return producer;
  }
}
