/*
 * Makes SCReadFromDatabaseState instances for Toothpick: createInstance constructs one and passes
 * it, with the target scope, to the member injector before returning it.
 */
package com.stepstone.base.service.alert.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFromDatabaseState__Factory implements Factory<SCReadFromDatabaseState> {
  private MemberInjector<SCReadFromDatabaseState> memberInjector = new SCReadFromDatabaseState__MemberInjector();

  @Override
  public SCReadFromDatabaseState createInstance(Scope scope) {
    // getTargetScope returns its argument, so injection draws from the caller's scope and from no
    // other.
    Scope targetScope = getTargetScope(scope);
    SCReadFromDatabaseState scReadFromDatabaseState = new SCReadFromDatabaseState();
    memberInjector.inject(scReadFromDatabaseState, targetScope);
    return scReadFromDatabaseState;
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
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
