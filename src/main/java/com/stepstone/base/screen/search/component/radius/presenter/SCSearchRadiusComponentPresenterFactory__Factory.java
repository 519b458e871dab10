/*
 * Builds SCSearchRadiusComponentPresenterFactory around a provider of
 * SCSearchRadiusComponentPresenter instead of a ready presenter, so presenters can be obtained
 * through it later. getTargetScope returns the nearest parent scope marked with ActivityScope. The
 * flags report a scope annotation and a singleton annotation, so Toothpick treats the factory as a
 * singleton of that activity scope.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSearchRadiusComponentPresenterFactory__Factory implements Factory<com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory createInstance(Scope scope) {
    // The presenter provider comes from the scope.
    com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory scSearchRadiusComponentPresenterFactory = new com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory(scope.getProvider(SCSearchRadiusComponentPresenter.class));
    return scSearchRadiusComponentPresenterFactory;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // createInstance never calls this method. The presenter provider is therefore looked up in the
    // requesting scope, not in the activity scope returned here.
    return scope.getParentScope(ActivityScope.class);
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
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
