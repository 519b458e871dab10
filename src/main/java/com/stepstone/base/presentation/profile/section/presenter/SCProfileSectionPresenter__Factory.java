/*
 * Toothpick factory that builds SCProfileSectionPresenter in the requesting scope, resolving the
 * session helper there and passing it to the constructor.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileSectionPresenter__Factory implements Factory<com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionPresenter> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    return new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionPresenter(sessionUtil);
  }

  /**
   * Unlike the sibling factories, this one answers five flag queries, all false:
   * provides-singleton, scope, singleton, releasable and provides-releasable.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
