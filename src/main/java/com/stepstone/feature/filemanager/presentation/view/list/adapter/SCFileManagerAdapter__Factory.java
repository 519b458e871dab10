/*
 * Supplies SCFileManagerAdapter instances to Toothpick. The adapter needs no dependencies, so
 * createInstance ignores the scope it is given and just calls the no-argument constructor.
 */
package com.stepstone.feature.filemanager.presentation.view.list.adapter;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCFileManagerAdapter__Factory implements Factory<SCFileManagerAdapter> {
  @SuppressWarnings("unchecked")
  @Override
  public SCFileManagerAdapter createInstance(Scope scope) {
    SCFileManagerAdapter sCFileManagerAdapter = new SCFileManagerAdapter();
    return sCFileManagerAdapter;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
    // True ties the adapter's binding to the nearest parent scope annotated with ActivityScope.
    // The singleton flag is false, so each request still builds a new adapter.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
}
}
