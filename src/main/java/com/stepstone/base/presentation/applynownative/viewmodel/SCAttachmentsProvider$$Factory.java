/*
 * Toothpick factory that builds SCAttachmentsProvider with no dependencies, reports a scope
 * annotation and targets the root scope, matching the class's @Singleton.
 */
package com.stepstone.base.presentation.applynownative.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentsProvider$$Factory implements Factory<SCAttachmentsProvider> {
  @Override
  public SCAttachmentsProvider createInstance(Scope scope) {
    return new SCAttachmentsProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
