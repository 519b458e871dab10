/*
 * Toothpick factory that builds SCSearchWhereProvider with its no-argument constructor and needs
 * nothing from the scope; getTargetScope returns scope.b() for the given scope.
 */
package com.stepstone.base.db.model.util;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for {@link com.stepstone.base.db.model.util.SCSearchWhereProvider} */
public final class SCSearchWhereProvider$$Factory implements Factory<com.stepstone.base.db.model.util.SCSearchWhereProvider> {
  @Override public com.stepstone.base.db.model.util.SCSearchWhereProvider createInstance(Scope scope) {
    com.stepstone.base.db.model.util.SCSearchWhereProvider sCSearchWhereProvider = new com.stepstone.base.db.model.util.SCSearchWhereProvider();
    return sCSearchWhereProvider;
  }

  @Override public boolean hasScopeAnnotation() {
    // True, matching the @Singleton annotation on SCSearchWhereProvider.
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.b();
  }
}
