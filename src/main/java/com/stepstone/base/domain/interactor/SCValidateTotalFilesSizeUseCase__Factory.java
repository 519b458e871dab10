/*
 * Toothpick factory for SCValidateTotalFilesSizeUseCase. createInstance resolves the attachment
 * and event-tracking repositories from the given scope and builds a new use case. getTargetScope
 * returns that scope unchanged, and every annotation flag is false, so no instance is cached and
 * each injection gets a fresh one.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCValidateTotalFilesSizeUseCase__Factory implements Factory<SCValidateTotalFilesSizeUseCase> {
  public SCValidateTotalFilesSizeUseCase__Factory() {
  }

  public SCValidateTotalFilesSizeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCValidateTotalFilesSizeUseCase coprovider = new SCValidateTotalFilesSizeUseCase(targetScope.getInstance(com.stepstone.base.domain.repository.SCAttachmentRepository.class), targetScope.getInstance(com.stepstone.base.domain.repository.SCEventTrackingRepository.class));
    return coprovider;
  }

  /**
   * With no scope annotation, the requesting scope itself is used rather than the root or a
   * parent.
   */
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }
}
