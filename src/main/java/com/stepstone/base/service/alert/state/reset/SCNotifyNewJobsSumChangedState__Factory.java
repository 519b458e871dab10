/*
 * Supplies SCNotifyNewJobsSumChangedState to Toothpick: a fresh object is made with the
 * no-argument constructor on every createInstance call, and the member injector then fills its two
 * injected fields.
 */
package com.stepstone.base.service.alert.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__Factory implements Factory<SCNotifyNewJobsSumChangedState> {
  private MemberInjector<SCNotifyNewJobsSumChangedState> memberInjector = new SCNotifyNewJobsSumChangedState__MemberInjector();

  @Override
  public SCNotifyNewJobsSumChangedState createInstance(Scope scope) {
    // The scope is passed through as is, since getTargetScope returns its argument and neither
    // scope flag is set.
    Scope targetScope = getTargetScope(scope);
    SCNotifyNewJobsSumChangedState scNotifyNewJobsSumChangedState = new SCNotifyNewJobsSumChangedState();
    memberInjector.inject(scNotifyNewJobsSumChangedState, targetScope);
    return scNotifyNewJobsSumChangedState;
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
