/*
 * Builds SCQueryGooglePlacesUseCase for Toothpick by fetching its four constructor dependencies
 * from a scope and passing them to the constructor. Each has...Annotation method returns false, so
 * the factory reports no scope, singleton or releasable annotation. getTargetScope returns the
 * scope it receives.
 */
package com.stepstone.feature.salaryplanner.domain.places.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.salaryplanner.domain.places.repository.SCGooglePlacesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQueryGooglePlacesUseCase__Factory implements Factory<SCQueryGooglePlacesUseCase> {
  @Override
  public SCQueryGooglePlacesUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency is resolved from the caller's own
    // scope.
    Scope targetScope = getTargetScope(scope);
    SCGooglePlacesRepository googlePlacesRepository = targetScope.getInstance(SCGooglePlacesRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Argument order follows the constructor: repository first, then the three dependencies the
    // base class needs.
    return new SCQueryGooglePlacesUseCase(googlePlacesRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
