/*
 * Builds SCFileChooserOnActivityResultDelegate without dependencies, placing it in the scope
 * obtained from the given scope by the call with ApplyNowScope. It reports a scope annotation but
 * no provides-singleton-in-scope annotation.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.delegate;

import com.stepstone.base.util.dependencies.ApplyNowScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileChooserOnActivityResultDelegate$$Factory implements Factory<SCFileChooserOnActivityResultDelegate> {
  public SCFileChooserOnActivityResultDelegate createInstance(Scope scope) {
    return new SCFileChooserOnActivityResultDelegate();
  }

  public Scope getTargetScope(Scope scope) {
    return scope.a(ApplyNowScope.class);
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return true;
  }
}
