/*
 * Hands out a new TaskExecutor on each call, so callers never share queued tasks. The injectable
 * constructor lets it be provided as a singleton.
 */
package com.stepstone.base.common.initializer.executor.factory;

import javax.inject.Inject;
import javax.inject.Singleton;

import taskexecution.TaskExecutor;

@Singleton
public class SCInitializerAsynchronousTaskExecutorFactory {

    @Inject
    public SCInitializerAsynchronousTaskExecutorFactory() {
    }

    public TaskExecutor create() {
        return new TaskExecutor();
    }
}
