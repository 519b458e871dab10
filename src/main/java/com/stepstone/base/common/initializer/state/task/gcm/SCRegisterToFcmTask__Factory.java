/*
 * Creates SCRegisterToFcmTask by passing a trace and a PNS registration repository, both taken
 * from the caller's scope, to its constructor. No caching hook is set, so each request builds a
 * new task.
 */
package com.stepstone.base.common.initializer.state.task.gcm;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRegisterToFcmTask__Factory implements Factory<SCRegisterToFcmTask> {

  @Override
  public SCRegisterToFcmTask createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCRegisterToFcmTask(
        targetScope.getInstance(com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace.class),
        targetScope.getInstance(com.stepstone.base.util.fcm.SCPnsRegistrationRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged makes dependencies come from the requesting scope rather than
    // from the root.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
