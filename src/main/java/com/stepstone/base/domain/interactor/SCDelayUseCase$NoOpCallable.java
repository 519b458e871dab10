package com.stepstone.base.domain.interactor;

import kotlin.Unit;

import java.util.concurrent.Callable;

// Completes immediately; the delay itself is applied by the caller
final class SCDelayUseCase$NoOpCallable<V> implements Callable<Object> {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final SCDelayUseCase$NoOpCallable INSTANCE = new SCDelayUseCase$NoOpCallable<Object>();

    @Override
    public Object call() {
        doNothing();
        // Unit only satisfies Callable; Completable.fromCallable discards the value.
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
