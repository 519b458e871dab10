/*
 * Produces SCRefreshUserProfileTask through its no-argument constructor and then hands the new
 * object to a member injector, so its dependencies arrive through fields rather than through the
 * constructor.
 */
package com.stepstone.base.common.initializer.state.task.profile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRefreshUserProfileTask__Factory implements Factory<SCRefreshUserProfileTask> {
  /**
   * The factory holds one injector and reuses it for every instance it creates.
   */
  private MemberInjector<SCRefreshUserProfileTask> memberInjector = new SCRefreshUserProfileTask__MemberInjector();

  @Override
  public SCRefreshUserProfileTask createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRefreshUserProfileTask  sCRefreshUserProfileTask = new SCRefreshUserProfileTask();
    // Injection uses the target scope, which here is the caller's own scope. It runs before the
    // return, so callers never receive the task with its fields unset.
    memberInjector.inject(sCRefreshUserProfileTask, targetScope);
    return  sCRefreshUserProfileTask;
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
