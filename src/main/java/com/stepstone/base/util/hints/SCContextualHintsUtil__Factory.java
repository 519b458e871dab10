package com.stepstone.base.util.hints;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContextualHintsUtil__Factory implements Factory<SCContextualHintsUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCContextualHintsUtil createInstance(Scope scope) {
    // All three dependencies are looked up in the root scope. A type bound only in an activity
    // scope is not visible here.
    Scope target_scope = getTargetScope(scope);
    app.repository.PreferencesRepository preferencesRepository = target_scope.getInstance(repository.PreferencesRepository.class);
    com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper sCTapTargetViewApiWrapper = target_scope.getInstance(com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory sCAndroidObjectsFactory = target_scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    return new SCContextualHintsUtil(preferencesRepository, sCTapTargetViewApiWrapper, sCAndroidObjectsFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope plus the singleton flags give a single instance shared across the whole app.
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
