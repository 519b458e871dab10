/*
 * Toothpick factory that builds SCLoadListingFromDatabaseState with its no-argument constructor
 * and fills its fields with the member injector, using the scope it is given unchanged. Both
 * annotation checks return false, so each createInstance call yields a new instance.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadListingFromDatabaseState$$Factory implements Factory<SCLoadListingFromDatabaseState> {
  private MemberInjector<SCLoadListingFromDatabaseState> memberInjector = new SCLoadListingFromDatabaseState$$MemberInjector();

  @Override public SCLoadListingFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLoadListingFromDatabaseState target = new SCLoadListingFromDatabaseState();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
