/*
 * A Toothpick factory that builds SCInterviewSubsequentAdapter with an SCDateFormatter looked up
 * in the given scope. Every annotation flag reports false, so the adapter is not tied to a scope
 * or kept as a singleton.
 */
package com.stepstone.feature.appstepper.presentation.view.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInterviewSubsequentAdapter__Factory implements Factory<com.stepstone.feature.appstepper.presentation.view.adapter.SCInterviewSubsequentAdapter> {
  @Override
  public com.stepstone.feature.appstepper.presentation.view.adapter.SCInterviewSubsequentAdapter createInstance(Scope scope) {
    // The formatter is resolved from the target scope, which here is the requesting scope itself.
    com.stepstone.feature.appstepper.presentation.view.adapter.SCInterviewSubsequentAdapter target = new com.stepstone.feature.appstepper.presentation.view.adapter.SCInterviewSubsequentAdapter(
        (com.stepstone.base.util.SCDateFormatter) getTargetScope(scope).getInstance(com.stepstone.base.util.SCDateFormatter.class));
    return target;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the scope unchanged means dependencies resolve wherever the request was made.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
