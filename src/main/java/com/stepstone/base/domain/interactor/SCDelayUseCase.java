/*
 * Completable use case that completes after a delay in milliseconds: a callable that finishes at
 * once is delayed by the given amount, so passing 500L completes after 500 ms.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Completable;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class SCDelayUseCase extends CompletableUseCase<Long> {

    @Inject public SCDelayUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
    }

    @Override
    public Completable buildUseCaseCompletable(Long delay) {
        // A null delay is treated as 0 ms.
        return Completable.fromCallable(SCDelayUseCase$NoOpCallable.INSTANCE).delay(delay != null ? delay.longValue() : 0L, TimeUnit.MILLISECONDS);
    }
}
