/*
 * Toothpick factory that builds SCReconfigureTrackersUseCase from the single
 * ReconfigureTrackersRepository found in the given scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.domain.repository.ReconfigureTrackersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReconfigureTrackersUseCase__Factory implements Factory<SCReconfigureTrackersUseCase> {
  @Override
  public SCReconfigureTrackersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ReconfigureTrackersRepository paramReconfigureTrackersRepository = targetScope.getInstance(ReconfigureTrackersRepository.class);
    return new SCReconfigureTrackersUseCase(paramReconfigureTrackersRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This factory answers a different set of annotation queries from the other factories here. The
   * singleton, provides-singleton, releasable, provides-releasable and scope checks all return
   * false.
   */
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
