package com.stepstone.base.common.initializer.state.task.gcm;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterToFcmTask__Factory implements Factory<SCRegisterToFcmTask> {
  private MemberInjector<SCRegisterToFcmTask> memberInjector = new SCRegisterToFcmTask__MemberInjector();

  @Override
  public SCRegisterToFcmTask createInstance(Scope scope) {
    // Dependencies resolve in the caller's own scope, so bindings in a child scope take precedence
    // over its parents.
    Scope targetScope = getTargetScope(scope);
    SCRegisterToFcmTask  sCRegisterToFcmTask = new SCRegisterToFcmTask();
    memberInjector.inject(sCRegisterToFcmTask, targetScope);
    return  sCRegisterToFcmTask;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here, so each request builds a new task instead of reusing one.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
