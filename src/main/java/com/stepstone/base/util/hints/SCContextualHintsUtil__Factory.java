/*
 * Builds SCContextualHintsUtil for Toothpick from the preferences repository and a TapTargetView
 * wrapper, both resolved in the root scope; the scope and singleton flags keep one shared instance
 * there.
 */
package com.stepstone.base.util.hints;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContextualHintsUtil__Factory implements Factory<SCContextualHintsUtil> {
  @Override
  public SCContextualHintsUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the constructor's parameter order.
    return new SCContextualHintsUtil(
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope, so the instance is shared by every child scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

}
