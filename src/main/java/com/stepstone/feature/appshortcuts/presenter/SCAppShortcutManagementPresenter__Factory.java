/*
 * Toothpick factory that builds a new SCAppShortcutManagementPresenter for each request, from the
 * scope that asked, handing it the report use case resolved there. Because that use case's factory
 * is unscoped too, each presenter gets its own use case, and no flag here caches anything.
 */
package com.stepstone.feature.appshortcuts.presenter;

import com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutManagementPresenter__Factory implements Factory<SCAppShortcutManagementPresenter> {
  @Override
  public SCAppShortcutManagementPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCAppShortcutManagementPresenter(targetScope.getInstance(SCReportAppShortcutUsedUseCase.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
