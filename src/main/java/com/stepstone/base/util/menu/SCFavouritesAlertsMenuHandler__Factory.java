/*
 * Toothpick factory that builds SCFavouritesAlertsMenuHandler from an Activity and an
 * SCAttributeObtainer. Both are resolved in the enclosing scope bound to ActivityScope rather than
 * in the scope that asked. The factory reports itself as scoped, and that same activity-level
 * scope is its target.
 */
package com.stepstone.base.util.menu;

import java.lang.annotation.Annotation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFavouritesAlertsMenuHandler__Factory implements Factory<com.stepstone.base.util.menu.SCFavouritesAlertsMenuHandler> {
  @Override
  public com.stepstone.base.util.menu.SCFavouritesAlertsMenuHandler createInstance(Scope scope) {
    // Resolving through the target scope is what makes the Activity the one owned by the
    // activity-level scope.
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(android.app.Activity.class);
    Object param2 = targetScope.getInstance(com.stepstone.base.core.common.os.SCAttributeObtainer.class);
    return new com.stepstone.base.util.menu.SCFavouritesAlertsMenuHandler((android.app.Activity) param1, (com.stepstone.base.core.common.os.SCAttributeObtainer) param2);
   }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope targetScope;
    Class<? extends Annotation> targetScopeAnnotation = com.stepstone.base.util.dependencies.ActivityScope.class;
    // Looks up the scope chain for the scope bound to the ActivityScope annotation.
    targetScope = scope.getParentScope(targetScopeAnnotation);
    return targetScope;
   }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
   }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
   }
}
