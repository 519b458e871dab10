/*
 * Toothpick factory that builds a new SCReportAppShortcutUsedUseCase on every request, passing it
 * the AppShortcutService resolved through the scope that asked. With every annotation flag false,
 * nothing is cached and the use case is tied to no scope.
 */
package com.stepstone.feature.appshortcuts.domain.interactor;

import shortcut.AppShortcutService;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReportAppShortcutUsedUseCase__Factory implements Factory<SCReportAppShortcutUsedUseCase> {
  @Override
  public SCReportAppShortcutUsedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCReportAppShortcutUsedUseCase(targetScope.getInstance(AppShortcutService.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution starts at the requesting scope, so the service must be bound there or in one of
    // its parents.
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
