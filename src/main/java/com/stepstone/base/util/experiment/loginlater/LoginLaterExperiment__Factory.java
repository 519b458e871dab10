/*
 * Creates an unscoped LoginLaterExperiment for Toothpick, giving it a FeatureResolver resolved
 * from the requesting scope.
 */
package com.stepstone.base.util.experiment.loginlater;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginLaterExperiment__Factory implements Factory<LoginLaterExperiment> {
  @Override
  public LoginLaterExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new LoginLaterExperiment(
        targetScope.getInstance(background.FeatureResolver.class));
  }

  /**
   * Returning the incoming scope keeps resolution local to the caller; together with the all-false
   * flags, every injection gets its own new experiment object.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
