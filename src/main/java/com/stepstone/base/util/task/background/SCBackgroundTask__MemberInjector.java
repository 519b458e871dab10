/*
 * Toothpick member injector that fills SCBackgroundTask's uiSchedulersTransformer field with the
 * RxSchedulers bound in the given scope.
 */
package com.stepstone.base.util.task.background;

import app.rx2.RxSchedulers;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBackgroundTask__MemberInjector implements MemberInjector<SCBackgroundTask> {
  @Override
  public void inject(SCBackgroundTask target, Scope scope) {
    target.uiSchedulersTransformer = scope.getInstance(RxSchedulers.class);
  }
}
