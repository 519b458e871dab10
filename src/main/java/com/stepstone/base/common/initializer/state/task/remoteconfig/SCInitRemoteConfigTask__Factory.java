/*
 * Creates SCInitRemoteConfigTask with its no-argument constructor, then fills its fields through
 * SCInitRemoteConfigTask__MemberInjector using the caller's scope.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitRemoteConfigTask__Factory implements Factory<SCInitRemoteConfigTask> {
  private MemberInjector<SCInitRemoteConfigTask> memberInjector = new SCInitRemoteConfigTask__MemberInjector();

  @Override
  public SCInitRemoteConfigTask createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCInitRemoteConfigTask  sCInitRemoteConfigTask = new SCInitRemoteConfigTask();
    memberInjector.inject(sCInitRemoteConfigTask, targetScope);
    return  sCInitRemoteConfigTask;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning false leaves the task unbound to any scope, so a new one is built on each request.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
