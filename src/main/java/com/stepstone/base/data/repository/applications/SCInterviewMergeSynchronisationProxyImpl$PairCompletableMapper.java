/*
 * Maps each synchronisation pair to its own Completable that runs that pair's sync through a new
 * SyncPairCallable. The proxy and application given at construction are shared by every pair this
 * mapper handles within one merge.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.db.model.Application;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each synchronisation pair into a completable running on the factory's scheduler.
 */
final class SCInterviewMergeSynchronisationProxyImpl$PairCompletableMapper<T, R>
        implements Function<SCInterviewMergeSynchronisationProxyImpl.SynchronisationPair, CompletableSource> {
    @Override
    public final Completable apply(SCInterviewMergeSynchronisationProxyImpl.SynchronisationPair synchronisationPair) {
        Intrinsics.checkParameterIsNotNull(synchronisationPair, "synchronisationPair");

        // fromCallable defers the database and network calls until subscription, so
        // mergeSynchronise's concatMap starts a pair's work only after the previous pair has
        // finished.
        return Completable
                .fromCallable(new SCInterviewMergeSynchronisationProxyImpl$PairCompletableMapper$SyncPairCallable<>(this, synchronisationPair))
                .b(SCInterviewMergeSynchronisationProxyImpl.getRxFactory(proxy).ioScheduler());
    }

    SCInterviewMergeSynchronisationProxyImpl$PairCompletableMapper(
            SCInterviewMergeSynchronisationProxyImpl proxy,
            Application application) {
        this.proxy = proxy;
        this.application = application;
    }

    final SCInterviewMergeSynchronisationProxyImpl proxy;
    final Application application;
}
