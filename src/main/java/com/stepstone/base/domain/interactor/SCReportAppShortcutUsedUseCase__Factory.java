/*
 * Builds SCReportAppShortcutUsedUseCase for Toothpick from the single AppShortcutReporter found in
 * the target scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.contract.service.AppShortcutReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReportAppShortcutUsedUseCase__Factory implements Factory<SCReportAppShortcutUsedUseCase> {
  @Override
  public SCReportAppShortcutUsedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppShortcutReporter paramAppShortcutReporter = targetScope.getInstance(AppShortcutReporter.class);
    // No threading dependencies are fetched, so the use case is built from the reporter alone,
    // with a new instance made on each call.
    return new SCReportAppShortcutUsedUseCase(paramAppShortcutReporter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
