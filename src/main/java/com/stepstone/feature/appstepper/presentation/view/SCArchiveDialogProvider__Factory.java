/*
 * Toothpick factory for SCArchiveDialogProvider. It resolves SCActivity from the requesting scope
 * and passes it to the constructor. All five annotation flags return false, so the provider is not
 * marked as singleton, scoped or releasable. The SCActivity bound in the requesting scope decides
 * which activity the dialogs attach to.
 */
package com.stepstone.feature.appstepper.presentation.view;

import com.stepstone.base.common.activity.SCActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class SCArchiveDialogProvider__Factory implements Factory<SCArchiveDialogProvider> {
  @Override
  public SCArchiveDialogProvider createInstance(Scope scope) {
    // No scope redirection happens, since getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    return new SCArchiveDialogProvider(sCActivity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
