/*
 * Toothpick factory for the navigator of the app shortcuts management screen. createInstance first
 * moves to the activity-scoped scope and resolves the activity, the shortcut util and the home
 * intent factory from there.
 */
package com.stepstone.feature.appshortcuts.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil;
import intentfactory.HomeIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivityNavigator__Factory implements Factory<SCAppShortcutsManagementActivityNavigator> {
  @Override
  public SCAppShortcutsManagementActivityNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCAppShortcutsManagementActivityNavigator(targetScope.getInstance(SCActivity.class), targetScope.getInstance(SCAppShortcutUtil.class), targetScope.getInstance(HomeIntentFactory.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Nearest scope in the chain bound to ActivityScope; with the singleton flag below, each such
    // scope keeps one navigator and reuses it.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
