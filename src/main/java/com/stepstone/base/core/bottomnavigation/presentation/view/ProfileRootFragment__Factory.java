/*
 * Creates a ProfileRootFragment with its no-argument constructor and then sets its injected fields
 * through ProfileRootFragment__MemberInjector, using the same scope. The fragment therefore gets
 * its dependencies from fields and not from its constructor.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileRootFragment__Factory implements Factory<com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment> {
  /**
   * One member injector is held by this factory and reused for every fragment it creates. Its only
   * state is the parent-class injector.
   */
  private MemberInjector<com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment> memberInjector = new com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment__MemberInjector();

  @Override
  public ProfileRootFragment createInstance(Scope scope) {
    Scope scope_local = getTargetScope(scope);
    com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment profileRootFragment = new com.stepstone.base.core.bottomnavigation.presentation.view.ProfileRootFragment();
    // Injection must come after construction and before return, so callers never receive a
    // fragment whose SCFragment or profile fields are still null.
    memberInjector.inject(profileRootFragment, scope_local);
    return profileRootFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
