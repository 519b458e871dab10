/*
 * Toothpick factory that creates SCRoomDatabaseProvider in the root scope, taking the Application
 * and SCDatabaseLocationProvider from that scope. Its flags mirror the class's Singleton and
 * ProvidesSingleton annotations, so one provider and its one database are kept there.
 */
package com.stepstone.base.db;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRoomDatabaseProvider__Factory implements Factory<SCRoomDatabaseProvider> {
  public SCRoomDatabaseProvider__Factory() {
  }

  /**
   * Binding to the root scope means every child scope shares the same provider and database,
   * rather than whichever scope asked first owning them.
   */
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  public SCRoomDatabaseProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRoomDatabaseProvider coprovider = new SCRoomDatabaseProvider(targetScope.getInstance(android.app.Application.class), targetScope.getInstance(com.stepstone.base.db.SCDatabaseLocationProvider.class));
    return coprovider;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return true;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return true;
  }

  public boolean hasScopeAnnotation() {
    return true;
  }
}
