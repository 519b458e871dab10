package com.stepstone.base.util.task.background;

import im.UiSchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBackgroundTask__MemberInjector implements MemberInjector<SCBackgroundTask> {
  @Override
  public void inject(SCBackgroundTask target, Scope scope) {
    // The schedulers transformer must be set before execute runs, because execute calls it.
    target.uiSchedulersTransformer = scope.getInstance(UiSchedulersTransformer.class);
  }
}
