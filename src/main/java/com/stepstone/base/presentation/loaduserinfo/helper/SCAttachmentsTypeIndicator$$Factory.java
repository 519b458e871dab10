/*
 * Toothpick factory for SCAttachmentsTypeIndicator: it builds the indicator with no dependencies
 * and targets the root scope. It also reports singleton and scope annotations, so one shared
 * indicator serves every scope beneath the root.
 */
package com.stepstone.base.presentation.loaduserinfo.helper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentsTypeIndicator$$Factory implements Factory<SCAttachmentsTypeIndicator> {
  @Override
  public SCAttachmentsTypeIndicator createInstance(Scope scope) {
    // The indicator has no injected fields or constructor arguments, so the scope is never
    // consulted here.
    return new SCAttachmentsTypeIndicator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope, not the requesting scope, lets presenters in any child scope get
    // the same singleton.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
