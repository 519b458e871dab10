/*
 * Creates the activity with its no-argument constructor, then fills its injected fields from the
 * same scope through SCSendJobApplicationActivity$$MemberInjector. createInstance returns a new
 * instance on every call.
 */
package com.stepstone.base.presentation.sendjobapplication.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSendJobApplicationActivity$$Factory implements Factory<SCSendJobApplicationActivity> {
    /**
     * A single injector per factory, reused for every instance the factory creates.
     */
    private MemberInjector<SCSendJobApplicationActivity> memberInjector = new SCSendJobApplicationActivity$$MemberInjector();

    @Override public SCSendJobApplicationActivity createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      SCSendJobApplicationActivity target = new SCSendJobApplicationActivity();
      memberInjector.inject(target, targetScope);
      return target;
    }

    @Override public boolean hasScopeAnnotation() {
      return false;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
    }

    @Override public Scope getTargetScope(Scope scope) {
      return scope;
    }
  }
