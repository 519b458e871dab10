/*
 * Toothpick factory for SCAttachmentsProvider. It reports a singleton annotation and targets the
 * root scope, so one shared instance serves every child scope.
 */
package com.stepstone.feature.apply.presentation.nativ.form.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentsProvider__Factory implements Factory<SCAttachmentsProvider> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Sending the request to the root scope means the singleton is cached there and not in the
    // scope that asked for it.
    return scope.getRootScope();
  }

  @Override
  public SCAttachmentsProvider createInstance(Scope scope) {
    return new SCAttachmentsProvider();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
