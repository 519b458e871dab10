/*
 * Toothpick member injector for SCExecuteParallelTasksState that assigns four fields from the
 * given scope. Two are the preferences and config repositories. The other two are the factories
 * that create the initializer's asynchronous tasks and the executors that run them.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskExecutorFactory;
import com.stepstone.base.common.initializer.executor.factory.SCInitializerAsynchronousTaskFactory;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExecuteParallelTasksState__MemberInjector implements MemberInjector<SCExecuteParallelTasksState> {
  @Override
  public void inject(SCExecuteParallelTasksState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.taskFactory = scope.getInstance(SCInitializerAsynchronousTaskFactory.class);
    target.taskExecutorFactory = scope.getInstance(SCInitializerAsynchronousTaskExecutorFactory.class);
  }
}
