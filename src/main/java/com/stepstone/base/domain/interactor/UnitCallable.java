package com.stepstone.base.domain.interactor;

import kotlin.Unit;

import java.util.concurrent.Callable;

// Supplies Unit so that a completed Completable can continue as a Single.
final class UnitCallable implements Callable<Unit> {
    /**
     * Stateless, so this one shared instance serves every toSingle call.
     */
    public static final UnitCallable INSTANCE = new UnitCallable();

    public final void doNothing() {
    }

    @Override
    public Unit call() {
        doNothing();
        return Unit.INSTANCE;
    }
}
