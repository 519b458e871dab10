/*
 * Builds an SCApplyNowWebAppInterface from four scope lookups: the current SCActivity, a custom
 * tabs wrapper, the intent helper and the non-fatal event tracking repository. No scope annotation
 * is reported, so getTargetScope returns the caller's scope unchanged.
 */
package com.stepstone.feature.apply.presentation.internal.webview;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.shared.repository.NonFatalEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowWebAppInterface__Factory implements Factory<SCApplyNowWebAppInterface> {
  @Override
  public SCApplyNowWebAppInterface createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because of the SCActivity lookup, the scope in use must have an activity bound.
    SCApplyNowWebAppInterface instance = new SCApplyNowWebAppInterface(targetScope.getInstance(SCActivity.class), targetScope.getInstance(SCCustomTabsWrapper.class), targetScope.getInstance(SCIntentUtil.class), targetScope.getInstance(NonFatalEventTrackingRepository.class));
    return instance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
