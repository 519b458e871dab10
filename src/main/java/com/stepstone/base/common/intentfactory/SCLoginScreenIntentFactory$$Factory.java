package com.stepstone.base.common.intentfactory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginScreenIntentFactory$$Factory implements Factory<SCLoginScreenIntentFactory> {
  
  @Override public SCLoginScreenIntentFactory createInstance(Scope scope) {
    // The Application comes from the target scope and is passed to the constructor, so it must be
    // bound before this factory runs.
    Application application = (Application) getTargetScope(scope).c(Application.class);
    SCLoginScreenIntentFactory scLoginScreenIntentFactory = new SCLoginScreenIntentFactory(application);
    return scLoginScreenIntentFactory;
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope.b();
  }
  @Override public boolean hasScopeAnnotation() {
    return true;
  }
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
